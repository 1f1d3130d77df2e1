/*
 * Builds ViewModelFragmentErrHistoryAndListBaseContent for Dagger. get() pulls an
 * AppBaseRepository from the provider passed to create() or the constructor and returns a new view
 * model built from it.
 */
package com.talveza.vcc.error_mgmnt;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFragmentErrHistoryAndListBaseContent_Factory implements Factory<ViewModelFragmentErrHistoryAndListBaseContent> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelFragmentErrHistoryAndListBaseContent_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  /**
   * There is no caching here, so two calls give two view model objects. Whether they share a
   * repository depends on the provider's scope.
   */
  @Override
  public ViewModelFragmentErrHistoryAndListBaseContent get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelFragmentErrHistoryAndListBaseContent_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelFragmentErrHistoryAndListBaseContent_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelFragmentErrHistoryAndListBaseContent newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelFragmentErrHistoryAndListBaseContent(appBaseRepository);
  }
}
