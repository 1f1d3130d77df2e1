/*
 * Registers ActivityProjectOverview for member injection via a subcomponent and a class-keyed
 * factory binding.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.project_overview.ActivityProjectOverview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityProjectOverview {
  private ActivityFragmentModule_ActivityProjectOverview() {}

  /**
   * Adds one entry to the Map<Class<?>, AndroidInjector.Factory<?>> multibinding, keyed by the
   * ActivityProjectOverview class.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityProjectOverview.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityProjectOverviewSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityProjectOverviewSubcomponent
      extends AndroidInjector<ActivityProjectOverview> {
    /**
     * Its create method takes the ActivityProjectOverview instance, binds it into the subcomponent
     * and returns the injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityProjectOverview> {}
  }
}
