/*
 * Creates ViewModelRunningHrListing instances for Dagger. get takes an AppBaseRepository from the
 * stored provider on every call and passes it to newInstance, which calls the constructor. create
 * wraps a provider in a new factory.
 */
package com.talveza.vcc.runnighour;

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
public final class ViewModelRunningHrListing_Factory implements Factory<ViewModelRunningHrListing> {
  // Only the provider is held; the repository itself is fetched each time a view model is built.
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelRunningHrListing_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelRunningHrListing get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelRunningHrListing_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelRunningHrListing_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelRunningHrListing newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelRunningHrListing(appBaseRepository);
  }
}
