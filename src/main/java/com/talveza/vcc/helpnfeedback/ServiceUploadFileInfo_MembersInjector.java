/*
 * Sets a ServiceUploadFileInfo's appRepository field to a DefaultAppRepository taken from a Dagger
 * provider on each injectMembers call. create only stores the provider and looks nothing up.
 */
package com.talveza.vcc.helpnfeedback;

import com.talveza.vcc.data.repository.DefaultAppRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceUploadFileInfo_MembersInjector implements MembersInjector<ServiceUploadFileInfo> {
  private final Provider<DefaultAppRepository> appRepositoryProvider;

  public ServiceUploadFileInfo_MembersInjector(
      Provider<DefaultAppRepository> appRepositoryProvider) {
    this.appRepositoryProvider = appRepositoryProvider;
  }

  public static MembersInjector<ServiceUploadFileInfo> create(
      Provider<DefaultAppRepository> appRepositoryProvider) {
    return new ServiceUploadFileInfo_MembersInjector(appRepositoryProvider);
  }

  @Override
  public void injectMembers(ServiceUploadFileInfo instance) {
    injectAppRepository(instance, appRepositoryProvider.get());
  }

  /**
   * Static and provider-free, so code can inject a repository it already holds. The direct field
   * write requires the field to be non-private.
   */
  public static void injectAppRepository(ServiceUploadFileInfo instance,
      DefaultAppRepository appRepository) {
    instance.appRepository = appRepository;
  }
}
