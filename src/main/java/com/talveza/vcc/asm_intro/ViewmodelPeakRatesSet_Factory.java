/*
 * Builds ViewmodelPeakRatesSet objects for Dagger. get() pulls one AppBaseRepository from the
 * stored provider and hands it to newInstance, which calls the constructor, so every get() yields
 * a new view model.
 */
package com.talveza.vcc.asm_intro;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewmodelPeakRatesSet_Factory implements Factory<ViewmodelPeakRatesSet> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewmodelPeakRatesSet_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewmodelPeakRatesSet get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewmodelPeakRatesSet_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewmodelPeakRatesSet_Factory(appBaseRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository; no provider is used.
   */
  public static ViewmodelPeakRatesSet newInstance(AppBaseRepository appBaseRepository) {
    return new ViewmodelPeakRatesSet(appBaseRepository);
  }
}
