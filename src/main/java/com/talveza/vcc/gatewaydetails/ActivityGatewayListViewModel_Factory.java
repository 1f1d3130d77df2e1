/*
 * Supplies ActivityGatewayListViewModel instances for dependency injection. get asks the stored
 * provider for an AppBaseRepository on each call and passes it to the constructor. This means
 * every get returns a new view model.
 */
package com.talveza.vcc.gatewaydetails;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityGatewayListViewModel_Factory implements Factory<ActivityGatewayListViewModel> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ActivityGatewayListViewModel_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ActivityGatewayListViewModel get() {
    // The repository is fetched at call time, not at construction.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ActivityGatewayListViewModel_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ActivityGatewayListViewModel_Factory(appBaseRepositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build the view model without a provider.
   */
  public static ActivityGatewayListViewModel newInstance(AppBaseRepository appBaseRepository) {
    return new ActivityGatewayListViewModel(appBaseRepository);
  }
}
