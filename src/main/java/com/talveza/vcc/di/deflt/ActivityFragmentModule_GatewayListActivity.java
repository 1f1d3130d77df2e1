/*
 * Registers GatewayListActivity with dagger.android. Its subcomponent is declared here, and the
 * subcomponent factory is bound into the class-keyed injector map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.GatewayListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_GatewayListActivity {
  private ActivityFragmentModule_GatewayListActivity() {}

  /**
   * Without this entry, injecting GatewayListActivity through the dispatching injector finds no
   * factory for its class and fails.
   */
  @Binds
  @IntoMap
  @ClassKey(GatewayListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GatewayListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GatewayListActivitySubcomponent extends AndroidInjector<GatewayListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GatewayListActivity> {}
  }
}
