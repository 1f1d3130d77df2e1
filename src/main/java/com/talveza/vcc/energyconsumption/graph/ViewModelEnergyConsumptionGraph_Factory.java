/*
 * Supplies ViewModelEnergyConsumptionGraph objects to Dagger. Each get() takes an
 * AppBaseRepository from the provider and constructs a new view model through newInstance.
 */
package com.talveza.vcc.energyconsumption.graph;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelEnergyConsumptionGraph_Factory implements Factory<ViewModelEnergyConsumptionGraph> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelEnergyConsumptionGraph_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelEnergyConsumptionGraph get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  /**
   * create() wraps a provider without resolving it, so the repository is only requested once get()
   * is called.
   */
  public static ViewModelEnergyConsumptionGraph_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelEnergyConsumptionGraph_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelEnergyConsumptionGraph newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelEnergyConsumptionGraph(appBaseRepository);
  }
}
