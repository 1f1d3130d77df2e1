/*
 * Gives a FragmentOperatorViewDashboard its view model factory. injectMembers takes one factory
 * from the provider and assigns it through the static setter, which other code can also call with
 * its own factory.
 */
package com.talveza.vcc.dashboard.operation_view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOperatorViewDashboard_MembersInjector implements MembersInjector<FragmentOperatorViewDashboard> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FragmentOperatorViewDashboard_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentOperatorViewDashboard> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FragmentOperatorViewDashboard_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentOperatorViewDashboard instance) {
    // The provider is asked again for every injected fragment; this class stores no factory of its
    // own.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(FragmentOperatorViewDashboard instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
