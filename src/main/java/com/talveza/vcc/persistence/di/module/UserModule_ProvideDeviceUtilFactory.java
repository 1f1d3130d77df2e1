/*
 * Supplies DeviceUtil. get() passes the stored module to the static provideDeviceUtil, which
 * invokes the module method and refuses a null return.
 */
package com.talveza.vcc.persistence.di.module;

import com.talveza.vcc.util.DeviceUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvideDeviceUtilFactory implements Factory<DeviceUtil> {
  private final UserModule module;

  public UserModule_ProvideDeviceUtilFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public DeviceUtil get() {
    return provideDeviceUtil(module);
  }

  public static UserModule_ProvideDeviceUtilFactory create(UserModule module) {
    return new UserModule_ProvideDeviceUtilFactory(module);
  }

  /**
   * Usable without a factory instance. Each call asks the module anew, and a null result throws
   * NullPointerException.
   */
  public static DeviceUtil provideDeviceUtil(UserModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceUtil());
  }
}
