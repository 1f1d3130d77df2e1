/*
 * Produces ViewModelErrorDownloadPicker objects. Each get() resolves AppBaseRepository from the
 * stored provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.talveza.vcc.error_mgmnt;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelErrorDownloadPicker_Factory implements Factory<ViewModelErrorDownloadPicker> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  /**
   * The provider is kept unresolved, so building the factory does not request the repository;
   * get() does, on every call.
   */
  public ViewModelErrorDownloadPicker_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelErrorDownloadPicker get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelErrorDownloadPicker_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelErrorDownloadPicker_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelErrorDownloadPicker newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelErrorDownloadPicker(appBaseRepository);
  }
}
