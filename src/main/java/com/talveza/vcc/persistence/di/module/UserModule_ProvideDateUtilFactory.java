/*
 * Supplies DateUtil to the object graph. get() forwards the held UserModule to the static
 * provideDateUtil, which calls the module's method and rejects a null result.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.util.DateUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideDateUtilFactory implements Factory<DateUtil> {
  private final UserModule module;

  public UserModule_ProvideDateUtilFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DateUtil get() {
    return provideDateUtil(module);
  }

  public static UserModule_ProvideDateUtilFactory create(UserModule module) {
    return new UserModule_ProvideDateUtilFactory(module);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on null. Nothing is cached here, so every
   * get() calls the module again.
   */
  public static DateUtil provideDateUtil(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDateUtil());
  }
}
