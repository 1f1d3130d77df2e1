/*
 * Makes BaseSplashActivity injectable through dagger.android. The subcomponent declared here
 * performs the injection, and its factory is added to the multibound map of injector factories so
 * it can be looked up by class.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.activity.BaseSplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeBaseSplashActivity {

    private UserActivityModule_ContributeBaseSplashActivity() {
    }

    @Subcomponent
    public interface BaseSplashActivitySubcomponent extends AndroidInjector<BaseSplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseSplashActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(BaseSplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseSplashActivitySubcomponent.Factory builder);
}
