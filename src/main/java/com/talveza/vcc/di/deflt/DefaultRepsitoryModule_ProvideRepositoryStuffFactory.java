/*
 * Supplies a RepositoryStuff through Dagger's Factory interface by handing both data sources to
 * DefaultRepsitoryModule.provideRepositoryStuff. Each get call takes a fresh value from each
 * Provider and passes them to the module. Any reuse of instances therefore comes from the
 * providers or from whatever wraps this factory, not from here.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.data.repository.RepositoryStuff;
import com.talveza.vcc.data.source.local.LocalDataSource;
import com.talveza.vcc.data.source.remote.RemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultRepsitoryModule_ProvideRepositoryStuffFactory implements Factory<RepositoryStuff> {
  private final DefaultRepsitoryModule module;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  public DefaultRepsitoryModule_ProvideRepositoryStuffFactory(DefaultRepsitoryModule module,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public RepositoryStuff get() {
    // Java evaluates arguments left to right, so the local provider is asked before the remote one
    // on every call.
    return provideRepositoryStuff(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static DefaultRepsitoryModule_ProvideRepositoryStuffFactory create(
      DefaultRepsitoryModule module, Provider<LocalDataSource> localDataSourceProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider) {
    return new DefaultRepsitoryModule_ProvideRepositoryStuffFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static RepositoryStuff provideRepositoryStuff(DefaultRepsitoryModule instance,
      LocalDataSource localDataSource, RemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideRepositoryStuff(localDataSource, remoteDataSource));
  }
}
