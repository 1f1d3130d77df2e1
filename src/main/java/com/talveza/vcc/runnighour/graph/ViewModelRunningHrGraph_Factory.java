/*
 * Builds ViewModelRunningHrGraph objects for Dagger. get asks the provider for an
 * AppBaseRepository on every call and passes it to newInstance, which calls the constructor, so
 * each get returns a new view model. create only wraps the provider, so no repository is requested
 * until get runs.
 */
package com.talveza.vcc.runnighour.graph;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelRunningHrGraph_Factory implements Factory<ViewModelRunningHrGraph> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelRunningHrGraph_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelRunningHrGraph get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelRunningHrGraph_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelRunningHrGraph_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelRunningHrGraph newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelRunningHrGraph(appBaseRepository);
  }
}
