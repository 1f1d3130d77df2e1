/*
 * Fills the injectable fields of a RecentActivitiesActivity from three providers. injectMembers
 * stores a Repository and a Security object through the BaseActivity_MembersInjector helpers, then
 * writes a ViewModelProvider.Factory into the activity's own field. create builds this injector
 * from the same three providers, in the same order as the constructor.
 */
package com.talveza.vcc.recentactivities;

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
public final class RecentActivitiesActivity_MembersInjector implements MembersInjector<RecentActivitiesActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public RecentActivitiesActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RecentActivitiesActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new RecentActivitiesActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RecentActivitiesActivity instance) {
    // The inherited fields are set before the activity's own field. Each provider is asked once
    // per injectMembers call, so injecting the same activity twice replaces all three values with
    // fresh lookups.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Static, so a caller that already holds a factory can set the field without a provider. The
  // direct write needs viewModelProviderFactory to be reachable from this package.
  public static void injectViewModelProviderFactory(RecentActivitiesActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
