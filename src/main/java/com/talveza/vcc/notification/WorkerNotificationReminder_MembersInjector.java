/*
 * Injects an AppBaseRepository into an existing WorkerNotificationReminder by assigning its
 * non-private appBaseRepository field. injectMembers takes a value from the stored provider on
 * every call and hands it to the static injectAppBaseRepository, which other generated code can
 * also call directly with a repository it already has. Nothing guards against repeat calls: the
 * most recent call decides which repository the field holds.
 */
package com.talveza.vcc.notification;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkerNotificationReminder_MembersInjector implements MembersInjector<WorkerNotificationReminder> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public WorkerNotificationReminder_MembersInjector(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  public static MembersInjector<WorkerNotificationReminder> create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new WorkerNotificationReminder_MembersInjector(appBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(WorkerNotificationReminder instance) {
    injectAppBaseRepository(instance, appBaseRepositoryProvider.get());
  }

  public static void injectAppBaseRepository(WorkerNotificationReminder instance,
      AppBaseRepository appBaseRepository) {
    instance.appBaseRepository = appBaseRepository;
  }
}
