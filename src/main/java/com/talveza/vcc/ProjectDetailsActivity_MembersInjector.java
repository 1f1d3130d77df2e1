/*
 * Dagger members injector for ProjectDetailsActivity. It holds three providers, and on each
 * injectMembers call it takes a value from each one and writes it into the activity. The
 * repository and security fields declared on the base activity are set first, through
 * BaseActivity_MembersInjector, and then the activity's own view-model factory field.
 */
package com.talveza.vcc;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectDetailsActivity_MembersInjector implements MembersInjector<ProjectDetailsActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

  public ProjectDetailsActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
  }

  public static MembersInjector<ProjectDetailsActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
    return new ProjectDetailsActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewmodelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ProjectDetailsActivity instance) {
    // Base-class fields are set before the subclass field. get() is called again on every
    // injection, so the provider decides whether the same instance is shared.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; no null check is
   * made on the factory.
   */
  public static void injectViewmodelProviderFactory(ProjectDetailsActivity instance,
      ViewModelProvider.Factory viewmodelProviderFactory) {
    instance.viewmodelProviderFactory = viewmodelProviderFactory;
  }
}
