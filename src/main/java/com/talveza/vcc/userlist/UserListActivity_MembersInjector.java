/*
 * Injects an existing UserListActivity in place: injectMembers pulls a Repository, a Security
 * object and a ViewModelProvider.Factory from their providers at call time. The first two are
 * written through BaseActivity_MembersInjector's static setters, so this class relies on the base
 * activity keeping those fields injectable. The third is assigned by this class's own setter.
 */
package com.talveza.vcc.userlist;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public UserListActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  /**
   * Only wraps the providers; no dependency is resolved until injectMembers runs.
   */
  public static MembersInjector<UserListActivity> create(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new UserListActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(UserListActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    // Each provider's get() runs once per injectMembers call, so each injected activity gets
    // whatever that provider returns at that moment, shared or new depending on its scope.
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  /**
   * This assigns directly, so the field must stay visible within com.talveza.vcc.userlist. Its name
   * uses a lowercase m, unlike EditPrivilegeActivity's field.
   */
  public static void injectViewmodelProviderFactory(UserListActivity instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
