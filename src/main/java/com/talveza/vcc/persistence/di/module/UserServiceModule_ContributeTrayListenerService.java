/*
 * Registers an injector for the Android service AppTrayService. The nested subcomponent injects
 * the service, and its factory is added to the class-keyed map dagger.android uses for dispatch.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.services.AppTrayService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.class)
public abstract class UserServiceModule_ContributeTrayListenerService {

    private UserServiceModule_ContributeTrayListenerService() {
    }

    @Subcomponent
    public interface AppTrayServiceSubcomponent extends AndroidInjector<AppTrayService> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AppTrayService> {
        }
    }

    /**
     * Keyed by AppTrayService.class. The method's name and the module's name differ from that
     * type, but only the key decides which object the factory serves.
     */
    @Binds
    @IntoMap
    @ClassKey(AppTrayService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AppTrayServiceSubcomponent.Factory builder);
}
