/*
 * Fills a BaseSplashActivity's dependencies from five providers taken in constructor order.
 * injectMembers sets the two base-class fields through BaseActivity_MembersInjector, then writes
 * the repository, date utility and security object through this class's own static setters. Each
 * provider is asked once per injection, so how the bindings are scoped decides whether instances
 * are shared between activities.
 */
package com.talveza.vcc.activity;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.util.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSplashActivity_MembersInjector implements MembersInjector<BaseSplashActivity> {
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  /**
   * Separate from mRepositoryProvider even though both supply a Repository; the first feeds the
   * base-class setter, this one the class's own.
   */
  private final Provider<Repository> mSplashRepositoryProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private final Provider<Security> mSplashSecurityProvider;

  public BaseSplashActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider, Provider<Repository> mSplashRepositoryProvider,
      Provider<DateUtil> mDateUtilProvider, Provider<Security> mSplashSecurityProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.mSplashRepositoryProvider = mSplashRepositoryProvider;
    this.mDateUtilProvider = mDateUtilProvider;
    this.mSplashSecurityProvider = mSplashSecurityProvider;
  }

  public static MembersInjector<BaseSplashActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<Repository> mSplashRepositoryProvider, Provider<DateUtil> mDateUtilProvider,
      Provider<Security> mSplashSecurityProvider) {
    return new BaseSplashActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, mSplashRepositoryProvider, mDateUtilProvider, mSplashSecurityProvider);
  }

  @Override
  public void injectMembers(BaseSplashActivity instance) {
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    injectMRepository(instance, mSplashRepositoryProvider.get());
    injectMDateUtil(instance, mDateUtilProvider.get());
    injectMSecurity(instance, mSplashSecurityProvider.get());
  }

  /**
   * Static so one field can be injected without building the whole injector; it writes the field
   * directly, which needs the field to be visible from this package.
   */
  public static void injectMRepository(BaseSplashActivity instance, Repository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMDateUtil(BaseSplashActivity instance, DateUtil mDateUtil) {
    instance.mDateUtil = mDateUtil;
  }

  public static void injectMSecurity(BaseSplashActivity instance, Security mSecurity) {
    instance.mSecurity = mSecurity;
  }
}
