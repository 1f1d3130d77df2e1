/*
 * Makes EditPrivilegeActivity injectable through dagger-android by putting its subcomponent
 * factory into the class-keyed injector map, which builds a subcomponent per instance to fill its
 * @Inject members.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.uam.EditPrivilegeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_EditPrivilegesActivity {
  /**
   * Never instantiated; the module declares only abstract bindings.
   */
  private ActivityFragmentModule_EditPrivilegesActivity() {}

  /**
   * Key and AndroidInjector type argument both name EditPrivilegeActivity; if they differed,
   * injecting it would find no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(EditPrivilegeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditPrivilegeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EditPrivilegeActivitySubcomponent extends AndroidInjector<EditPrivilegeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditPrivilegeActivity> {}
  }
}
