/*
 * Sets the view-model factory field of a FragmentOduListing that has already been created. The
 * provider given to create is kept, and each injectMembers call asks it for a factory and writes
 * that into the fragment's field. The fragment can use the factory only after injection has run.
 */
package com.talveza.vcc.odumgmnt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOduListing_MembersInjector implements MembersInjector<FragmentOduListing> {
  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public FragmentOduListing_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentOduListing> create(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new FragmentOduListing_MembersInjector(viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentOduListing instance) {
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectViewmodelProviderFactory(FragmentOduListing instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
