/*
 * Contributes an injector for LogInActivity. The subcomponent injects that activity's members, and
 * its factory becomes one value in the class-keyed injector map used by dagger.android.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.LogInActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeLogInActivity {

    private UserActivityModule_ContributeLogInActivity() {
    }

    @Subcomponent
    public interface LogInActivitySubcomponent extends AndroidInjector<LogInActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<LogInActivity> {
        }
    }

    /**
     * The parameter is the subcomponent's factory. Binding it into the map under
     * LogInActivity.class is what lets dispatch find it.
     */
    @Binds
    @IntoMap
    @ClassKey(LogInActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LogInActivitySubcomponent.Factory builder);
}
