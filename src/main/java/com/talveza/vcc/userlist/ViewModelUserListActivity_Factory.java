/*
 * Supplies ViewModelUserListActivity instances to Dagger; construction only stores the repository
 * provider, and the repository is fetched when get() runs.
 */
package com.talveza.vcc.userlist;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelUserListActivity_Factory implements Factory<ViewModelUserListActivity> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelUserListActivity_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelUserListActivity get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; the provider is not queried here, so nothing is
   * resolved until the first get().
   */
  public static ViewModelUserListActivity_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelUserListActivity_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelUserListActivity newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelUserListActivity(appBaseRepository);
  }
}
