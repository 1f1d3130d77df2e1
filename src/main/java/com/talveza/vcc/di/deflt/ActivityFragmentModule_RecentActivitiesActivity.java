/*
 * Lets RecentActivitiesActivity be injected by class, because its class key maps to the factory of
 * a subcomponent dedicated to it.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.recentactivities.RecentActivitiesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.class)
public abstract class ActivityFragmentModule_RecentActivitiesActivity {
    private ActivityFragmentModule_RecentActivitiesActivity() {}

    /**
     * Contributes exactly one entry, and the map is assembled from all such modules a component
     * includes.
     */
    @Binds
    @IntoMap
    @ClassKey(RecentActivitiesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecentActivitiesActivitySubcomponent.Factory builder);

    /**
     * Has no modules of its own, so every binding it injects comes from the parent.
     */
    @Subcomponent
    public interface RecentActivitiesActivitySubcomponent extends AndroidInjector<RecentActivitiesActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<RecentActivitiesActivity> {}
    }
}
