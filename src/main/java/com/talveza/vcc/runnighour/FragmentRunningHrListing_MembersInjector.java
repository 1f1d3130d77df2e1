/*
 * Sets the ViewModelProvider.Factory field of a FragmentRunningHrListing. create or the
 * constructor stores a provider. Each injectMembers call asks it for a factory and assigns that
 * factory through injectViewmodelProviderFactory.
 */
package com.talveza.vcc.runnighour;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentRunningHrListing_MembersInjector implements MembersInjector<FragmentRunningHrListing> {
  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public FragmentRunningHrListing_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentRunningHrListing> create(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new FragmentRunningHrListing_MembersInjector(viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentRunningHrListing instance) {
    // The provider is resolved when the fragment is injected, not when this injector is built.
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  // No null check is made here; whatever factory is passed is stored in the fragment's field
  // unchanged.
  public static void injectViewmodelProviderFactory(FragmentRunningHrListing instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
