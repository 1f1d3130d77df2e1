/*
 * Provides members injection for FragmentYearGraphView by binding its class to the factory of a
 * dedicated subcomponent.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.graph.FragmentYearGraphView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.class)
public abstract class ActivityFragmentModule_RunningYearfrag {
    private ActivityFragmentModule_RunningYearfrag() {}

    /**
     * Binds the subcomponent factory as the map value, widened to AndroidInjector.Factory so all
     * entries share one value type.
     */
    @Binds
    @IntoMap
    @ClassKey(FragmentYearGraphView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentYearGraphViewSubcomponent.Factory builder);

    @Subcomponent
    public interface FragmentYearGraphViewSubcomponent extends AndroidInjector<FragmentYearGraphView> {
        /**
         * Builds the fragment's injector from the instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FragmentYearGraphView> {}
    }
}
