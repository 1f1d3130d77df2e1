/*
 * Supplies ViewModelUnitAffectedDetailActivity to Dagger by reading AppBaseRepository from the
 * provider on each get() and passing it to newInstance.
 */
package com.talveza.vcc.error_mgmnt;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelUnitAffectedDetailActivity_Factory implements Factory<ViewModelUnitAffectedDetailActivity> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelUnitAffectedDetailActivity_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  /**
   * Each call constructs a separate view model.
   */
  @Override
  public ViewModelUnitAffectedDetailActivity get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelUnitAffectedDetailActivity_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelUnitAffectedDetailActivity_Factory(appBaseRepositoryProvider);
  }

  /**
   * newInstance is static so that generated components can build the view model without holding
   * this factory.
   */
  public static ViewModelUnitAffectedDetailActivity newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelUnitAffectedDetailActivity(appBaseRepository);
  }
}
