/*
 * Creates ViewModelErrBaseFragment for Dagger. Each time it is called, get() asks the provider for
 * an AppBaseRepository and constructs a new view model with it through newInstance.
 */
package com.talveza.vcc.error_mgmnt;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelErrBaseFragment_Factory implements Factory<ViewModelErrBaseFragment> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelErrBaseFragment_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelErrBaseFragment get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelErrBaseFragment_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelErrBaseFragment_Factory(appBaseRepositoryProvider);
  }

  /**
   * This static entry point is used when the repository is already at hand; it calls the
   * constructor and nothing else.
   */
  public static ViewModelErrBaseFragment newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelErrBaseFragment(appBaseRepository);
  }
}
