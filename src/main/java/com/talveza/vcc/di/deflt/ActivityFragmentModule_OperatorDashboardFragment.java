/*
 * Lets OperatorDashboardFragment receive members injection, because its class maps to a factory
 * for a subcomponent that injects it.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.fragments.OperatorDashboardFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.class)
public abstract class ActivityFragmentModule_OperatorDashboardFragment {

    /**
     * The private constructor keeps this holder of abstract bindings from being instantiated.
     */
    private ActivityFragmentModule_OperatorDashboardFragment() {}

    /**
     * The map entry exists only when a component includes this module, which also installs the
     * subcomponent named above.
     */
    @Binds
    @IntoMap
    @ClassKey(OperatorDashboardFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OperatorDashboardFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface OperatorDashboardFragmentSubcomponent extends AndroidInjector<OperatorDashboardFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<OperatorDashboardFragment> {}
    }
}
