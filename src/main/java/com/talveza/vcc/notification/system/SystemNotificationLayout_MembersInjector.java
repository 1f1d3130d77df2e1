/*
 * Fills the two injected fields of an existing SystemNotificationLayout: the view-model factory
 * and the repository. create and the constructor only keep the providers. injectMembers asks each
 * provider for a value at injection time, the factory first and then the repository. The static
 * inject methods let other code set one field at a time.
 */
package com.talveza.vcc.notification.system;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemNotificationLayout_MembersInjector implements MembersInjector<SystemNotificationLayout> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public SystemNotificationLayout_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  public static MembersInjector<SystemNotificationLayout> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new SystemNotificationLayout_MembersInjector(viewModelProviderFactoryProvider, appBaseRepositoryProvider);
  }

  @Override
  public void injectMembers(SystemNotificationLayout instance) {
    // Both writes are plain field assignments with no call into the layout between them. Code on
    // the layout that reads either field must therefore run only after injectMembers returns.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAppBaseRepository(instance, appBaseRepositoryProvider.get());
  }

  public static void injectViewModelProviderFactory(SystemNotificationLayout instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAppBaseRepository(SystemNotificationLayout instance,
      AppBaseRepository appBaseRepository) {
    instance.appBaseRepository = appBaseRepository;
  }
}
