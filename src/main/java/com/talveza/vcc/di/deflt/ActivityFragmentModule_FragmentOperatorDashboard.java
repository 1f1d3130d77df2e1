/*
 * Registers the subcomponent that injects FragmentOperatorViewDashboard and binds its factory into
 * dagger.android's map, keyed by that fragment's class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentOperatorDashboard {
  private ActivityFragmentModule_FragmentOperatorDashboard() {}

  /**
   * The map key is FragmentOperatorViewDashboard, even though the module name says
   * OperatorDashboard. Lookups match the key, never the module name.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentOperatorViewDashboard.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentOperatorViewDashboardSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentOperatorViewDashboardSubcomponent extends AndroidInjector<FragmentOperatorViewDashboard> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentOperatorViewDashboard> {}
  }
}
