/*
 * Sets the repository field of a JCHPushNotificationService that already exists, since the service
 * receives it as a field rather than through a constructor. Each injectMembers call asks the
 * provider for a repository and writes it straight into the instance's field. That field must
 * therefore be reachable from this package, and the service can rely on it only once injection has
 * run.
 */
package com.talveza.vcc.notification.push;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JCHPushNotificationService_MembersInjector implements MembersInjector<JCHPushNotificationService> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public JCHPushNotificationService_MembersInjector(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  public static MembersInjector<JCHPushNotificationService> create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new JCHPushNotificationService_MembersInjector(appBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(JCHPushNotificationService instance) {
    injectAppBaseRepository(instance, appBaseRepositoryProvider.get());
  }

  public static void injectAppBaseRepository(JCHPushNotificationService instance,
      AppBaseRepository appBaseRepository) {
    instance.appBaseRepository = appBaseRepository;
  }
}
