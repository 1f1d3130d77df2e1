/*
 * Registers a member-injection subcomponent for ActivityEnergyConsumptionGraphView with the
 * dagger.android injector map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityEnergyConsumptionGraphView {
  private ActivityFragmentModule_ActivityEnergyConsumptionGraphView() {}

  /**
   * Binds the subcomponent factory into the map of AndroidInjector factories under the
   * ActivityEnergyConsumptionGraphView class key, where the dispatching injector can look it up.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityEnergyConsumptionGraphView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityEnergyConsumptionGraphViewSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityEnergyConsumptionGraphViewSubcomponent
      extends AndroidInjector<ActivityEnergyConsumptionGraphView> {
    /**
     * Dagger supplies the implementation; create takes the instance to inject and returns an
     * injector for that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityEnergyConsumptionGraphView> {}
  }
}
