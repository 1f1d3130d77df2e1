/*
 * Injects a single ViewModelProvider.Factory into a FragmentEnergyDataListing. injectMembers takes
 * one value from the stored provider and writes it to the fragment's viewmodelProviderFactory
 * field through the static helper. No base-class members are injected here, unlike the activity
 * injectors.
 */
package com.talveza.vcc.runnighour;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentEnergyDataListing_MembersInjector implements MembersInjector<FragmentEnergyDataListing> {
  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public FragmentEnergyDataListing_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentEnergyDataListing> create(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new FragmentEnergyDataListing_MembersInjector(viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentEnergyDataListing instance) {
    // One provider lookup per injection; repeated calls overwrite the field with a new lookup
    // result.
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  // Direct field write, so viewmodelProviderFactory must be reachable from this package. Static,
  // so a factory obtained elsewhere can be set without a provider.
  public static void injectViewmodelProviderFactory(FragmentEnergyDataListing instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
