/*
 * Creates SplashViewModel instances for Dagger: get() asks the stored provider for an
 * AppBaseRepository at that moment and passes it through newInstance to the constructor, so
 * whether view models share one repository depends on how that provider is scoped.
 */
package com.talveza.vcc.splash;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public SplashViewModel_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new SplashViewModel_Factory(appBaseRepositoryProvider);
  }

  public static SplashViewModel newInstance(AppBaseRepository appBaseRepository) {
    return new SplashViewModel(appBaseRepository);
  }
}
