/*
 * Registers PeakRatesSetsActivity for class-keyed members injection by way of a dedicated
 * subcomponent and factory.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.PeakRatesSetsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.class)
public abstract class ActivityFragmentModule_SetPeakRatesSetsActivity {
    /**
     * Blocks instantiation, since only the abstract binding and nested subcomponent matter.
     */
    private ActivityFragmentModule_SetPeakRatesSetsActivity() {}

    /**
     * Widens the subcomponent factory to AndroidInjector.Factory so it fits the shared map value
     * type.
     */
    @Binds
    @IntoMap
    @ClassKey(PeakRatesSetsActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PeakRatesSetsActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface PeakRatesSetsActivitySubcomponent extends AndroidInjector<PeakRatesSetsActivity> {
        /**
         * Creates the injector from the activity instance.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PeakRatesSetsActivity> {}
    }
}
