/*
 * Dagger Android module that generates a subcomponent injector for each of the two fragments; as
 * with the activities, only each method's return type matters.
 */
package com.talveza.vcc.persistence.di.module

import com.talveza.vcc.fragments.ProjectOverviewFragment
import com.talveza.vcc.fragments.ZoningFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserFragmentModule {

  @ContributesAndroidInjector
  abstract fun contributeProjectOverviewFragment(): ProjectOverviewFragment

  @ContributesAndroidInjector
  abstract fun contributeZoningFragment(): ZoningFragment

}
