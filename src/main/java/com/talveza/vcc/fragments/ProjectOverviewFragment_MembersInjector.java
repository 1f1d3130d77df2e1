/*
 * Fills two fields of a ProjectOverviewFragment: a Repository and a ViewModelProvider.Factory.
 * Each field has its own Provider, and injectMembers fetches from both and hands the values to
 * separate static setters. Each setter assigns one field directly, so both fields must be visible
 * from this package and not private.
 */
package com.talveza.vcc.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProjectOverviewFragment_MembersInjector implements MembersInjector<ProjectOverviewFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public ProjectOverviewFragment_MembersInjector(Provider<Repository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    // Both providers are kept as given, and nothing is fetched from them at construction.
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<ProjectOverviewFragment> create(
      Provider<Repository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new ProjectOverviewFragment_MembersInjector(repositoryProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectOverviewFragment instance) {
    // The repository is set before the factory. Each value comes from its own provider's get() on
    // every injection.
    injectRepository(instance, repositoryProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectRepository(ProjectOverviewFragment instance, Repository repository) {
    // The field is written directly, and null is stored without any check.
    instance.repository = repository;
  }

  public static void injectViewmodelProviderFactory(ProjectOverviewFragment instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
