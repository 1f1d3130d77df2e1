/*
 * Provides the dagger.android injector subcomponent for ActivityOduDetail and files its factory
 * under that class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityOduDetail {
  private ActivityFragmentModule_ActivityOduDetail() {}

  /**
   * Aliases the subcomponent factory as an AndroidInjector.Factory<?> entry in the class-keyed
   * multibinding map.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityOduDetail.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityOduDetailSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityOduDetailSubcomponent extends AndroidInjector<ActivityOduDetail> {
    /**
     * Implemented by Dagger; it needs no members beyond those it inherits.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityOduDetail> {}
  }
}
