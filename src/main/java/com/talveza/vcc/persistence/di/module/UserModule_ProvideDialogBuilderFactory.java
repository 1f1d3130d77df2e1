/*
 * Supplies DialogBuilder. get() delegates with the held UserModule to the static
 * provideDialogBuilder, which calls the module method and checks the result is non-null.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.dialog.DialogBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideDialogBuilderFactory implements Factory<DialogBuilder> {
  private final UserModule module;

  public UserModule_ProvideDialogBuilderFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DialogBuilder get() {
    return provideDialogBuilder(module);
  }

  public static UserModule_ProvideDialogBuilderFactory create(UserModule module) {
    return new UserModule_ProvideDialogBuilderFactory(module);
  }

  /**
   * The static form lets callers with a module in hand skip the factory. A null from the module
   * throws NullPointerException instead of being returned.
   */
  public static DialogBuilder provideDialogBuilder(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDialogBuilder());
  }
}
