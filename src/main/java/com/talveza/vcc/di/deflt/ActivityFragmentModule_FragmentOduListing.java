/*
 * Lets dagger.android inject FragmentOduListing by declaring a dedicated subcomponent and placing
 * its factory in the map of injector factories keyed by class.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.odumgmnt.FragmentOduListing;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.class
)
public abstract class ActivityFragmentModule_FragmentOduListing {
  private ActivityFragmentModule_FragmentOduListing() {}

  @Binds
  @IntoMap
  @ClassKey(FragmentOduListing.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FragmentOduListingSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so it sees only bindings visible from its parent
   * component.
   */
  @Subcomponent
  public interface FragmentOduListingSubcomponent extends AndroidInjector<FragmentOduListing> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FragmentOduListing> {}
  }
}
