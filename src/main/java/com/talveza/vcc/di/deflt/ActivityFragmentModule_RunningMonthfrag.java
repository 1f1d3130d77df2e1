/*
 * Registers FragmentMonthGraphView, despite this module's RunningMonthfrag name, for class-keyed
 * members injection through a subcomponent.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.graph.FragmentMonthGraphView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.class)
public abstract class ActivityFragmentModule_RunningMonthfrag {
    private ActivityFragmentModule_RunningMonthfrag() {}

    /**
     * The class key, not the module name, decides which object this injector serves.
     */
    @Binds
    @IntoMap
    @ClassKey(FragmentMonthGraphView.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentMonthGraphViewSubcomponent.Factory builder);

    /**
     * Injects the month graph fragment from parent-graph bindings, since it lists no modules.
     */
    @Subcomponent
    public interface FragmentMonthGraphViewSubcomponent extends AndroidInjector<FragmentMonthGraphView> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FragmentMonthGraphView> {}
    }
}
