/*
 * Builds ViewModelSystemNotificationLayout objects from a repository provider. get asks the
 * provider for a repository on every call and passes it to newInstance, so each call returns a
 * separate view model. Whether those view models share one repository depends on how the provider
 * is scoped.
 */
package com.talveza.vcc.notification.system;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelSystemNotificationLayout_Factory implements Factory<ViewModelSystemNotificationLayout> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelSystemNotificationLayout_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelSystemNotificationLayout get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelSystemNotificationLayout_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelSystemNotificationLayout_Factory(appBaseRepositoryProvider);
  }

  public static ViewModelSystemNotificationLayout newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelSystemNotificationLayout(appBaseRepository);
  }
}
