/*
 * Fills the two injected fields of InstallerDashboardMainFragment, repository and
 * viewmodelProviderFactory, from Providers supplied at construction. Each injectMembers call takes
 * a value from each provider and assigns it directly to the field. The static inject methods set a
 * single field, so that field must be visible from this package.
 */
package com.talveza.vcc.fragments;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstallerDashboardMainFragment_MembersInjector implements
    MembersInjector<InstallerDashboardMainFragment> {
  private final Provider<Repository> repositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public InstallerDashboardMainFragment_MembersInjector(
      Provider<Repository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<InstallerDashboardMainFragment> create(
      Provider<Repository> repositoryProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new InstallerDashboardMainFragment_MembersInjector(
        repositoryProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(InstallerDashboardMainFragment instance) {
    // The repository is set before the factory; both are in place once onAttach's injection
    // returns.
    injectRepository(instance, repositoryProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectRepository(
      InstallerDashboardMainFragment instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectViewmodelProviderFactory(
      InstallerDashboardMainFragment instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
