/*
 * Registers AsmCurrencyBillingActivity in the class-keyed map of injector factories, via a
 * subcomponent that injects that activity only.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.class)
public abstract class ActivityFragmentModule_SetAsmCurrencyBillingActivity {
    /**
     * The class only declares bindings and is never instantiated.
     */
    private ActivityFragmentModule_SetAsmCurrencyBillingActivity() {}

    /**
     * Dagger fails the build if another binding in the same graph uses this class key.
     */
    @Binds
    @IntoMap
    @ClassKey(AsmCurrencyBillingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AsmCurrencyBillingActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface AsmCurrencyBillingActivitySubcomponent extends AndroidInjector<AsmCurrencyBillingActivity> {
        /**
         * Its create method takes the activity and returns the injector.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<AsmCurrencyBillingActivity> {}
    }
}
