/*
 * Builds ViewModelGatewayReplaceDetail objects from an AppBaseRepository provider. get resolves
 * the provider on each call and sends the repository through newInstance to the constructor. The
 * static create and newInstance let callers build the factory or the view model without calling a
 * constructor themselves.
 */
package com.talveza.vcc.replacegateway;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ViewModelGatewayReplaceDetail_Factory implements Factory<ViewModelGatewayReplaceDetail> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public ViewModelGatewayReplaceDetail_Factory(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public ViewModelGatewayReplaceDetail get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static ViewModelGatewayReplaceDetail_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new ViewModelGatewayReplaceDetail_Factory(appBaseRepositoryProvider);
  }

  // Skips the provider entirely; the caller supplies the repository.
  public static ViewModelGatewayReplaceDetail newInstance(AppBaseRepository appBaseRepository) {
    return new ViewModelGatewayReplaceDetail(appBaseRepository);
  }
}
