/*
 * Supplies a UserDatabase. On each get(), the Application is pulled from its provider and passed,
 * together with the held module, to the static provideUserDatabase, which calls the module method.
 */
package com.talveza.vcc.persistence.di.module;

import android.app.Application;

import com.talveza.vcc.persistence.db.UserDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvideUserDatabaseFactory implements Factory<UserDatabase> {

  private final UserModule module;

  private final Provider<Application> applicationProvider;

  public UserModule_ProvideUserDatabaseFactory(UserModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserDatabase get() {
    return provideUserDatabase(module, applicationProvider.get());
  }

  public static UserModule_ProvideUserDatabaseFactory create(
      UserModule module, Provider<Application> applicationProvider) {
    return new UserModule_ProvideUserDatabaseFactory(module, applicationProvider);
  }

  public static UserDatabase provideUserDatabase(UserModule instance,
      Application application) {
        // The module's return value is handed back unchanged. This class stores no database
        // instance, so every get() triggers a new module call with the current Application.
        return instance.provideUserDatabase(application);
  }
}
