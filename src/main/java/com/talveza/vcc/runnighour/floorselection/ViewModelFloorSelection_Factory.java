/*
 * Dagger factory for ViewModelFloorSelection. get takes an AppBaseRepository from its provider and
 * passes it to newInstance, so every call builds a new view model. create wraps the provider, and
 * newInstance builds one directly from a given repository.
 */
package com.talveza.vcc.runnighour.floorselection;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFloorSelection_Factory implements Factory<ViewModelFloorSelection> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelFloorSelection_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelFloorSelection get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelFloorSelection_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelFloorSelection_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelFloorSelection newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelFloorSelection(appBaseRepository);
  }
}
