/*
 * Binds SplashScreenActivity's class to the factory of its injector subcomponent, making the
 * splash activity injectable by class lookup.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.SplashScreenActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.class)
public abstract class ActivityFragmentModule_SplashActivity {
    private ActivityFragmentModule_SplashActivity() {}

    /**
     * Without this entry the dispatching injector finds no factory for the activity and injection
     * fails.
     */
    @Binds
    @IntoMap
    @ClassKey(SplashScreenActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashScreenActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface SplashScreenActivitySubcomponent extends AndroidInjector<SplashScreenActivity> {
        /**
         * Builds the injector from the activity.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SplashScreenActivity> {}
    }
}
