/*
 * Registers the injector for FragmentErrorHistory with dagger.android. It declares the fragment's
 * subcomponent and adds that subcomponent's factory to the map keyed by fragment class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.error_mgmnt.FragmentErrorHistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.class
)
public abstract class ActivityFragmentModule_ErrorHistoryFragment {
  private ActivityFragmentModule_ErrorHistoryFragment() {}

  /**
   * Dagger rejects the graph if another binding uses the same class key in this map.
   */
  @Binds
  @IntoMap
  @ClassKey(FragmentErrorHistory.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentErrorHistorySubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentErrorHistorySubcomponent extends AndroidInjector<FragmentErrorHistory> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentErrorHistory> {}
  }
}
