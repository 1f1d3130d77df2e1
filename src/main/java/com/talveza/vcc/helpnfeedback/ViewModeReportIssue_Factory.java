/*
 * Builds ViewModeReportIssue instances for Dagger: get pulls an AppBaseRepository from the stored
 * provider and passes it to newInstance, which calls the constructor.
 */
package com.talveza.vcc.helpnfeedback;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModeReportIssue_Factory implements Factory<ViewModeReportIssue> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModeReportIssue_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModeReportIssue get() {
    // A new view model is constructed on every call; only the repository's lifetime depends on its
    // provider.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModeReportIssue_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModeReportIssue_Factory(appBaseRepositoryProvider);
  }

  public static ViewModeReportIssue newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModeReportIssue(appBaseRepository);
  }
}
