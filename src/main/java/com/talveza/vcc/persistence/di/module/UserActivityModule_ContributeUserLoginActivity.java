/*
 * Registers member injection for UserLoginActivity. The subcomponent handles the injection itself,
 * while the binding method adds its factory to the map that dagger.android consults per class.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.UserLoginActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeUserLoginActivity {

    private UserActivityModule_ContributeUserLoginActivity() {
    }

    @Subcomponent
    public interface UserLoginActivitySubcomponent extends AndroidInjector<UserLoginActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<UserLoginActivity> {
        }
    }

    /**
     * Only UserLoginActivity.class maps to this factory. Declaring the same key in another
     * contributing module is a build-time error.
     */
    @Binds
    @IntoMap
    @ClassKey(UserLoginActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserLoginActivitySubcomponent.Factory builder);
}
