/*
 * Puts FragmentEnergyWeekGraphView's subcomponent factory into the dagger-android injector map
 * under its class, so injecting the fragment creates a subcomponent for it and fills its @Inject
 * members.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.energyconsumption.graph.FragmentEnergyWeekGraphView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.class
)
public abstract class ActivityFragmentModule_EnergyWeekfrag {
  /**
   * No instance is needed; every binding here is abstract.
   */
  private ActivityFragmentModule_EnergyWeekfrag() {}

  /**
   * The map key must match the injected class, or that fragment's injection finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentEnergyWeekGraphView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentEnergyWeekGraphViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentEnergyWeekGraphViewSubcomponent extends AndroidInjector<FragmentEnergyWeekGraphView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentEnergyWeekGraphView> {}
  }
}
