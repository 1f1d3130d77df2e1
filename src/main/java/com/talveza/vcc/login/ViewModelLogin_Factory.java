/*
 * Builds ViewModelLogin objects for Dagger. get() asks the stored provider for an
 * AppBaseRepository on every call and passes it to the static newInstance, which calls the
 * constructor directly. The static create and newInstance let generated graph code build the
 * factory, or the view model, without extra wiring.
 */
package com.talveza.vcc.login;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelLogin_Factory implements Factory<ViewModelLogin> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelLogin_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelLogin get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelLogin_Factory create(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelLogin_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelLogin newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelLogin(appBaseRepository);
  }
}
