/*
 * Supplies ViewModelSelectLanguage instances built from an AppBaseRepository provider. get asks
 * the provider for a repository on every call and passes it to newInstance, so each call
 * constructs a fresh ViewModel. create wraps a provider in a factory, and newInstance builds the
 * ViewModel from an already obtained repository.
 */
package com.talveza.vcc.language;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelSelectLanguage_Factory implements Factory<ViewModelSelectLanguage> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelSelectLanguage_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelSelectLanguage get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelSelectLanguage_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelSelectLanguage_Factory(appBaseRepositoryProvider);
  }

  /**
   * The only place the ViewModel constructor is called; get routes through here.
   */
  public static ViewModelSelectLanguage newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelSelectLanguage(appBaseRepository);
  }
}
