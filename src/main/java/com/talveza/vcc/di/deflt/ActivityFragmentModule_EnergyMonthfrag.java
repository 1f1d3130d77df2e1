/*
 * Lets FragmentEnergyMonthGraphView be injected through dagger-android: its class keys this
 * subcomponent's factory in the injector map, and each injection builds a subcomponent that fills
 * the fragment's @Inject members.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.energyconsumption.graph.FragmentEnergyMonthGraphView;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.class
)
public abstract class ActivityFragmentModule_EnergyMonthfrag {
  /**
   * The module contains only abstract bindings and is never constructed.
   */
  private ActivityFragmentModule_EnergyMonthfrag() {}

  /**
   * This key and the subcomponent's type must name the same fragment class for lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentEnergyMonthGraphView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentEnergyMonthGraphViewSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentEnergyMonthGraphViewSubcomponent extends AndroidInjector<FragmentEnergyMonthGraphView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentEnergyMonthGraphView> {}
  }
}
