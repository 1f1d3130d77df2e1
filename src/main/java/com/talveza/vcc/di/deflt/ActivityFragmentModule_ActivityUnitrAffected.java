/*
 * Registers the injection subcomponent for UnitAffectedDetailActivity and its class-keyed factory
 * in the dagger.android map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityUnitrAffected {
  private ActivityFragmentModule_ActivityUnitrAffected() {}

  /**
   * The key is UnitAffectedDetailActivity; a lookup by that class returns this factory, which
   * builds a subcomponent for the given instance.
   */
  @Binds
  @IntoMap
  @ClassKey(UnitAffectedDetailActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UnitAffectedDetailActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface UnitAffectedDetailActivitySubcomponent
      extends AndroidInjector<UnitAffectedDetailActivity> {
    /**
     * Dagger creates this as the subcomponent's factory; it declares no extra methods.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UnitAffectedDetailActivity> {}
  }
}
