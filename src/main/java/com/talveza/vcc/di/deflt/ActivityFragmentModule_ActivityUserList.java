/*
 * Provides member injection for UserListActivity through a subcomponent whose factory is
 * registered by class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.userlist.UserListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityUserList {
  private ActivityFragmentModule_ActivityUserList() {}

  /**
   * Contributes the UserListActivity entry to the class-keyed map of AndroidInjector factories.
   */
  @Binds
  @IntoMap
  @ClassKey(UserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UserListActivitySubcomponent extends AndroidInjector<UserListActivity> {
    /**
     * create takes the UserListActivity and returns the injector that fills its fields.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserListActivity> {}
  }
}
