/*
 * Gives GatewayDetailsActivity its own injector. A subcomponent scoped to that activity type is
 * declared, and its factory is contributed to a map keyed by class, from which dagger.android
 * selects the factory matching the object being injected.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.GatewayDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeGatewayDetailsActivity {

    private UserActivityModule_ContributeGatewayDetailsActivity() {
    }

    @Subcomponent
    public interface GatewayDetailsActivitySubcomponent extends AndroidInjector<GatewayDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GatewayDetailsActivity> {
        }
    }

    /**
     * Registers the factory under GatewayDetailsActivity.class. Only an exact class match selects
     * this entry; a duplicate key in the same map breaks the build.
     */
    @Binds
    @IntoMap
    @ClassKey(GatewayDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GatewayDetailsActivitySubcomponent.Factory builder);
}
