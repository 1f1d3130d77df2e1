/*
 * Registers an injection subcomponent for ActivityRunningHrGraphView in the dagger.android map of
 * injector factories.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityGraphView {
  /**
   * Not instantiable; Dagger uses only the abstract binding method of this module.
   */
  private ActivityFragmentModule_ActivityGraphView() {}

  @Binds
  @IntoMap
  @ClassKey(ActivityRunningHrGraphView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityRunningHrGraphViewSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityRunningHrGraphViewSubcomponent
      extends AndroidInjector<ActivityRunningHrGraphView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityRunningHrGraphView> {}
  }
}
