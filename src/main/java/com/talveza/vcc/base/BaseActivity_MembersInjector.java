/*
 * Assigns BaseActivity's two injected fields from Dagger providers. injectMembers takes one value
 * from each provider per call and hands it to the static setters, which write straight to the
 * package-private fields. It must run before the activity uses mRepository or mSecurity anywhere
 * other than the force-logout receiver.
 */
package com.talveza.vcc.base;

import com.talveza.algo.Security;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  public BaseActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider) {
    return new BaseActivity_MembersInjector(mRepositoryProvider, mSecurityProvider);
  }

  /**
   * Whether each get() returns a shared object or a new one depends on the provider's binding
   * scope.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMSecurity(instance, mSecurityProvider.get());
  }

  /**
   * Static, so a caller can set one field without a provider. It overwrites any existing value.
   */
  public static void injectMRepository(BaseActivity instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMSecurity(BaseActivity instance, Security mSecurity) {
    instance.mSecurity = mSecurity;
  }
}
