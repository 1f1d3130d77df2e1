/*
 * Lets AsmSummeryListActivity receive members injection by pairing its class with the factory of a
 * subcomponent made for it.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.AsmSummeryListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.class)
public abstract class ActivityFragmentModule_SetAsmSummeryListActivity {
    private ActivityFragmentModule_SetAsmSummeryListActivity() {}

    /**
     * Adds one map entry, and the map holds only keys from modules a component includes.
     */
    @Binds
    @IntoMap
    @ClassKey(AsmSummeryListActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AsmSummeryListActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface AsmSummeryListActivitySubcomponent extends AndroidInjector<AsmSummeryListActivity> {
        /**
         * Turns the activity instance into its injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AsmSummeryListActivity> {}
    }
}
