/*
 * Fills the injected fields of a GatewayDetailsActivity from four providers that are fixed at
 * construction. injectMembers draws one fresh value from each provider per call. The repository
 * and security objects are passed through BaseActivity_MembersInjector, and the dialog builder and
 * view-model factory are written straight into the activity's fields. The static inject methods
 * allow each field to be set on its own, without a MembersInjector instance.
 */
package com.talveza.vcc;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.dialog.DialogBuilder;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayDetailsActivity_MembersInjector implements MembersInjector<GatewayDetailsActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<DialogBuilder> builderProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public GatewayDetailsActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider, Provider<DialogBuilder> builderProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.builderProvider = builderProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  /**
   * A static factory that only forwards the four providers to the constructor.
   */
  public static MembersInjector<GatewayDetailsActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<DialogBuilder> builderProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new GatewayDetailsActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, builderProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(GatewayDetailsActivity instance) {
    // The base-class fields are filled first, then the fields declared by GatewayDetailsActivity.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectBuilder(instance, builderProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  public static void injectBuilder(GatewayDetailsActivity instance, DialogBuilder builder) {
    // Direct field access needs builder to be visible from this class, which is in the same
    // package.
    instance.builder = builder;
  }

  public static void injectViewmodelProviderFactory(GatewayDetailsActivity instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
