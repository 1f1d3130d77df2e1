/*
 * Fills the injectable fields of an ActivityAllGatewayList after the activity exists. The
 * repository and security fields are written through BaseActivity_MembersInjector, and the
 * view-model factory field is written directly. Each injectMembers call pulls a value from every
 * stored provider at that moment, so how values are shared depends on those providers.
 */
package com.talveza.vcc.gatewaydetails;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityAllGatewayList_MembersInjector implements MembersInjector<ActivityAllGatewayList> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  /**
   * Stores the three providers without calling them. Values are requested only during injection.
   */
  public ActivityAllGatewayList_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Static factory equivalent to the constructor, giving the same providers in the same order.
   */
  public static MembersInjector<ActivityAllGatewayList> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ActivityAllGatewayList_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityAllGatewayList instance) {
    // Base-class fields are filled before the activity's own field, through the base class's
    // injector.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelProviderFactory must be visible to this package.
   */
  public static void injectViewModelProviderFactory(ActivityAllGatewayList instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
