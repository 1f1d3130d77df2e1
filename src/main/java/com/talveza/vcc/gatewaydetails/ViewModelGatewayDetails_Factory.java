/*
 * Supplies ViewModelGatewayDetails instances for dependency injection. Each get call requests an
 * AppBaseRepository from the stored provider and constructs a new view model around it.
 */
package com.talveza.vcc.gatewaydetails;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelGatewayDetails_Factory implements Factory<ViewModelGatewayDetails> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelGatewayDetails_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelGatewayDetails get() {
    // The repository is resolved per call, so each view model receives whatever the provider
    // returns at that moment.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelGatewayDetails_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelGatewayDetails_Factory(appBaseRepositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, bypassing the provider.
   */
  public static ViewModelGatewayDetails newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelGatewayDetails(appBaseRepository);
  }
}
