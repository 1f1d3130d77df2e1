/*
 * Fills a DashboardActivity's injected fields from four providers. injectMembers first sets the
 * two fields declared on BaseActivity through BaseActivity_MembersInjector, then the activity's
 * own view model factory and repository fields. Each provider is asked for a value on every
 * injectMembers call, so whether instances are shared is decided by the providers, not here.
 */
package com.talveza.vcc.dashboard;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  /**
   * Kept apart from mRepositoryProvider although both supply Repository, because each one feeds a
   * different field.
   */
  private final Provider<Repository> repositoryProvider;

  public DashboardActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider,
      Provider<Repository> repositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider,
      Provider<Repository> repositoryProvider) {
    return new DashboardActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewmodelProviderFactoryProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // Base class fields are set before the subclass ones.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static setters let other code assign one field directly; they write package-visible fields, so
   * this class must share the activity's package.
   */
  public static void injectViewmodelProviderFactory(DashboardActivity instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }

  public static void injectRepository(DashboardActivity instance, Repository repository) {
    instance.repository = repository;
  }
}
