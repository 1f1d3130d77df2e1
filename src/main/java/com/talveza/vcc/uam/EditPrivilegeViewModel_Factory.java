/*
 * Creates EditPrivilegeViewModel instances for Dagger, taking the AppBaseRepository from the
 * stored provider on each get() call rather than at construction.
 */
package com.talveza.vcc.uam;

import com.talveza.vcc.data.repository.AppBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPrivilegeViewModel_Factory implements Factory<EditPrivilegeViewModel> {
  private final Provider<AppBaseRepository> appBaseRepositoryProvider;

  public EditPrivilegeViewModel_Factory(Provider<AppBaseRepository> appBaseRepositoryProvider) {
    this.appBaseRepositoryProvider = appBaseRepositoryProvider;
  }

  @Override
  public EditPrivilegeViewModel get() {
    return newInstance(appBaseRepositoryProvider.get());
  }

  public static EditPrivilegeViewModel_Factory create(
      Provider<AppBaseRepository> appBaseRepositoryProvider) {
    return new EditPrivilegeViewModel_Factory(appBaseRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand; get() routes through here,
   * so both paths run the same constructor call.
   */
  public static EditPrivilegeViewModel newInstance(AppBaseRepository appBaseRepository) {
    return new EditPrivilegeViewModel(appBaseRepository);
  }
}
