/*
 * Sets up dagger.android field injection for SelectLanguageActivity with a dedicated subcomponent.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.language.SelectLanguageActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.class
)
public abstract class ActivityFragmentModule_ActivitySelectLanguage {
  private ActivityFragmentModule_ActivitySelectLanguage() {}

  /**
   * Publishes the subcomponent factory under the SelectLanguageActivity class key in the shared
   * injector-factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectLanguageActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectLanguageActivitySubcomponent.Factory builder);

  /**
   * Extends AndroidInjector, so its inject method fills the activity's injected fields using
   * bindings visible to this subcomponent.
   */
  @Subcomponent
  public interface SelectLanguageActivitySubcomponent
      extends AndroidInjector<SelectLanguageActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLanguageActivity> {}
  }
}
