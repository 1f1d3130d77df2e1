/*
 * Builds a ViewModelCountryState for Dagger: each get call pulls an AppBaseRepository from the
 * stored Provider and passes it to the constructor through newInstance, so a new view model is
 * created per call.
 */
package com.talveza.vcc.addeditproject;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelCountryState_Factory implements Factory<ViewModelCountryState> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelCountryState_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelCountryState get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelCountryState_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelCountryState_Factory(appBaseRepositoryProvider);
  }

  /**
   * Skips providers entirely, so code that already holds a repository can create the view model
   * directly.
   */
  public static ViewModelCountryState newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelCountryState(appBaseRepository);
  }
}
