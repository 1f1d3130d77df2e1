/*
 * Registers AddProjectActivity for dagger.android member injection with a subcomponent and map
 * entry.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.addeditproject.AddProjectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_AddProjectActivity {
  private ActivityFragmentModule_AddProjectActivity() {}

  /**
   * Entry keyed by AddProjectActivity; each class key may appear only once across the installed
   * modules, or the graph will not compile.
   */
  @Binds
  @IntoMap
  @ClassKey(AddProjectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddProjectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddProjectActivitySubcomponent extends AndroidInjector<AddProjectActivity> {
    /**
     * create receives the activity and returns its injector.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddProjectActivity> {}
  }
}
