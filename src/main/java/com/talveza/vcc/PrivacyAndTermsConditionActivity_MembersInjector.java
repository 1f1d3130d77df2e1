/*
 * Dagger members injector for PrivacyAndTermsConditionActivity: it holds one provider per injected
 * field. When injectMembers runs, it takes a value from each provider and assigns it, using
 * BaseActivity's injector for the repository and security fields and its own static method for the
 * view-model factory.
 */
package com.talveza.vcc;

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
public final class PrivacyAndTermsConditionActivity_MembersInjector implements MembersInjector<PrivacyAndTermsConditionActivity> {
  // Each provider is queried on every injectMembers call, not once at construction.
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public PrivacyAndTermsConditionActivity_MembersInjector(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<PrivacyAndTermsConditionActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new PrivacyAndTermsConditionActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(PrivacyAndTermsConditionActivity instance) {
    // The base-class fields are set first, then this class's own field.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  // Static so the field can be set on its own; it writes the field directly, so the field cannot
  // be private.
  public static void injectViewmodelProviderFactory(PrivacyAndTermsConditionActivity instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
