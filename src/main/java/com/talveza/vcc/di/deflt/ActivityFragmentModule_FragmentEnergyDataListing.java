/*
 * Declares how dagger.android builds the injector for FragmentEnergyDataListing. The nested
 * subcomponent injects that fragment, and its factory is bound into the class-keyed injector map.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.runnighour.FragmentEnergyDataListing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentEnergyDataListing {
  private ActivityFragmentModule_FragmentEnergyDataListing() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentEnergyDataListing.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentEnergyDataListingSubcomponent.Factory builder);

  /**
   * The subcomponent exposes inject(FragmentEnergyDataListing) through AndroidInjector, and its
   * Factory creates one for each fragment instance.
   */
  @Subcomponent
  public interface FragmentEnergyDataListingSubcomponent extends AndroidInjector<FragmentEnergyDataListing> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentEnergyDataListing> {}
  }
}
