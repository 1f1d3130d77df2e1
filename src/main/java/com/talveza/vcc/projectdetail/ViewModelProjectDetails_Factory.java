/*
 * Supplies ViewModelProjectDetails instances to Dagger. get pulls an AppBaseRepository from the
 * stored provider and hands it to newInstance, which runs the constructor. create is a static
 * shortcut for building this factory around a provider.
 */
package com.talveza.vcc.projectdetail;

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
public final class ViewModelProjectDetails_Factory implements Factory<ViewModelProjectDetails> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelProjectDetails_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelProjectDetails get() {
    // The provider is asked once per call, so each view model receives whatever repository the
    // binding returns at that moment.
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelProjectDetails_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelProjectDetails_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelProjectDetails newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelProjectDetails(appBaseRepository);
  }
}
