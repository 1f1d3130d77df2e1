/*
 * Fills the dependencies of an EcoGeniusIntroActivity under Dagger's MembersInjector contract. A
 * caller builds an injector through create or the constructor, then calls injectMembers on each
 * activity object. That call takes one value from each of the three providers. It passes the
 * repository and security values to BaseActivity_MembersInjector, then assigns the activity's own
 * view model factory field. Nothing besides the providers is stored.
 */
package com.talveza.vcc.asm_intro;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EcoGeniusIntroActivity_MembersInjector implements MembersInjector<EcoGeniusIntroActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public EcoGeniusIntroActivity_MembersInjector(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static MembersInjector<EcoGeniusIntroActivity> create(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new EcoGeniusIntroActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(EcoGeniusIntroActivity instance) {
    // The base-class fields come first, and the subclass field comes after them.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static helper for callers that already have a factory; it skips the provider.
   */
  public static void injectViewModelProviderFactory(EcoGeniusIntroActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Direct assignment, so the activity's viewModelProviderFactory field cannot be private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
