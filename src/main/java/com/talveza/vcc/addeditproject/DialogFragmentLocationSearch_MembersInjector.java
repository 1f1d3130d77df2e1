/*
 * Fills a DialogFragmentLocationSearch through Dagger's MembersInjector contract. The dispatching
 * Android injector goes in through DaggerDialogFragment_MembersInjector, which covers the
 * inherited part, and the ViewModelProvider.Factory goes straight into the fragment's
 * viewModelProviderFactory field. Each value is read from its Provider when injectMembers runs,
 * not when the injector is built.
 */
package com.talveza.vcc.addeditproject;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentLocationSearch_MembersInjector implements MembersInjector<DialogFragmentLocationSearch> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public DialogFragmentLocationSearch_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DialogFragmentLocationSearch> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new DialogFragmentLocationSearch_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DialogFragmentLocationSearch instance) {
    // The inherited injector is written first and the fragment's own field second; if the first
    // provider fails, the factory is never set.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Static, so this single field can be filled without creating the injector; it performs a plain
   * assignment with no null check.
   */
  public static void injectViewModelProviderFactory(DialogFragmentLocationSearch instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
