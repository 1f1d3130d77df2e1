/*
 * Builds the repository chain from the data sources provided by DataSourceModule. It wraps them in
 * a RepositoryStuff and then in a DefaultAppRepository, which it exposes as AppBaseRepository.
 */
package com.talveza.vcc.di.deflt

import com.talveza.vcc.data.repository.AppBaseRepository
import com.talveza.vcc.data.repository.DefaultAppRepository
import com.talveza.vcc.data.repository.RepositoryStuff
import com.talveza.vcc.data.source.local.LocalDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class DefaultRepsitoryModule {
  /**
   * Both parameters are resolved through DataSourceModule. With every provider unscoped, each call
   * here receives a fresh LocalDataSource and RemoteDataSource.
   */
  @Provides
  fun provideRepositoryStuff(
      localDataSource: LocalDataSource,
      remoteDataSource : RemoteDataSource
  ): RepositoryStuff {
    return RepositoryStuff(localDataSource, remoteDataSource)
  }

  /**
   * Callers ask for AppBaseRepository and get a DefaultAppRepository. Tracing a single injection:
   * it makes one DefaultAppRepository, one RepositoryStuff, one RoomDataSource and one
   * RetrofitRemoteDataSource, and two injections make two of each.
   */
  @Provides
  fun provideRepository(repositoryStuff: RepositoryStuff) : AppBaseRepository {
    return DefaultAppRepository(repositoryStuff)
  }

}
