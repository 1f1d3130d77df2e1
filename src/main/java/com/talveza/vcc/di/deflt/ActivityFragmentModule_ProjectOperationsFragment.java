/*
 * Supplies the injector factory for ProjectOperationsFragment, keyed by its class in the
 * multibound map that dispatching injectors read.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.fragments.ProjectOperationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.class)
public abstract class ActivityFragmentModule_ProjectOperationsFragment {

    private ActivityFragmentModule_ProjectOperationsFragment() {}

    /**
     * Abstract and bodyless, because Dagger binds the map value directly to the subcomponent
     * factory below.
     */
    @Binds
    @IntoMap
    @ClassKey(ProjectOperationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProjectOperationsFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface ProjectOperationsFragmentSubcomponent extends AndroidInjector<ProjectOperationsFragment> {

        /**
         * Takes the fragment instance and returns the injector that fills its fields.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ProjectOperationsFragment> {}
    }
}
