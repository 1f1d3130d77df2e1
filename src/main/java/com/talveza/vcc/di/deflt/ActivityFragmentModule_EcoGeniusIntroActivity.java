/*
 * Adds EcoGeniusIntroActivity to the dagger-android injector map: the activity's class keys the
 * factory of a subcomponent that, when created for an instance, injects its @Inject members.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_EcoGeniusIntroActivity {
  /**
   * Only abstract bindings live here, so no instance is ever needed.
   */
  private ActivityFragmentModule_EcoGeniusIntroActivity() {}

  /**
   * Lookup is by the injected object's class, so this key and the subcomponent's type argument
   * must match.
   */
  @Binds
  @IntoMap
  @ClassKey(EcoGeniusIntroActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EcoGeniusIntroActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EcoGeniusIntroActivitySubcomponent extends AndroidInjector<EcoGeniusIntroActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EcoGeniusIntroActivity> {}
  }
}
