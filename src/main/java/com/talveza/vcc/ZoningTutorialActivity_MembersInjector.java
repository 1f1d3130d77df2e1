/*
 * Fills a ZoningTutorialActivity's injected fields from three providers: two inherited fields set
 * through BaseActivity_MembersInjector and the activity's own repository. injectMembers asks each
 * provider once per call, base-class fields first.
 */
package com.talveza.vcc;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoningTutorialActivity_MembersInjector implements MembersInjector<ZoningTutorialActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  /**
   * Kept apart from mRepositoryProvider, so the two repository fields get the same object or
   * different ones depending on how each provider is bound.
   */
  private final Provider<Repository> repositoryProvider;

  public ZoningTutorialActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider, Provider<Repository> repositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ZoningTutorialActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<Repository> repositoryProvider) {
    return new ZoningTutorialActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ZoningTutorialActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * The direct write works because repository is package-visible and this class sits in the same
   * package.
   */
  public static void injectRepository(ZoningTutorialActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
