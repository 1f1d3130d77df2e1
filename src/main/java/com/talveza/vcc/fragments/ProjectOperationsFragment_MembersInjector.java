/*
 * Supplies a ProjectOperationsFragment with the factory that its onCreateView uses to get the
 * DashboardViewModel. injectMembers fetches one factory from the provider and passes it to the
 * static setter, which assigns the fragment's public field.
 */
package com.talveza.vcc.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectOperationsFragment_MembersInjector implements MembersInjector<ProjectOperationsFragment> {
  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public ProjectOperationsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    // The provider is stored as given, and nothing is fetched from it until injectMembers runs.
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<ProjectOperationsFragment> create(
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new ProjectOperationsFragment_MembersInjector(viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectOperationsFragment instance) {
    // Each call takes a new get() result from the provider. ProjectOperationsFragment.onCreate
    // triggers this before super.onCreate.
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectViewmodelProviderFactory(ProjectOperationsFragment instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    // The assignment is direct with no check, so a null factory is stored as null.
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
