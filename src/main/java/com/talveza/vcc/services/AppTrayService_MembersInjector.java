/*
 * Fills the mRepository field of an AppTrayService for Dagger. injectMembers takes a Repository
 * from the provider at the moment of injection and passes it to the static injectMRepository,
 * which assigns the field. create just wraps the provider, so nothing is fetched before
 * injectMembers is called.
 */
package com.talveza.vcc.services;

import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppTrayService_MembersInjector implements MembersInjector<AppTrayService> {
  private final Provider<Repository> mRepositoryProvider;

  public AppTrayService_MembersInjector(
      Provider<Repository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<AppTrayService> create(
      Provider<Repository> mRepositoryProvider) {
    return new AppTrayService_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(AppTrayService instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(AppTrayService instance,
      Repository mRepository) {
    instance.mRepository = mRepository;
  }
}
