/*
 * Registers a member-injection subcomponent for SystemNotificationLayout in the dagger.android
 * injector-factory map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.notification.system.SystemNotificationLayout;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.class
)
public abstract class ActivityFragmentModule_CustomViewSystemNotificationLayout {
  private ActivityFragmentModule_CustomViewSystemNotificationLayout() {}

  /**
   * The class key is SystemNotificationLayout, so a request to inject an object of that class
   * resolves to this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SystemNotificationLayout.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SystemNotificationLayoutSubcomponent.Factory builder);

  @Subcomponent
  public interface SystemNotificationLayoutSubcomponent
      extends AndroidInjector<SystemNotificationLayout> {
    /**
     * Dagger implements create, which binds the SystemNotificationLayout instance and returns the
     * injector for it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SystemNotificationLayout> {}
  }
}
