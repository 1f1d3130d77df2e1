/*
 * Defines the application-wide Dagger component, which combines this package's modules with the
 * user modules and injects JCHApplication. Its factory takes the Application as a bound instance,
 * and the data-source providers depend on that instance.
 */
package com.talveza.vcc.di.deflt

import android.app.Application

import com.talveza.vcc.di.ViewModelFactoryModule
import com.talveza.vcc.persistence.di.module.UserActivityModule
import com.talveza.vcc.persistence.di.module.UserFragmentModule
import com.talveza.vcc.persistence.di.module.UserModule
import com.talveza.vcc.persistence.di.module.UserServiceModule
import com.talveza.vcc.util.JCHApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        DefaultRepsitoryModule::class,
        ViewModelFactoryModule::class,
        DataSourceModule::class,
        ActivityFragmentModule::class,
        UserModule::class,
        UserActivityModule::class,
        UserFragmentModule::class,
        UserServiceModule::class
    ]
)
/**
 * As an AndroidInjector<JCHApplication>, the component's inject(app) fills the application's
 * members. This covers the injector map that activities, fragments and services draw on, so
 * inject(app) must run before any of them request injection.
 */
interface AppComponent : AndroidInjector<JCHApplication> {

  @Component.Factory
  interface Factory {
    fun create(@BindsInstance context: Application): AppComponent
  }

}
