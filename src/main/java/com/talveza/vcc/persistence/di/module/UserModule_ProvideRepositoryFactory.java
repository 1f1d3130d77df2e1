/*
 * Supplies a Repository built from the Application. get() first resolves the application provider,
 * then hands both the application and the module to the static provideRepository, which calls the
 * module method and rejects a null result.
 */
package com.talveza.vcc.persistence.di.module;

import android.app.Application;

import com.talveza.vcc.persistence.repo.Repository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideRepositoryFactory implements Factory<Repository> {

  private final UserModule module;

  private final Provider<Application> applicationProvider;

  public UserModule_ProvideRepositoryFactory(UserModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Repository get() {
    // The application is fetched from its provider on every call rather than stored. Nothing is
    // cached, so each get() reaches the module again.
    return provideRepository(module, applicationProvider.get());
  }

  public static UserModule_ProvideRepositoryFactory create(
      UserModule module, Provider<Application> applicationProvider) {
    return new UserModule_ProvideRepositoryFactory(module, applicationProvider);
  }

  public static Repository provideRepository(UserModule instance,
      Application application) {
    // A null Repository from the module throws NullPointerException here.
    return Preconditions
        .checkNotNullFromProvides(instance.provideRepository(application));
  }
}
