/*
 * Supplies GatewayReplaceDetailsActivity with its dependencies. injectMembers asks three providers
 * for a Repository, a Security object and a ViewModelProvider.Factory. The first two are passed to
 * BaseActivity_MembersInjector to set inherited fields, and the factory is assigned to the
 * activity's viewModelProviderFactory field. create is a static alternative to the constructor.
 */
package com.talveza.vcc.replacegateway;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GatewayReplaceDetailsActivity_MembersInjector implements MembersInjector<GatewayReplaceDetailsActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public GatewayReplaceDetailsActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<GatewayReplaceDetailsActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new GatewayReplaceDetailsActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(GatewayReplaceDetailsActivity instance) {
    // Each get happens at injection time rather than at construction, so the injector can be built
    // before the providers can produce values.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Plain field assignment with no null check; a null factory is stored as given.
  public static void injectViewModelProviderFactory(GatewayReplaceDetailsActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
