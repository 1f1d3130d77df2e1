/*
 * Produces a LocalDataSource on each get by asking the stored Application provider for an
 * Application and passing it to DataSourceModule.provideLocalDataSource, and a null result throws
 * instead of being returned.
 */
package com.talveza.vcc.di.deflt;

import android.app.Application;

import com.talveza.vcc.data.source.local.LocalDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached here, since each get calls the module again, so any reuse of one instance must
 * come from outside this factory.
 */
public final class DataSourceModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  private final DataSourceModule module;

  private final Provider<Application> applicationProvider;

  public DataSourceModule_ProvideLocalDataSourceFactory(DataSourceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalDataSource get() {
    return provideLocalDataSource(module, applicationProvider.get());
  }

  public static DataSourceModule_ProvideLocalDataSourceFactory create(DataSourceModule module,
      Provider<Application> applicationProvider) {
    return new DataSourceModule_ProvideLocalDataSourceFactory(module, applicationProvider);
  }

  public static LocalDataSource provideLocalDataSource(DataSourceModule instance,
      Application application) {
    // checkNotNullFromProvides throws NullPointerException when the provides method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDataSource(application));
  }
}
