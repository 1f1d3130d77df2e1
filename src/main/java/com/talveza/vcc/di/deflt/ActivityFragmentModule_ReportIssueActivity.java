/*
 * Maps ReportIssueActivity to the factory of its injector subcomponent so the activity can receive
 * members injection.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.helpnfeedback.ReportIssueActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.class)
public abstract class ActivityFragmentModule_ReportIssueActivity {
    private ActivityFragmentModule_ReportIssueActivity() {}

    /**
     * Reusing this class key in another binding of the same graph would make Dagger reject the
     * duplicate map entry.
     */
    @Binds
    @IntoMap
    @ClassKey(ReportIssueActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReportIssueActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface ReportIssueActivitySubcomponent extends AndroidInjector<ReportIssueActivity> {
        /**
         * Creates the activity's injector from the instance itself.
         */
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<ReportIssueActivity> {}
    }
}
