/*
 * Registers a members injector for BaseActivity. The nested subcomponent injects a BaseActivity
 * instance, and the binding below puts that subcomponent's factory into a class-keyed map that
 * dagger.android dispatches through.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.base.BaseActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeBaseActivity {

    private UserActivityModule_ContributeBaseActivity() {
    }

    @Subcomponent
    public interface BaseActivitySubcomponent extends AndroidInjector<BaseActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BaseActivity> {
        }
    }

    /**
     * The entry is keyed by BaseActivity.class. If another module binds the same key into this
     * map, the Dagger build fails.
     */
    @Binds
    @IntoMap
    @ClassKey(BaseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BaseActivitySubcomponent.Factory builder);
}
