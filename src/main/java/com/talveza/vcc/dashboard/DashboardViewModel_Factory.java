/*
 * Builds DashboardViewModel from an AppBaseRepository provider. get asks the provider each time
 * and returns a new view model, while newInstance does the same from a ready repository.
 */
package com.talveza.vcc.dashboard;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public DashboardViewModel_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // A new view model on every call; nothing is cached.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new DashboardViewModel_Factory(appBaseRepositoryProvider);
  }

  public static DashboardViewModel newInstance(AppBaseRepository appBaseRepository) {
    return new DashboardViewModel(appBaseRepository);
  }
}
