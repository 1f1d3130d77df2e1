/*
 * Produces ViewModelGatewayListToReplace instances for Dagger. get calls the AppBaseRepository
 * provider afresh and passes the repository to newInstance, which calls the constructor. create
 * builds a factory around the given provider.
 */
package com.talveza.vcc.replacegateway;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelGatewayListToReplace_Factory implements Factory<ViewModelGatewayListToReplace> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelGatewayListToReplace_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelGatewayListToReplace get() {
    // Whether two view models share one repository depends on how the provider is bound, since
    // this line asks it anew each time.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelGatewayListToReplace_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelGatewayListToReplace_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelGatewayListToReplace newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelGatewayListToReplace(appBaseRepository);
  }
}
