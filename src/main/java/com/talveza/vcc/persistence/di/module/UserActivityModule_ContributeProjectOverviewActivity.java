/*
 * Provides the injector for ProjectOverviewActivity. The nested subcomponent injects an instance
 * of that activity, and its factory is placed into the class-keyed multibound map so
 * dagger.android can choose it by the activity's class.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.ProjectOverviewActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.class)
public abstract class UserActivityModule_ContributeProjectOverviewActivity {

    private UserActivityModule_ContributeProjectOverviewActivity() {
    }

    @Subcomponent
    public interface ProjectOverviewActivitySubcomponent extends AndroidInjector<ProjectOverviewActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProjectOverviewActivity> {
        }
    }

    @Binds
    @IntoMap
    @ClassKey(ProjectOverviewActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProjectOverviewActivitySubcomponent.Factory builder);
}
