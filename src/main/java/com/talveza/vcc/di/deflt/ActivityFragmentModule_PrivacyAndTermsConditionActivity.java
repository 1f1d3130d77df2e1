/*
 * Wires PrivacyAndTermsConditionActivity into class-keyed members injection through a child
 * subcomponent whose factory is stored in the injector map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.PrivacyAndTermsConditionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.class)
public abstract class ActivityFragmentModule_PrivacyAndTermsConditionActivity {
    private ActivityFragmentModule_PrivacyAndTermsConditionActivity() {}

    /**
     * The map value is the subcomponent factory itself, exposed under the wider
     * AndroidInjector.Factory type.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyAndTermsConditionActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyAndTermsConditionActivitySubcomponent.Factory builder);

    /**
     * Injects the activity's members from the parent graph, since it declares no modules of its
     * own.
     */
    @Subcomponent
    public interface PrivacyAndTermsConditionActivitySubcomponent extends AndroidInjector<PrivacyAndTermsConditionActivity> {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PrivacyAndTermsConditionActivity> {}
    }
}
