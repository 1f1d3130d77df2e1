/*
 * Injects six dependencies into a SplashScreenActivity from six providers. Repository and Security
 * each appear twice because BaseActivity and BaseSplashActivity each declare a field of that type.
 * Each of those fields is filled through its own class's static injector. The
 * ViewModelProvider.Factory is written directly into the activity's own field.
 */
package com.talveza.vcc;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.activity.BaseSplashActivity_MembersInjector;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.vcc.util.DateUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  // Feeds BaseActivity's repository field, while mSplashRepositoryProvider feeds
  // BaseSplashActivity's field of the same name.
  private final Provider<Repository> mRepositoryProvider;

  private final Provider<Security> mSecurityProvider;

  private final Provider<Repository> mSplashRepositoryProvider;

  private final Provider<DateUtil> mDateUtilProvider;

  private final Provider<Security> mSplashSecurityProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public SplashScreenActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
      Provider<Security> mSecurityProvider, Provider<Repository> mSplashRepositoryProvider,
      Provider<DateUtil> mDateUtilProvider, Provider<Security> mSplashSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mSecurityProvider = mSecurityProvider;
    this.mSplashRepositoryProvider = mSplashRepositoryProvider;
    this.mDateUtilProvider = mDateUtilProvider;
    this.mSplashSecurityProvider = mSplashSecurityProvider;
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider,
      Provider<Repository> mSplashRepositoryProvider, Provider<DateUtil> mDateUtilProvider,
      Provider<Security> mSplashSecurityProvider,
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new SplashScreenActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, mSplashRepositoryProvider, mDateUtilProvider, mSplashSecurityProvider, viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // Fields are set from the outermost base class inward: BaseActivity's, then
    // BaseSplashActivity's, then the activity's own factory. Each provider's get() is called once
    // per injectMembers call.
    BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
    BaseSplashActivity_MembersInjector.injectMRepository(instance, mSplashRepositoryProvider.get());
    BaseSplashActivity_MembersInjector.injectMDateUtil(instance, mDateUtilProvider.get());
    BaseSplashActivity_MembersInjector.injectMSecurity(instance, mSplashSecurityProvider.get());
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  // Writes the field directly, so viewModelProviderFactory must be visible from this package.
  public static void injectViewModelProviderFactory(SplashScreenActivity instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
