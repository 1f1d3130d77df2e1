package com.talveza.vcc.di

import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module

/**
 * Every injected ViewModelProvider.Factory is the AppViewModelFactory built over the view-model map.
 */
@Module
abstract class ViewModelFactoryModule {
  @Binds
  abstract fun bindViewModelFactory(appViewModelFactory: AppViewModelFactory): ViewModelProvider.Factory
}
