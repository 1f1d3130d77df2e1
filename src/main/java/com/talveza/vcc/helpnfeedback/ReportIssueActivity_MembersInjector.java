/*
 * Fills the injectable fields of a ReportIssueActivity from three Dagger providers. create and the
 * constructor only store the providers. Each injectMembers call then asks every provider for a
 * value with get() and assigns it, so each provider's scoping decides whether the activity gets a
 * shared or a fresh instance. The repository and security fields are set through
 * BaseActivity_MembersInjector's static helpers, while the view-model factory is assigned here.
 */
package com.talveza.vcc.helpnfeedback;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportIssueActivity_MembersInjector implements MembersInjector<ReportIssueActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ReportIssueActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ReportIssueActivity> create(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ReportIssueActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ReportIssueActivity instance) {
    // The two base-activity fields go through BaseActivity_MembersInjector, since that class holds
    // their assignment helpers; the subclass field follows.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so a factory can be injected without building an injector. It writes the field
   * directly, so that field cannot be private.
   */
  public static void injectViewModelProviderFactory(ReportIssueActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
