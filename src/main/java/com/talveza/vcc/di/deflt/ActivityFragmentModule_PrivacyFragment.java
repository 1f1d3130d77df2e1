/*
 * Maps the PrivacyNoticeFragment class to a factory for its injector subcomponent, so that
 * fragment can be injected by class lookup.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.dashboard.PrivacyNoticeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.class)
public abstract class ActivityFragmentModule_PrivacyFragment {

    private ActivityFragmentModule_PrivacyFragment() {}

    /**
     * Lookup uses the exact runtime class, so a subclass of PrivacyNoticeFragment needs its own
     * entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PrivacyNoticeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrivacyNoticeFragmentSubcomponent.Factory builder);

    @Subcomponent
    public interface PrivacyNoticeFragmentSubcomponent extends AndroidInjector<PrivacyNoticeFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<PrivacyNoticeFragment> {}
    }
}
