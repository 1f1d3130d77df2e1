/*
 * Declares dagger.android injection for EditProjectActivity as one subcomponent plus its factory
 * entry in the class-keyed map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.addeditproject.EditProjectActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_AddEditProjectActivity {
  private ActivityFragmentModule_AddEditProjectActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditProjectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditProjectActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditProjectActivitySubcomponent extends AndroidInjector<EditProjectActivity> {
    /**
     * Dagger implements this; create binds the activity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProjectActivity> {}
  }
}
