/*
 * Supplies an EditProjectActivity with a repository, a Security object and a
 * ViewModelProvider.Factory under Dagger's MembersInjector contract. The providers are held from
 * construction, and each injectMembers call asks every provider for a value at that moment. The
 * first two values pass through BaseActivity_MembersInjector for the base class, and the factory
 * is assigned directly to the activity.
 */
package com.talveza.vcc.addeditproject;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProjectActivity_MembersInjector implements MembersInjector<EditProjectActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public EditProjectActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Builds the injector around the three providers without calling any of them; values are
   * requested only inside injectMembers.
   */
  public static MembersInjector<EditProjectActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new EditProjectActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(EditProjectActivity instance) {
    // Base-class fields are filled before the subclass field, so a failure in these first two
    // providers leaves viewModelProviderFactory unset.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static so callers can set only this field; the assignment overwrites any earlier value, null
   * included.
   */
  public static void injectViewModelProviderFactory(EditProjectActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
