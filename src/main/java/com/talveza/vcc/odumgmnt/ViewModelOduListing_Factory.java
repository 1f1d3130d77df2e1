/*
 * Supplies ViewModelOduListing instances. The repository provider is stored once, and each get
 * call takes a repository from it and builds a new view model through newInstance, which callers
 * holding a repository can also use directly.
 */
package com.talveza.vcc.odumgmnt;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelOduListing_Factory implements Factory<ViewModelOduListing> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelOduListing_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelOduListing get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelOduListing_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelOduListing_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelOduListing newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelOduListing(appBaseRepository);
  }
}
