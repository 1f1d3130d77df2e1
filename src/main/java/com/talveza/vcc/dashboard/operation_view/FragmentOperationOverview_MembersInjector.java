/*
 * Gives a FragmentOperationOverview its view model factory. injectMembers pulls one factory from
 * the provider and writes it through the static setter, which can also be called directly with a
 * ready factory.
 */
package com.talveza.vcc.dashboard.operation_view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentOperationOverview_MembersInjector implements MembersInjector<FragmentOperationOverview> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FragmentOperationOverview_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentOperationOverview> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FragmentOperationOverview_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(FragmentOperationOverview instance) {
    // The provider is queried on each injection, so whether fragments share one factory depends on
    // that provider.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(FragmentOperationOverview instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
