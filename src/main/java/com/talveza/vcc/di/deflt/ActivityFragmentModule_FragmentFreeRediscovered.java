/*
 * Registers the subcomponent that injects FreeGatewayListFragment and binds its factory into
 * dagger.android's class-keyed factory map, so that the fragment can be injected.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.fragments.FreeGatewayListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentFreeRediscovered {
  private ActivityFragmentModule_FragmentFreeRediscovered() {}

  /**
   * The key is FreeGatewayListFragment, not the module's own name, because lookup goes by the
   * injected object's class.
   */
  @Binds
  @IntoMap
  @ClassKey(FreeGatewayListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FreeGatewayListFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface FreeGatewayListFragmentSubcomponent extends AndroidInjector<FreeGatewayListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FreeGatewayListFragment> {}
  }
}
