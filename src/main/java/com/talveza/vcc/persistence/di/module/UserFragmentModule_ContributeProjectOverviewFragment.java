/*
 * Makes ProjectOverviewFragment injectable. A subcomponent for that fragment type is declared, and
 * its factory joins the class-keyed map from which dagger.android picks the injector matching the
 * fragment handed to it.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.fragments.ProjectOverviewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.class)
public abstract class UserFragmentModule_ContributeProjectOverviewFragment {

    private UserFragmentModule_ContributeProjectOverviewFragment() {
    }

    @Subcomponent
    public interface ProjectOverviewFragmentSubcomponent extends AndroidInjector<ProjectOverviewFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProjectOverviewFragment> {
        }
    }

    /**
     * The map entry is keyed by ProjectOverviewFragment.class. It coexists with the activity-keyed
     * entries because every key in the map must be distinct.
     */
    @Binds
    @IntoMap
    @ClassKey(ProjectOverviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProjectOverviewFragmentSubcomponent.Factory builder);
}
