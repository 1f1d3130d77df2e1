/*
 * Fills the single injectable field of a FragmentGatewayList. The stored provider is asked for a
 * view-model factory on each injectMembers call, and the value is written straight into the
 * fragment. Injection must happen before the fragment reads that field.
 */
package com.talveza.vcc.gatewaydetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentGatewayList_MembersInjector implements MembersInjector<FragmentGatewayList> {
  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public FragmentGatewayList_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    // The provider is stored uncalled. Resolution waits until injectMembers runs.
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentGatewayList> create(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new FragmentGatewayList_MembersInjector(viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentGatewayList instance) {
    // Calls the provider once per injection, so repeated injection may yield a different factory
    // if the provider is unscoped.
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectViewmodelProviderFactory(FragmentGatewayList instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    // A direct field write, so viewmodelProviderFactory must be visible to this package.
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
