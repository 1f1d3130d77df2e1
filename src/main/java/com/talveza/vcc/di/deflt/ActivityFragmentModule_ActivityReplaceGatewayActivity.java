/*
 * Makes GatewayReplaceDetailsActivity injectable through dagger.android by declaring its
 * subcomponent and map entry.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityReplaceGatewayActivity {
  /**
   * Private constructor; the class is abstract and only holds binding declarations.
   */
  private ActivityFragmentModule_ActivityReplaceGatewayActivity() {}

  /**
   * The dispatching injector finds this factory by the GatewayReplaceDetailsActivity class and
   * uses it to build the subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(GatewayReplaceDetailsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GatewayReplaceDetailsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface GatewayReplaceDetailsActivitySubcomponent
      extends AndroidInjector<GatewayReplaceDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GatewayReplaceDetailsActivity> {}
  }
}
