/*
 * Completes injection of a UnitAffectedDetailActivity. injectMembers takes a Repository, a
 * Security object and a ViewModelProvider.Factory from the three providers. It writes the first
 * two through BaseActivity_MembersInjector and the third through this class's static setter.
 */
package com.talveza.vcc.error_mgmnt;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnitAffectedDetailActivity_MembersInjector implements MembersInjector<UnitAffectedDetailActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public UnitAffectedDetailActivity_MembersInjector(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * create() returns the injector typed as MembersInjector, which is the form components keep.
   */
  public static MembersInjector<UnitAffectedDetailActivity> create(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new UnitAffectedDetailActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(UnitAffectedDetailActivity instance) {
    // Inherited fields go first, reusing the base activity's static setters rather than repeating
    // them here.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * This writes the activity's field directly, so the field must be visible from this package.
   */
  public static void injectViewModelProviderFactory(UnitAffectedDetailActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
