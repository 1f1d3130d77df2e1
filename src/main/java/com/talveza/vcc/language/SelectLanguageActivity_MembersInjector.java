/*
 * Fills the injected fields of a SelectLanguageActivity from three providers. injectMembers first
 * sets the Repository and Security fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then the activity's own ViewModelProvider.Factory. It calls get on
 * each provider for every injection, so scoping decides whether instances are shared. create is a
 * static shortcut to the constructor.
 */
package com.talveza.vcc.language;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageActivity_MembersInjector implements MembersInjector<SelectLanguageActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  /**
   * Stores the providers without calling them; no values are fetched until injectMembers runs.
   */
  public SelectLanguageActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<SelectLanguageActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new SelectLanguageActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SelectLanguageActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewmodelProviderFactory must stay accessible from this package.
   */
  public static void injectViewmodelProviderFactory(SelectLanguageActivity instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
