/*
 * Registers an injector for ServiceNotificationPositiveButtonAction in the Dagger Android map of
 * injector factories, so a dispatching injector can fill its fields.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.notification.ServiceNotificationPositiveButtonAction;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.class)
public abstract class ActivityFragmentModule_NotificationPositiveActionButtonService {
    private ActivityFragmentModule_NotificationPositiveActionButtonService() {}

    /**
     * Puts the subcomponent factory into the class-keyed map, and a second binding under the same
     * key makes Dagger reject the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(ServiceNotificationPositiveButtonAction.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ServiceNotificationPositiveButtonActionSubcomponent.Factory builder);

    @Subcomponent
    public static interface ServiceNotificationPositiveButtonActionSubcomponent extends AndroidInjector<ServiceNotificationPositiveButtonAction> {
        /**
         * Builds the injector from the instance being injected.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ServiceNotificationPositiveButtonAction> {}
    }
}
