/*
 * Registers the subcomponent that injects DialogFragmentLocationSearch and binds its factory into
 * dagger.android's class-keyed map of injector factories.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.class
)
public abstract class ActivityFragmentModule_LocationSearchFragment {
  private ActivityFragmentModule_LocationSearchFragment() {}

  /**
   * The entry is keyed by DialogFragmentLocationSearch, the class the dispatching injector
   * actually receives, not by the module's LocationSearchFragment name.
   */
  @Binds
  @IntoMap
  @ClassKey(DialogFragmentLocationSearch.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DialogFragmentLocationSearchSubcomponent.Factory builder);

  @Subcomponent
  public interface DialogFragmentLocationSearchSubcomponent extends AndroidInjector<DialogFragmentLocationSearch> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DialogFragmentLocationSearch> {}
  }
}
