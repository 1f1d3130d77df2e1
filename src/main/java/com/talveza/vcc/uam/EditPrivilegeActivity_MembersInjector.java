/*
 * Fills the injectable fields of an EditPrivilegeActivity that already exists. injectMembers takes
 * one value from each of three providers. The repository and Security object go to
 * BaseActivity_MembersInjector's setters for the inherited fields, and the
 * ViewModelProvider.Factory is written to the activity's own field. The providers are asked again
 * on each injectMembers call, so whether two activities share these objects depends on how each
 * provider is scoped.
 */
package com.talveza.vcc.uam;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrivilegeActivity_MembersInjector implements MembersInjector<EditPrivilegeActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public EditPrivilegeActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Static equivalent of the constructor; it only stores the three providers and calls none of
   * them.
   */
  public static MembersInjector<EditPrivilegeActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new EditPrivilegeActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(EditPrivilegeActivity instance) {
    // Inherited fields are set before the subclass field, so injection runs superclass first.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * This writes the field directly, so viewModelProviderFactory must stay visible within
   * com.talveza.vcc.uam (at least package-private).
   */
  public static void injectViewModelProviderFactory(EditPrivilegeActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
