/*
 * Sets up field injection for AddGatewayActivity via its own subcomponent and a class-keyed
 * factory binding.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.AddGatewayActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_AddGatewayActivity {
  /**
   * Never instantiated; only its abstract binding declarations are used.
   */
  private ActivityFragmentModule_AddGatewayActivity() {}

  /**
   * Adds the AddGatewayActivity entry to the injector-factory map that the dispatching injector
   * consults.
   */
  @Binds
  @IntoMap
  @ClassKey(AddGatewayActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddGatewayActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface AddGatewayActivitySubcomponent extends AndroidInjector<AddGatewayActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddGatewayActivity> {}
  }
}
