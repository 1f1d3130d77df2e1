/*
 * Binds DialogFragmentEnergyDataCustomCalPicker into the dagger-android class-keyed injector map,
 * so its injection call finds this subcomponent factory, creates a subcomponent for that instance
 * and fills its @Inject members from the parent graph.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.class
)
public abstract class ActivityFragmentModule_EnergyDataCustomCalFragment {
  /**
   * Holds only abstract bindings; no instance is made.
   */
  private ActivityFragmentModule_EnergyDataCustomCalFragment() {}

  /**
   * The key must equal the class passed to injection, DialogFragmentEnergyDataCustomCalPicker, or
   * lookup finds nothing.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogFragmentEnergyDataCustomCalPicker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory builder);

  /**
   * Created once per injected instance by the factory below.
   */
  @Subcomponent
  public interface DialogFragmentEnergyDataCustomCalPickerSubcomponent extends AndroidInjector<DialogFragmentEnergyDataCustomCalPicker> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogFragmentEnergyDataCustomCalPicker> {}
  }
}
