/*
 * Builds ViewmodelFragmentProjectOverview objects for Dagger from one AppBaseRepository provider.
 * create wraps the provider in a new factory. get asks that provider for a repository and passes
 * it to newInstance, which calls the view model constructor directly.
 */
package com.talveza.vcc.project_overview;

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
public final class ViewmodelFragmentProjectOverview_Factory implements Factory<ViewmodelFragmentProjectOverview> {
  // Kept for the factory's lifetime and asked again on each get call, so this class never caches a
  // repository.
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewmodelFragmentProjectOverview_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewmodelFragmentProjectOverview get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewmodelFragmentProjectOverview_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewmodelFragmentProjectOverview_Factory(appBaseRepositoryProvider);
  }

  // Static, so code that already holds a repository can build the view model without going through
  // a provider.
  public static ViewmodelFragmentProjectOverview newInstance(
      AppBaseRepository appBaseRepository) {
    return new ViewmodelFragmentProjectOverview(appBaseRepository);
  }
}
