/*
 * Supplies ViewModelGatewayList instances for dependency injection. Each get call asks the stored
 * provider for an AppBaseRepository and passes it to a newly constructed view model.
 */
package com.talveza.vcc.gatewaydetails;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelGatewayList_Factory implements Factory<ViewModelGatewayList> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelGatewayList_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelGatewayList get() {
    // The provider is consulted on every call, not once at construction.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelGatewayList_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelGatewayList_Factory(appBaseRepositoryProvider);
  }

  /**
   * Lets callers holding a repository create the view model without a provider.
   */
  public static ViewModelGatewayList newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelGatewayList(appBaseRepository);
  }
}
