/*
 * Adds FragmentOperationOverview to dagger.android injection through a subcomponent for that
 * fragment and a map binding from the fragment class to the subcomponent factory.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.dashboard.operation_view.FragmentOperationOverview;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentOperationOverview {
  private ActivityFragmentModule_FragmentOperationOverview() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentOperationOverview.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentOperationOverviewSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentOperationOverviewSubcomponent extends AndroidInjector<FragmentOperationOverview> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentOperationOverview> {}
  }
}
