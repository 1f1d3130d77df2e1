/*
 * Dagger members injector for ActivityRunningHrGraphView. injectMembers fills the BaseActivity
 * fields mRepository and mSecurity through BaseActivity_MembersInjector, then sets the activity's
 * viewModelProviderFactory, so base-class fields are ready before the subclass field. The static
 * create and injectViewModelProviderFactory let a component build this injector or set that single
 * field.
 */
package com.talveza.vcc.runnighour.graph;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityRunningHrGraphView_MembersInjector implements MembersInjector<ActivityRunningHrGraphView> {
  /**
   * The Repository and Security providers serve the BaseActivity fields, and the factory provider
   * serves the activity's own field. Each is read once per injectMembers call.
   */
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ActivityRunningHrGraphView_MembersInjector(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ActivityRunningHrGraphView> create(
      Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ActivityRunningHrGraphView_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ActivityRunningHrGraphView instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(ActivityRunningHrGraphView instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Direct assignment, so the field must be non-private and the instance already constructed.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
