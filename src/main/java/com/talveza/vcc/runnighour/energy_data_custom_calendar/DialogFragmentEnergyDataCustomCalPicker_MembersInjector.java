/*
 * Dagger members injector for DialogFragmentEnergyDataCustomCalPicker. It holds providers for the
 * Android injector and the ViewModel factory. injectMembers takes one value from each: it first
 * sets the Android injector of the base dialog fragment, then the fragment's own
 * viewModelProviderFactory. The static create and inject methods let a component build this
 * injector or set a single field directly.
 */
package com.talveza.vcc.runnighour.energy_data_custom_calendar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class DialogFragmentEnergyDataCustomCalPicker_MembersInjector implements MembersInjector<DialogFragmentEnergyDataCustomCalPicker> {
  /**
   * Providers are stored rather than values, so every injectMembers call asks each one through
   * get(), whatever scope it has.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public DialogFragmentEnergyDataCustomCalPicker_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<DialogFragmentEnergyDataCustomCalPicker> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new DialogFragmentEnergyDataCustomCalPicker_MembersInjector(androidInjectorProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(DialogFragmentEnergyDataCustomCalPicker instance) {
    DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  public static void injectViewModelProviderFactory(DialogFragmentEnergyDataCustomCalPicker instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    // Assigns the field directly, so the fragment's field cannot be private.
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
