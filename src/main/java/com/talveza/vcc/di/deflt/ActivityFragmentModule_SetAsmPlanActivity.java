/*
 * Maps SetAsmPlanActivity to the factory of an injector subcomponent so the activity can be
 * injected by class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.SetAsmPlanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.class)
public abstract class ActivityFragmentModule_SetAsmPlanActivity {
    private ActivityFragmentModule_SetAsmPlanActivity() {}

    /**
     * Resolved by the activity's exact runtime class at injection time.
     */
    @Binds
    @IntoMap
    @ClassKey(SetAsmPlanActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetAsmPlanActivitySubcomponent.Factory builder);

    /**
     * Its bindings all come from the parent component, since it names no modules.
     */
    @Subcomponent
    public interface SetAsmPlanActivitySubcomponent extends AndroidInjector<SetAsmPlanActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SetAsmPlanActivity> {}
    }
}
