/*
 * Chooses the concrete local and remote data sources that DefaultRepsitoryModule passes on to
 * RepositoryStuff. These are RoomDataSource built from the bound Application and
 * RetrofitRemoteDataSource.
 */
package com.talveza.vcc.di.deflt

import android.app.Application

import com.talveza.vcc.data.source.local.LocalDataSource
import com.talveza.vcc.data.source.local.RoomDataSource
import com.talveza.vcc.data.source.remote.RemoteDataSource
import com.talveza.vcc.data.source.remote.RetrofitRemoteDataSource

import dagger.Module
import dagger.Provides

@Module
class DataSourceModule {

  /**
   * Unscoped, so each request for LocalDataSource constructs a new RoomDataSource from the same
   * Application instance.
   */
  @Provides
  fun provideLocalDataSource(application: Application): LocalDataSource {
    return RoomDataSource(application)
  }

  @Provides
  fun provideRemoteDataSource(application: Application): RemoteDataSource {
    return RetrofitRemoteDataSource()
  }

}
