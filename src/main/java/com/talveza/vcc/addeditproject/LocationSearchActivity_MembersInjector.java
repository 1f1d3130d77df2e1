/*
 * Injects a LocationSearchActivity under Dagger's MembersInjector contract with a repository, a
 * Security object and a ViewModelProvider.Factory. Each comes from a javax.inject Provider kept
 * from construction and is fetched afresh on every injectMembers call. The first two are written
 * through BaseActivity_MembersInjector for the inherited part, and the factory is stored last in
 * the activity's own field.
 */
package com.talveza.vcc.addeditproject;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationSearchActivity_MembersInjector implements MembersInjector<LocationSearchActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public LocationSearchActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Only wraps the providers; no value is fetched until injectMembers, so a provider with a
   * missing binding fails there, not here.
   */
  public static MembersInjector<LocationSearchActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new LocationSearchActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(LocationSearchActivity instance) {
    // Inherited members come first so the base part is complete before the subclass field is
    // touched; an exception stops the sequence at that step.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * A static setter usable without an injector instance; it assigns the argument as given, null
   * included.
   */
  public static void injectViewModelProviderFactory(LocationSearchActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
