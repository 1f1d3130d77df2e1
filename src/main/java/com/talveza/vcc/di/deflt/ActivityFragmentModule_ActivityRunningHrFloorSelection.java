/*
 * Declares the injection subcomponent for ActivityRunningHrFloorSelection and publishes its
 * factory in the dagger.android map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityRunningHrFloorSelection {
  private ActivityFragmentModule_ActivityRunningHrFloorSelection() {}

  /**
   * Map entry keyed by ActivityRunningHrFloorSelection; without it, that activity would have no
   * injector factory to be found.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityRunningHrFloorSelection.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityRunningHrFloorSelectionSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityRunningHrFloorSelectionSubcomponent
      extends AndroidInjector<ActivityRunningHrFloorSelection> {
    /**
     * Dagger writes the implementation; create binds the activity instance and returns an
     * AndroidInjector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityRunningHrFloorSelection> {}
  }
}
