/*
 * Registers JCHPushNotificationService for class-keyed members injection via a subcomponent and
 * its factory.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.notification.push.JCHPushNotificationService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.class)
public abstract class ActivityFragmentModule_PushNotificationService {
    /**
     * Private so the module is only a container for the abstract bindings below.
     */
    private ActivityFragmentModule_PushNotificationService() {}

    /**
     * The entry is looked up with the service's exact runtime class, so subclasses need entries of
     * their own.
     */
    @Binds
    @IntoMap
    @ClassKey(JCHPushNotificationService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(JCHPushNotificationServiceSubcomponent.Factory builder);

    @Subcomponent
    public static interface JCHPushNotificationServiceSubcomponent extends AndroidInjector<JCHPushNotificationService> {
        /**
         * Factory handed the service instance, whose injector fills that instance's members.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<JCHPushNotificationService> {}
    }
}
