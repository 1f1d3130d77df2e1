/*
 * Creates RecentActivitiesViewModel objects for Dagger. get resolves the AppBaseRepository
 * provider on every call and forwards the result to newInstance, which invokes the constructor.
 * create wraps a given provider in a new factory.
 */
package com.talveza.vcc.recentactivities;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecentActivitiesViewModel_Factory implements Factory<RecentActivitiesViewModel> {
  // No repository is held here, only the provider; the lookup is deferred until get runs.
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public RecentActivitiesViewModel_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public RecentActivitiesViewModel get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static RecentActivitiesViewModel_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new RecentActivitiesViewModel_Factory(appBaseRepositoryProvider);
  }

  public static RecentActivitiesViewModel newInstance(AppBaseRepository appBaseRepository) {
    return new RecentActivitiesViewModel(appBaseRepository);
  }
}
