/*
 * Builds ViewModelOperatorViewDashboard from an AppBaseRepository provider. get pulls a repository
 * and returns a fresh view model, and newInstance does the same for a repository already at hand.
 */
package com.talveza.vcc.dashboard.operation_view;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelOperatorViewDashboard_Factory implements Factory<ViewModelOperatorViewDashboard> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelOperatorViewDashboard_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelOperatorViewDashboard get() {
    // Each call yields a separate view model, even when the provider returns the same repository.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelOperatorViewDashboard_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelOperatorViewDashboard_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelOperatorViewDashboard newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelOperatorViewDashboard(appBaseRepository);
  }
}
