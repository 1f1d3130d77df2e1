/*
 * Registers EcoGeniusDetailsDialogFragment with dagger-android: its class key maps to this
 * subcomponent's factory, which the fragment's injection call looks up to build the subcomponent
 * and fill its @Inject members.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.class
)
public abstract class ActivityFragmentModule_EcoGeniusDetailsDialogFragment {
  /**
   * The module holds only abstract bindings and is never instantiated.
   */
  private ActivityFragmentModule_EcoGeniusDetailsDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EcoGeniusDetailsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcoGeniusDetailsDialogFragmentSubcomponent.Factory builder);

  /**
   * One is created per inject call, with the parent's bindings visible.
   */
  @Subcomponent
  public interface EcoGeniusDetailsDialogFragmentSubcomponent extends AndroidInjector<EcoGeniusDetailsDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EcoGeniusDetailsDialogFragment> {}
  }
}
