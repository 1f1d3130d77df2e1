/*
 * Puts a ViewModelProvider.Factory into a RunningHrBaseFragment for Dagger. injectMembers asks the
 * provider for a factory each time it runs and hands it to the static
 * injectViewModelProviderFactory, which writes the fragment's field directly. The static method
 * can also be called on its own with a factory already in hand, and create only wraps the
 * provider, so nothing is fetched before injection.
 */
package com.talveza.vcc.runnighour.graph;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RunningHrBaseFragment_MembersInjector implements MembersInjector<RunningHrBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public RunningHrBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RunningHrBaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new RunningHrBaseFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RunningHrBaseFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(RunningHrBaseFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
