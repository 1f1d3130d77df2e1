/*
 * Gives FragmentWeekGraphView an entry in the class-keyed injector map, pointing at the factory of
 * its own subcomponent.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.graph.FragmentWeekGraphView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.class)
public abstract class ActivityFragmentModule_RunningWeekfrag {
    private ActivityFragmentModule_RunningWeekfrag() {}

    /**
     * Without this entry a dispatching injector would find no factory for the week graph fragment
     * and fail to inject it.
     */
    @Binds
    @IntoMap
    @ClassKey(FragmentWeekGraphView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentWeekGraphViewSubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentWeekGraphViewSubcomponent extends AndroidInjector<FragmentWeekGraphView> {
        /**
         * Receives the fragment instance and returns its injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FragmentWeekGraphView> {}
    }
}
