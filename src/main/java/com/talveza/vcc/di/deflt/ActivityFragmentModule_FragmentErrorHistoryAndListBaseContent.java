/*
 * Makes FragmentErrorHistoryAndListBaseContent injectable through dagger.android. It declares a
 * subcomponent for the class and binds that subcomponent's factory into the map keyed by class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent {
  private ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent() {}

  /**
   * The key is the exact runtime class. A subclass instance is looked up under its own class, so a
   * subclass needs its own entry in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentErrorHistoryAndListBaseContent.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentErrorHistoryAndListBaseContentSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentErrorHistoryAndListBaseContentSubcomponent extends AndroidInjector<FragmentErrorHistoryAndListBaseContent> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentErrorHistoryAndListBaseContent> {}
  }
}
