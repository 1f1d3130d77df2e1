/*
 * Builds ViewModelEnergyTabListing for Dagger. On each call, get() asks the stored provider for an
 * AppBaseRepository and passes it to newInstance, so every call constructs a new view model.
 */
package com.talveza.vcc.energy;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelEnergyTabListing_Factory implements Factory<ViewModelEnergyTabListing> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelEnergyTabListing_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelEnergyTabListing get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelEnergyTabListing_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelEnergyTabListing_Factory(appBaseRepositoryProvider);
  }

  /**
   * This method is static so that components can construct the view model with an already resolved
   * repository, without going through the provider.
   */
  public static ViewModelEnergyTabListing newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelEnergyTabListing(appBaseRepository);
  }
}
