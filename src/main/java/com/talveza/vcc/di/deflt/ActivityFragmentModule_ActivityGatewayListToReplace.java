/*
 * Lets GatewayListToReplaceActivity receive field injection through a dedicated subcomponent
 * registered in the dagger.android factory map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityGatewayListToReplace {
  private ActivityFragmentModule_ActivityGatewayListToReplace() {}

  /**
   * Contributes one map entry keyed by GatewayListToReplaceActivity; a second entry with the same
   * class key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(GatewayListToReplaceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GatewayListToReplaceActivitySubcomponent.Factory builder);

  /**
   * Inherits inject from AndroidInjector, so no member declarations are needed here.
   */
  @Subcomponent
  public interface GatewayListToReplaceActivitySubcomponent
      extends AndroidInjector<GatewayListToReplaceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GatewayListToReplaceActivity> {}
  }
}
