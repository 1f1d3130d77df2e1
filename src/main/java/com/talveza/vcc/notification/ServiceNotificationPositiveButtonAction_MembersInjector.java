/*
 * Fills the appBaseRepository field of a ServiceNotificationPositiveButtonAction after it has been
 * built, instead of through its constructor. injectMembers asks the stored provider for a
 * repository on each call and passes it to the static injectAppBaseRepository, which writes the
 * field directly. The field therefore cannot be private, and calling injectMembers again replaces
 * the repository it held before. Whether each call gets a new repository or the same one depends
 * on how the provider is bound.
 */
package com.talveza.vcc.notification;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceNotificationPositiveButtonAction_MembersInjector
    implements MembersInjector<ServiceNotificationPositiveButtonAction> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ServiceNotificationPositiveButtonAction_MembersInjector(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  public static MembersInjector<ServiceNotificationPositiveButtonAction> create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ServiceNotificationPositiveButtonAction_MembersInjector(appBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(ServiceNotificationPositiveButtonAction instance) {
    injectAppBaseRepository(instance, appBaseRepositoryProvider.get());
  }

  public static void injectAppBaseRepository(
      ServiceNotificationPositiveButtonAction instance, AppBaseRepository appBaseRepository) {
    instance.appBaseRepository = appBaseRepository;
  }
}
