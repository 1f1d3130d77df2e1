/*
 * Supplies Security from the UserModule. get() forwards the stored module to the static
 * provideSecurity, which calls the module method and requires a non-null result.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.algo.Security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideSecurityFactory implements Factory<Security> {

  private final UserModule module;

  public UserModule_ProvideSecurityFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public Security get() {
    return provideSecurity(module);
  }

  public static UserModule_ProvideSecurityFactory create(UserModule module) {
    return new UserModule_ProvideSecurityFactory(module);
  }

  public static Security provideSecurity(UserModule instance) {
    // Throws NullPointerException if the module returns null. No instance is kept, so each get()
    // calls the module again.
    return Preconditions
        .checkNotNullFromProvides(instance.provideSecurity());
  }
}
