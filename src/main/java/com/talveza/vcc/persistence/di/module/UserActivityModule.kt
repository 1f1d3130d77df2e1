/*
 * Dagger Android module that generates a subcomponent injector for each activity listed, so each
 * can have its dependencies supplied from the app graph instead of creating them. An activity
 * added to the app gets injection only once a matching abstract method is added here.
 */
package com.talveza.vcc.persistence.di.module

import com.talveza.vcc.GatewayDetailsActivity
import com.talveza.vcc.LogInActivity
import com.talveza.vcc.ProfileDetailsActivity
import com.talveza.vcc.ProjectOverviewActivity
import com.talveza.vcc.UserLoginActivity
import com.talveza.vcc.ZoningListActivity
import com.talveza.vcc.ZoningTutorialActivity
import com.talveza.vcc.activity.BaseSplashActivity
import com.talveza.vcc.base.BaseActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class UserActivityModule {

  /**
   * The body is never called; Dagger reads only the return type to build the injector for that
   * activity.
   */
  @ContributesAndroidInjector
  abstract fun contributeLogInActivity(): LogInActivity

  @ContributesAndroidInjector
  abstract fun contributeUserLoginActivity(): UserLoginActivity

  @ContributesAndroidInjector
  abstract fun contributeBaseSplashActivity(): BaseSplashActivity

  @ContributesAndroidInjector
  abstract fun contributeProjectOverviewActivity(): ProjectOverviewActivity

  @ContributesAndroidInjector
  abstract fun contributeZoningListActivity(): ZoningListActivity

  /**
   * Dagger Android looks up injectors by the concrete runtime class, so this entry serves
   * BaseActivity itself, while each subclass needs its own entry like the others here.
   */
  @ContributesAndroidInjector
  abstract fun contributeBaseActivity(): BaseActivity

  @ContributesAndroidInjector
  abstract fun contributeProfileDetailsActivity(): ProfileDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributeGatewayDetailsActivity(): GatewayDetailsActivity

  @ContributesAndroidInjector
  abstract fun contributeZoningTutorialActivity(): ZoningTutorialActivity

}
