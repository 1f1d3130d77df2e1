/*
 * Dagger module providing app-wide singletons: a dialog builder, the Room database, the
 * repository, date and device helpers and a Security object. The Singleton scope keeps one of each
 * per component.
 */
package com.talveza.vcc.persistence.di.module

import android.app.Application

import com.talveza.algo.Security
import com.talveza.vcc.dialog.DialogBuilder
import com.talveza.vcc.persistence.db.UserDatabase
import com.talveza.vcc.persistence.repo.Repository
import com.talveza.vcc.util.DateUtil
import com.talveza.vcc.util.DeviceUtil

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class UserModule {

  @Provides
  @Singleton
  fun provideDialogBuilder(): DialogBuilder = DialogBuilder()

  /**
   * Delegates to UserDatabase's own lazy singleton, so this object and the one inside Repository
   * are the same database.
   */
  @Provides
  @Singleton
  fun provideUserDatabase(application: Application?): UserDatabase? = UserDatabase.getInstance(application)

  /**
   * Repository takes the application and fetches the database itself rather than receiving the
   * provided UserDatabase.
   */
  @Provides
  @Singleton
  fun provideRepository(application : Application?) : Repository = Repository(application)

  @Provides
  @Singleton
  fun provideDateUtil() = DateUtil()

  @Provides
  @Singleton
  fun provideDeviceUtil() = DeviceUtil()

  @Provides
  @Singleton
  fun provideSecurity(): Security = Security.getInstance()

}
