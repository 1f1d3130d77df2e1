/*
 * Contributes an injector for ZoningFragment. The nested subcomponent injects the fragment's
 * members, and its factory is registered in the class-keyed map used for dagger.android dispatch.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.fragments.ZoningFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.class)
public abstract class UserFragmentModule_ContributeZoningFragment {

    private UserFragmentModule_ContributeZoningFragment() {
    }

    @Subcomponent
    public interface ZoningFragmentSubcomponent extends AndroidInjector<ZoningFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZoningFragment> {
        }
    }

    /**
     * The entry is keyed by ZoningFragment.class. Binding the same key again elsewhere makes the
     * Dagger build fail.
     */
    @Binds
    @IntoMap
    @ClassKey(ZoningFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ZoningFragmentSubcomponent.Factory builder);
}
