/*
 * Lets dagger.android inject FragmentRunningHrListing. A nested subcomponent performs the
 * injection, and its factory is registered in the map keyed by fragment class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.FragmentRunningHrListing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentRunningHrListing {
  private ActivityFragmentModule_FragmentRunningHrListing() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentRunningHrListing.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentRunningHrListingSubcomponent.Factory builder);

  @Subcomponent
  public interface FragmentRunningHrListingSubcomponent extends AndroidInjector<FragmentRunningHrListing> {
    /**
     * Factory.create takes the fragment instance and returns a subcomponent that injects that one
     * instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentRunningHrListing> {}
  }
}
