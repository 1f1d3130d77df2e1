/*
 * Provides the dagger.android subcomponent that injects DashboardActivity and registers its
 * factory by class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.dashboard.DashboardActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module.
 */
@dagger.Module(
    subcomponents = ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_DashboardActivity {
  private ActivityFragmentModule_DashboardActivity() {}

  /**
   * One map entry keyed by DashboardActivity, mapped to the subcomponent factory that Dagger
   * implements below.
   */
  @Binds
  @IntoMap
  @ClassKey(DashboardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DashboardActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardActivity> {}
  }
}
