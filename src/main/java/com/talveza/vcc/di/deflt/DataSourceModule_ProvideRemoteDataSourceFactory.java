/*
 * Builds a RemoteDataSource from the module and an Application taken from the provider at call
 * time, then rejects a null result with a NullPointerException.
 */
package com.talveza.vcc.di.deflt;

import android.app.Application;

import com.talveza.vcc.data.source.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceModule_ProvideRemoteDataSourceFactory implements Factory<RemoteDataSource> {
  private final DataSourceModule module;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the provider rather than an Application so the Application is fetched only when get
   * runs.
   */
  public DataSourceModule_ProvideRemoteDataSourceFactory(DataSourceModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideRemoteDataSource(module, applicationProvider.get());
  }

  public static DataSourceModule_ProvideRemoteDataSourceFactory create(DataSourceModule module,
      Provider<Application> applicationProvider) {
    return new DataSourceModule_ProvideRemoteDataSourceFactory(module, applicationProvider);
  }

  /**
   * Static so a caller holding both a module and an Application can obtain the value without a
   * factory instance, and the null check still applies.
   */
  public static RemoteDataSource provideRemoteDataSource(DataSourceModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteDataSource(application));
  }
}
