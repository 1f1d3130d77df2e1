/*
 * Injects the single Dagger member this injector handles on ErrorBaseFragment. injectMembers reads
 * the ViewModelProvider.Factory provider once per call and writes the result into
 * viewModelProviderFactory.
 */
package com.talveza.vcc.error_mgmnt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorBaseFragment_MembersInjector implements MembersInjector<ErrorBaseFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public ErrorBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<ErrorBaseFragment> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new ErrorBaseFragment_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorBaseFragment instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * The setter is static so that subclass injectors can fill this inherited field without a
   * provider. A null factory is stored as is.
   */
  public static void injectViewModelProviderFactory(ErrorBaseFragment instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
