/*
 * Fills a DialogFragmentASMCalPicker under Dagger's MembersInjector contract. injectMembers takes
 * one DispatchingAndroidInjector from its provider and passes it to
 * DaggerDialogFragment_MembersInjector. It then sets the fragment's view model factory from the
 * second provider. Unlike the activity injectors in this package, no Repository or Security value
 * is involved, and only the two providers are stored.
 */
package com.talveza.vcc.asm_intro;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentASMCalPicker_MembersInjector implements MembersInjector<DialogFragmentASMCalPicker> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public DialogFragmentASMCalPicker_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  /**
   * Only wraps the constructor.
   */
  public static MembersInjector<DialogFragmentASMCalPicker> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new DialogFragmentASMCalPicker_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DialogFragmentASMCalPicker instance) {
    // The DaggerDialogFragment base field is set first, and the subclass field follows.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(DialogFragmentASMCalPicker instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Written directly, so the fragment's viewModelProviderFactory field must not be private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
