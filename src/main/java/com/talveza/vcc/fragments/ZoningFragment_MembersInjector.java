/*
 * Fills ZoningFragment's repository field from the Provider<Repository> given at construction.
 * injectMembers asks the provider for a value on each call and writes it straight into the field.
 */
package com.talveza.vcc.fragments;

import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZoningFragment_MembersInjector implements MembersInjector<ZoningFragment> {
  private final Provider<Repository> repositoryProvider;

  public ZoningFragment_MembersInjector(Provider<Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ZoningFragment> create(Provider<Repository> repositoryProvider) {
    return new ZoningFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ZoningFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  // Assigns the field directly, so ZoningFragment.repository must stay accessible from this
  // package.
  public static void injectRepository(ZoningFragment instance, Repository repository) {
    instance.repository = repository;
  }
}
