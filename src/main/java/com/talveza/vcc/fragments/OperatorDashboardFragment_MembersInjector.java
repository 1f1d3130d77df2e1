/*
 * Supplies an OperatorDashboardFragment with its ViewModelProvider.Factory. injectMembers takes
 * one factory from the held Provider and passes it to the static setter, which assigns the
 * fragment's field directly. For that assignment to compile, the target field must not be private
 * and must be visible from this package.
 */
package com.talveza.vcc.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OperatorDashboardFragment_MembersInjector implements MembersInjector<OperatorDashboardFragment> {
  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public OperatorDashboardFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    // The provider is kept as given, and nothing is fetched from it until an injection happens.
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<OperatorDashboardFragment> create(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new OperatorDashboardFragment_MembersInjector(viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(OperatorDashboardFragment instance) {
    // get() is called on each injection, so whether repeated injections share one factory depends
    // on how the provider is bound.
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectViewmodelProviderFactory(OperatorDashboardFragment instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    // The field is written without any check, so a null factory is stored as null.
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
