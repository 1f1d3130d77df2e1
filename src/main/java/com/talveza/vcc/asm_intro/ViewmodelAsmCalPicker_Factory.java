/*
 * Builds ViewmodelAsmCalPicker objects for Dagger. get() takes one AppBaseRepository from the
 * stored provider and passes it to newInstance, which calls the constructor, so each get() returns
 * a new view model.
 */
package com.talveza.vcc.asm_intro;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewmodelAsmCalPicker_Factory implements Factory<ViewmodelAsmCalPicker> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewmodelAsmCalPicker_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewmodelAsmCalPicker get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewmodelAsmCalPicker_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewmodelAsmCalPicker_Factory(appBaseRepositoryProvider);
  }

  /**
   * Static entry for callers that already hold a repository; it bypasses the provider.
   */
  public static ViewmodelAsmCalPicker newInstance(AppBaseRepository appBaseRepository) {
    return new ViewmodelAsmCalPicker(appBaseRepository);
  }
}
