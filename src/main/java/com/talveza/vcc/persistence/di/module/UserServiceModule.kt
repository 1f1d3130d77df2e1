/*
 * Dagger Android module generating an injector for AppTrayService so the service can receive
 * injected dependencies.
 */
package com.talveza.vcc.persistence.di.module

import com.talveza.vcc.services.AppTrayService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserServiceModule {

  @ContributesAndroidInjector
  abstract fun contributeTrayListenerService(): AppTrayService

}
