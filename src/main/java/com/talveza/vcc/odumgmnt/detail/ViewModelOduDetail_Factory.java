/*
 * Provides ViewModelOduDetail instances. The constructor stores the repository provider, and every
 * get call takes a repository from it and builds a new view model through newInstance, which can
 * also be called with a repository already at hand.
 */
package com.talveza.vcc.odumgmnt.detail;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelOduDetail_Factory implements Factory<ViewModelOduDetail> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelOduDetail_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelOduDetail get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelOduDetail_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelOduDetail_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelOduDetail newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelOduDetail(appBaseRepository);
  }
}
