/*
 * Sets viewModelProviderFactory on an EnergyConsumptionBaseFragment. injectMembers takes one value
 * from the stored provider and hands it to the static setter, which writes the field.
 */
package com.talveza.vcc.energyconsumption.graph;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnergyConsumptionBaseFragment_MembersInjector implements MembersInjector<EnergyConsumptionBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public EnergyConsumptionBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<EnergyConsumptionBaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new EnergyConsumptionBaseFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(EnergyConsumptionBaseFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * The setter is public and static so that injectors for subclasses can set this inherited field
   * without creating this injector. The field must be visible from this package.
   */
  public static void injectViewModelProviderFactory(EnergyConsumptionBaseFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
