/*
 * Builds ViewmodelSetAsmPlan objects for Dagger. get() takes one AppBaseRepository from the stored
 * provider and passes it to newInstance, which calls the constructor, so each get() gives a new
 * view model.
 */
package com.talveza.vcc.asm_intro;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewmodelSetAsmPlan_Factory implements Factory<ViewmodelSetAsmPlan> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewmodelSetAsmPlan_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewmodelSetAsmPlan get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewmodelSetAsmPlan_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewmodelSetAsmPlan_Factory(appBaseRepositoryProvider);
  }

  /**
   * Static entry for callers that already have a repository; the provider is skipped.
   */
  public static ViewmodelSetAsmPlan newInstance(AppBaseRepository appBaseRepository) {
    return new ViewmodelSetAsmPlan(appBaseRepository);
  }
}
