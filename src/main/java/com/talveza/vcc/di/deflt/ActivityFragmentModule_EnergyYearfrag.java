/*
 * Registers FragmentEnergyYearGraphView in the dagger-android injector map, keyed by its class, so
 * injecting the fragment creates this subcomponent for it and fills its @Inject members.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.energyconsumption.graph.FragmentEnergyYearGraphView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.class
)
public abstract class ActivityFragmentModule_EnergyYearfrag {
  /**
   * Only abstract bindings, so the module is never instantiated.
   */
  private ActivityFragmentModule_EnergyYearfrag() {}

  /**
   * Lookup uses the fragment's class, so this key must name FragmentEnergyYearGraphView, as the
   * subcomponent does.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentEnergyYearGraphView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentEnergyYearGraphViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentEnergyYearGraphViewSubcomponent extends AndroidInjector<FragmentEnergyYearGraphView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentEnergyYearGraphView> {}
  }
}
