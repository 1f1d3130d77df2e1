/*
 * Dagger factory for ViewModelEnergyCustomCalPicker. get asks the provider for an
 * AppBaseRepository on each call and passes it to newInstance, so each call returns a new view
 * model. create wraps a provider, and newInstance builds one directly from a given repository.
 */
package com.talveza.vcc.runnighour.energy_data_custom_calendar;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelEnergyCustomCalPicker_Factory implements Factory<ViewModelEnergyCustomCalPicker> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelEnergyCustomCalPicker_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelEnergyCustomCalPicker get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelEnergyCustomCalPicker_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelEnergyCustomCalPicker_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelEnergyCustomCalPicker newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelEnergyCustomCalPicker(appBaseRepository);
  }
}
