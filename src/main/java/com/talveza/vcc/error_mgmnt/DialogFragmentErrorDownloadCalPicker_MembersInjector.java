/*
 * Injects a DialogFragmentErrorDownloadCalPicker in two steps. First the dagger.android dialog
 * base class receives its DispatchingAndroidInjector, then the dialog's own
 * viewModelProviderFactory field is set. Both values come from providers read at the moment
 * injectMembers runs.
 */
package com.talveza.vcc.error_mgmnt;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentErrorDownloadCalPicker_MembersInjector implements MembersInjector<DialogFragmentErrorDownloadCalPicker> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public DialogFragmentErrorDownloadCalPicker_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DialogFragmentErrorDownloadCalPicker> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new DialogFragmentErrorDownloadCalPicker_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DialogFragmentErrorDownloadCalPicker instance) {
    // The base-class member is set first, through the dagger.android injector for
    // DaggerDialogFragment. This dispatching injector is the one the dialog hands to its child
    // fragments.
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * This static setter writes the field directly and can be used by the injectors of subclasses.
   */
  public static void injectViewModelProviderFactory(DialogFragmentErrorDownloadCalPicker instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
