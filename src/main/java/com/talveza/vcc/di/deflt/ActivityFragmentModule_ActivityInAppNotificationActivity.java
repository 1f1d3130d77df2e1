/*
 * Wires ActivityInAppNotification into dagger.android member injection through its own
 * subcomponent and map entry.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.notification.inapp.ActivityInAppNotification;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.class
)
public abstract class ActivityFragmentModule_ActivityInAppNotificationActivity {
  private ActivityFragmentModule_ActivityInAppNotificationActivity() {}

  /**
   * Keyed by the ActivityInAppNotification class, so injection requests for that class resolve to
   * this subcomponent's factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ActivityInAppNotification.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActivityInAppNotificationSubcomponent.Factory builder);

  @Subcomponent
  public interface ActivityInAppNotificationSubcomponent
      extends AndroidInjector<ActivityInAppNotification> {
    /**
     * create receives the instance being injected and yields the AndroidInjector that populates
     * its injected members.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ActivityInAppNotification> {}
  }
}
