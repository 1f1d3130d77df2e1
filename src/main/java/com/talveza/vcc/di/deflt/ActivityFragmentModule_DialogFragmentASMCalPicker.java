/*
 * Registers the injection subcomponent for DialogFragmentASMCalPicker and its factory in the
 * class-keyed dagger.android map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.class
)
public abstract class ActivityFragmentModule_DialogFragmentASMCalPicker {
  private ActivityFragmentModule_DialogFragmentASMCalPicker() {}

  /**
   * Keyed by DialogFragmentASMCalPicker; the dispatching injector finds this factory for instances
   * of that class and calls create with them.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogFragmentASMCalPicker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentASMCalPickerSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogFragmentASMCalPickerSubcomponent
      extends AndroidInjector<DialogFragmentASMCalPicker> {
    /**
     * Dagger implements this factory, so it declares no methods beyond those it inherits.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogFragmentASMCalPicker> {}
  }
}
