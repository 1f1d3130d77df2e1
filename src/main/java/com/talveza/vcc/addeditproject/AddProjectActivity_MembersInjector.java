/*
 * Fills the dependencies of an AddProjectActivity through Dagger's MembersInjector contract. The
 * three javax.inject Providers are stored at construction and read only when injectMembers runs:
 * the repository and the Security object go in through BaseActivity_MembersInjector, then the
 * ViewModelProvider.Factory is written to the activity's own field.
 */
package com.talveza.vcc.addeditproject;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProjectActivity_MembersInjector implements MembersInjector<AddProjectActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public AddProjectActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Static entry point that only wraps the three providers, so nothing is fetched yet; a provider
   * is first consulted when injectMembers runs.
   */
  public static MembersInjector<AddProjectActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new AddProjectActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(AddProjectActivity instance) {
    // The inherited members are set before the subclass field, so both base-class dependencies are
    // already present when the factory is written; a provider that throws here stops the later
    // steps.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so this one field can be set without building an injector; it assigns whatever it
   * receives, null included.
   */
  public static void injectViewModelProviderFactory(AddProjectActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
