/*
 * Fills a project overview activity's injected fields from three providers. The repository and
 * security values are handed to BaseActivity_MembersInjector for the base class, then the
 * activity's own repository field is set. Every injectMembers call asks each provider for a value
 * again.
 */
package com.talveza.vcc;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProjectOverviewActivity_MembersInjector implements MembersInjector<ProjectOverviewActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  /**
   * Kept apart from mRepositoryProvider although the type is the same, so the base-class field and
   * this field may receive different instances.
   */
  private final Provider<Repository> repositoryProvider;

  public ProjectOverviewActivity_MembersInjector(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<Repository> repositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ProjectOverviewActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<Repository> repositoryProvider) {
    return new ProjectOverviewActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(ProjectOverviewActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(ProjectOverviewActivity instance, Repository repository) {
    // Assigns the field directly, which needs it to be visible within the package.
    instance.repository = repository;
  }
}
