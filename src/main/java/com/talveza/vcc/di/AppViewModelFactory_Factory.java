/*
 * Supplies AppViewModelFactory instances to the injection graph by resolving a map from ViewModel
 * class to ViewModel provider and passing it to the factory's constructor.
 */
package com.talveza.vcc.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class AppViewModelFactory_Factory implements Factory<AppViewModelFactory> {
  /**
   * Held as a Provider, so the map is resolved on each get call rather than when this factory is
   * built.
   */
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider;

  public AppViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    this.providerMapProvider = providerMapProvider;
  }

  @Override
  public AppViewModelFactory get() {
    // Each call builds a new AppViewModelFactory; nothing is cached here.
    return newInstance(providerMapProvider.get());
  }

  public static AppViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providerMapProvider) {
    return new AppViewModelFactory_Factory(providerMapProvider);
  }

  public static AppViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providerMap) {
    return new AppViewModelFactory(providerMap);
  }
}
