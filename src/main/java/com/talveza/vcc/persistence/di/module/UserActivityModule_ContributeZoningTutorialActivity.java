/*
 * Contributes the dagger.android injector for ZoningTutorialActivity. The nested subcomponent
 * performs the member injection, and its factory is put in the multibound map of injector
 * factories keyed by class.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.ZoningTutorialActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeZoningTutorialActivity {

    private UserActivityModule_ContributeZoningTutorialActivity() {
    }

    @Subcomponent
    public interface ZoningTutorialActivitySubcomponent extends AndroidInjector<ZoningTutorialActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZoningTutorialActivity> {
        }
    }

    /**
     * Keyed by ZoningTutorialActivity.class. The lookup uses the injected object's class, so any
     * other class gets no factory from this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ZoningTutorialActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZoningTutorialActivitySubcomponent.Factory builder);
}
