/*
 * Dagger members injector that sets FreeGatewayListFragment's public factory field from a
 * Provider, either through injectMembers or directly through the static injectFactory.
 */
package com.talveza.vcc.fragments;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeGatewayListFragment_MembersInjector implements MembersInjector<FreeGatewayListFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public FreeGatewayListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<FreeGatewayListFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new FreeGatewayListFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(FreeGatewayListFragment instance) {
    // Calls get() on each injection; whether that gives a new or a shared factory depends on how
    // the provider is bound.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(FreeGatewayListFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
