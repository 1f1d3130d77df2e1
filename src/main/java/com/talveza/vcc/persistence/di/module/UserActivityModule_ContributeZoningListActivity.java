/*
 * Sets up injection for ZoningListActivity. A subcomponent typed to that activity does the
 * injecting, and its factory is contributed to the class-keyed map that dagger.android dispatches
 * through.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.ZoningListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeZoningListActivity {

    private UserActivityModule_ContributeZoningListActivity() {
    }

    @Subcomponent
    public interface ZoningListActivitySubcomponent extends AndroidInjector<ZoningListActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZoningListActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ZoningListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZoningListActivitySubcomponent.Factory builder);
}
