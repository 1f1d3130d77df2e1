/*
 * Wires ProfileDetailsActivity into dagger.android injection. A dedicated subcomponent does the
 * member injection, and the binding below publishes its factory in the shared map of injector
 * factories keyed by the target's class.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.ProfileDetailsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeProfileDetailsActivity {

    private UserActivityModule_ContributeProfileDetailsActivity() {
    }

    @Subcomponent
    public interface ProfileDetailsActivitySubcomponent extends AndroidInjector<ProfileDetailsActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileDetailsActivity> {
        }
    }

    /**
     * Maps ProfileDetailsActivity.class to the subcomponent factory. If two modules supply the
     * same class key, the map cannot be built and compilation fails.
     */
    @Binds
    @IntoMap
    @ClassKey(ProfileDetailsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileDetailsActivitySubcomponent.Factory builder);
}
