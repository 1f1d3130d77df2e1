/*
 * Builds a ViewModelAddGateway for Dagger: get asks the stored Provider for an AppBaseRepository
 * on every call and hands it to newInstance, which creates a new view model each time.
 */
package com.talveza.vcc.addgateway;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelAddGateway_Factory implements Factory<ViewModelAddGateway> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelAddGateway_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelAddGateway get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelAddGateway_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelAddGateway_Factory(appBaseRepositoryProvider);
  }

  /**
   * Constructs the view model straight from a repository, with no Provider involved.
   */
  public static ViewModelAddGateway newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelAddGateway(appBaseRepository);
  }
}
