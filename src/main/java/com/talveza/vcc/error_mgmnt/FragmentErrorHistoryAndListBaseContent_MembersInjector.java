/*
 * Sets viewModelProviderFactory on FragmentErrorHistoryAndListBaseContent. injectMembers requests
 * the factory from the provider given to create() and passes it to the static setter.
 */
package com.talveza.vcc.error_mgmnt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentErrorHistoryAndListBaseContent_MembersInjector implements MembersInjector<FragmentErrorHistoryAndListBaseContent> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public FragmentErrorHistoryAndListBaseContent_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<FragmentErrorHistoryAndListBaseContent> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new FragmentErrorHistoryAndListBaseContent_MembersInjector(viewModelProviderFactoryProvider);
  }

  /**
   * The provider is read on each injection, so a fragment instance that is injected again gets its
   * value from the graph again.
   */
  @Override
  public void injectMembers(FragmentErrorHistoryAndListBaseContent instance) {
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * This is a direct field assignment, with no check for null.
   */
  public static void injectViewModelProviderFactory(FragmentErrorHistoryAndListBaseContent instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
