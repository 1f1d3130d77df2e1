/*
 * Fills ProfileDetailsActivity's injected fields from three providers. The first two go to the
 * fields declared on BaseActivity through BaseActivity_MembersInjector, and the third goes to the
 * activity's own repository field. Each injectMembers call takes a fresh get() from every
 * provider, so whether the two Repository providers return the same object depends on how they are
 * bound.
 */
package com.talveza.vcc;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileDetailsActivity_MembersInjector implements MembersInjector<ProfileDetailsActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<Repository> repositoryProvider;

  public ProfileDetailsActivity_MembersInjector(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<Repository> repositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProfileDetailsActivity> create(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<Repository> repositoryProvider) {
    return new ProfileDetailsActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ProfileDetailsActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Assigns the field directly, so ProfileDetailsActivity must keep repository visible to this
   * package.
   */
  public static void injectRepository(ProfileDetailsActivity instance,
      Repository repository) {
    instance.repository = repository;
  }
}
