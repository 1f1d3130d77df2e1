/*
 * Fills the injectable fields of an AddGatewayActivity from three providers. The repository and
 * the security object are set through the base activity's static injector methods, and the
 * view-model factory is assigned by this class's own static method. Each injectMembers call asks
 * every provider for a value once, so the providers' scoping decides whether instances are shared
 * between activities.
 */
package com.talveza.vcc;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGatewayActivity_MembersInjector implements MembersInjector<AddGatewayActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AddGatewayActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.factoryProvider = factoryProvider;
  }

  /**
   * Static factory that only wraps the constructor; it keeps the three providers in the same order
   * as the constructor.
   */
  public static MembersInjector<AddGatewayActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AddGatewayActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, factoryProvider);
  }

  @Override
  public void injectMembers(AddGatewayActivity instance) {
    // Base-class fields are filled first and the subclass's own factory last, so the whole
    // activity is populated before its own code runs.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The direct field write requires factory to be visible within this package, so it cannot be
   * private.
   */
  public static void injectFactory(AddGatewayActivity instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
