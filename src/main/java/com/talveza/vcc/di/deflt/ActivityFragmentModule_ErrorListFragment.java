/*
 * Wires FragmentErrorList into dagger.android injection through a subcomponent for that fragment
 * and a map binding from its class to the subcomponent factory.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.error_mgmnt.FragmentErrorList;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.class
)
public abstract class ActivityFragmentModule_ErrorListFragment {
  /**
   * The module is abstract with a private constructor, so it cannot be instantiated; its bindings
   * are all declarations.
   */
  private ActivityFragmentModule_ErrorListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentErrorList.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentErrorListSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentErrorListSubcomponent extends AndroidInjector<FragmentErrorList> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentErrorList> {}
  }
}
