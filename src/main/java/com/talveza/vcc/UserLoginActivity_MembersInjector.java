/*
 * Dagger members injector for UserLoginActivity. injectMembers fills the base class's mRepository
 * and mSecurity first, then this class's repository and security, calling get() on a separate
 * provider for each of the four fields.
 */
package com.talveza.vcc;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLoginActivity_MembersInjector implements MembersInjector<UserLoginActivity> {
  /**
   * There are two provider pairs of the same types because both BaseActivity and UserLoginActivity
   * declare their own injected fields.
   */
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<Repository> repositoryProvider;

  private final Provider<Security> securityProvider;

  public UserLoginActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider, Provider<Repository> repositoryProvider,
      Provider<Security> securityProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.repositoryProvider = repositoryProvider;
    this.securityProvider = securityProvider;
  }

  public static MembersInjector<UserLoginActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<Repository> repositoryProvider, Provider<Security> securityProvider) {
    return new UserLoginActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, repositoryProvider, securityProvider);
  }

  /**
   * The base-class fields are injected first, and the subclass fields are filled afterwards.
   */
  @Override
  public void injectMembers(UserLoginActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSecurity(instance, securityProvider.get());
  }

  /**
   * Assigns the package-private field directly. This works because the injector is in the same
   * package as the activity.
   */
  public static void injectRepository(UserLoginActivity instance, Repository repository) {
    instance.repository = repository;
  }

  public static void injectSecurity(UserLoginActivity instance, Security security) {
    instance.security = security;
  }
}
