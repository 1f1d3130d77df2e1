/*
 * Lets dagger.android inject DialogFragmentErrorDownloadCalPicker. The module declares a
 * subcomponent for that dialog and puts the subcomponent's factory into the class-keyed map of
 * injector factories.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.class
)
public abstract class ActivityFragmentModule_ErrorDownloadDateCalFragment {
  private ActivityFragmentModule_ErrorDownloadDateCalFragment() {}

  /**
   * This is a map entry keyed by the dialog's class. At injection time that class is looked up
   * here to find the factory that builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogFragmentErrorDownloadCalPicker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentErrorDownloadCalPickerSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogFragmentErrorDownloadCalPickerSubcomponent extends AndroidInjector<DialogFragmentErrorDownloadCalPicker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogFragmentErrorDownloadCalPicker> {}
  }
}
