/*
 * Supplies an AppBaseRepository by taking a RepositoryStuff from its provider and passing it to
 * DefaultRepsitoryModule.provideRepository, with a null result turned into a NullPointerException.
 */
package com.talveza.vcc.di.deflt;

import com.talveza.vcc.data.repository.AppBaseRepository;
import com.talveza.vcc.data.repository.RepositoryStuff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get resolves RepositoryStuff again and calls the module again, so whether the same
 * repository comes back depends on the module and on that provider.
 */
public final class DefaultRepsitoryModule_ProvideRepositoryFactory implements Factory<AppBaseRepository> {
  private final DefaultRepsitoryModule module;

  private final Provider<RepositoryStuff> repositoryStuffProvider;

  public DefaultRepsitoryModule_ProvideRepositoryFactory(DefaultRepsitoryModule module,
      Provider<RepositoryStuff> repositoryStuffProvider) {
    this.module = module;
    this.repositoryStuffProvider = repositoryStuffProvider;
  }

  @Override
  public AppBaseRepository get() {
    return provideRepository(module, repositoryStuffProvider.get());
  }

  /**
   * Only stores the two arguments, and nothing is resolved until get runs.
   */
  public static DefaultRepsitoryModule_ProvideRepositoryFactory create(DefaultRepsitoryModule module,
      Provider<RepositoryStuff> repositoryStuffProvider) {
    return new DefaultRepsitoryModule_ProvideRepositoryFactory(module, repositoryStuffProvider);
  }

  public static AppBaseRepository provideRepository(DefaultRepsitoryModule instance,
      RepositoryStuff repositoryStuff) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repositoryStuff));
  }
}
