/*
 * Connects ProjectDetailsActivity to dagger.android injection by declaring a subcomponent and
 * registering its factory.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.ProjectDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityProjectDetails {
  private ActivityFragmentModule_ActivityProjectDetails() {}

  /**
   * The ClassKey and the subcomponent's type parameter both name ProjectDetailsActivity, so the
   * entry found for that class injects that type.
   */
  @Binds
  @IntoMap
  @ClassKey(ProjectDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProjectDetailsActivitySubcomponent.Factory builder);

  /**
   * Child of the installing component, so it can use that component's bindings.
   */
  @Subcomponent
  public interface ProjectDetailsActivitySubcomponent extends AndroidInjector<ProjectDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProjectDetailsActivity> {}
  }
}
