/*
 * Creates ViewModelInAppNotification for dependency injection. create stores the repository
 * provider, and each get asks that provider for a repository and hands it to newInstance, so each
 * call returns a new view model. Callers that already hold a repository can call newInstance
 * directly.
 */
package com.talveza.vcc.notification.inapp;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelInAppNotification_Factory implements Factory<ViewModelInAppNotification> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelInAppNotification_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelInAppNotification get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelInAppNotification_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelInAppNotification_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelInAppNotification newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelInAppNotification(appBaseRepository);
  }
}
