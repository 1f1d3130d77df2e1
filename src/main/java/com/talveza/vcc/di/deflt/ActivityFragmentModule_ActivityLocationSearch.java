/*
 * Sets up field injection for LocationSearchActivity through its own subcomponent.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.addeditproject.LocationSearchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityLocationSearch {
  private ActivityFragmentModule_ActivityLocationSearch() {}

  /**
   * The factory is looked up under the LocationSearchActivity class key and builds a new
   * subcomponent for every injected instance.
   */
  @Binds
  @IntoMap
  @ClassKey(LocationSearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LocationSearchActivitySubcomponent.Factory builder);

  /**
   * Listed in the module's subcomponents attribute, which makes it a child of whichever component
   * installs this module.
   */
  @Subcomponent
  public interface LocationSearchActivitySubcomponent
      extends AndroidInjector<LocationSearchActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationSearchActivity> {}
  }
}
