/*
 * Makes InstallerDashboardMainFragment injectable by dagger.android. A subcomponent is declared
 * for it, and its factory is bound into the map keyed by the fragment class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.fragments.InstallerDashboardMainFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.class
)
public abstract class ActivityFragmentModule_InstallerDashboardMainFragment {
  private ActivityFragmentModule_InstallerDashboardMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(InstallerDashboardMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InstallerDashboardMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InstallerDashboardMainFragmentSubcomponent extends AndroidInjector<InstallerDashboardMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InstallerDashboardMainFragment> {}
  }
}
