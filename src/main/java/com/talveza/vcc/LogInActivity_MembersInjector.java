/*
 * Fills LogInActivity's injected fields from five providers. Each injection first sets the
 * base-class repository and security members through BaseActivity_MembersInjector, then this
 * class's own repository, security and view-model factory. The constructor and create take the
 * providers in the same order, and injectMembers calls get on every provider once per injection.
 */
package com.talveza.vcc;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInActivity_MembersInjector implements MembersInjector<LogInActivity> {

    /**
     * The m-prefixed pair feed the BaseActivity members, and the unprefixed pair feed
     * LogInActivity's own fields, each through its own get call.
     */
    private final Provider<Repository> mRepositoryProvider;

    private final Provider<Security> mSecurityProvider;
    private final Provider<Repository> repositoryProvider;
    private final Provider<Security> securityProvider;
    private final Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider;

    public LogInActivity_MembersInjector(Provider<Repository> mRepositoryProvider,
                                         Provider<Security> mSecurityProvider,
                                         Provider<Repository> repositoryProvider, Provider<Security> securityProvider, Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
        this.mRepositoryProvider = mRepositoryProvider;
        this.mSecurityProvider = mSecurityProvider;
        this.repositoryProvider = repositoryProvider;
        this.securityProvider = securityProvider;
        this.viewmodelProviderFactoryProvider = viewmodelProviderFactoryProvider;
    }

    public static MembersInjector<LogInActivity> create(Provider<Repository> mRepositoryProvider,
                                                        Provider<Security> mSecurityProvider,
                                                        Provider<Repository> repositoryProvider, Provider<Security> securityProvider, Provider<ViewModelProvider.Factory> viewmodelProviderFactoryProvider) {
        return new LogInActivity_MembersInjector(
                mRepositoryProvider, mSecurityProvider, repositoryProvider, securityProvider, viewmodelProviderFactoryProvider);
    }

    @Override
    public void injectMembers(LogInActivity instance) {
        // Base-class members are set before the subclass ones.
        BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
        BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
        injectRepository(instance, repositoryProvider.get());
        injectSecurity(instance, securityProvider.get());
        injectViewmodelProviderFactory(instance, viewmodelProviderFactoryProvider.get());
    }

    /**
     * Writes the package-private field directly, which only works because this class shares the
     * activity's package.
     */
    public static void injectRepository(LogInActivity instance, Repository repository) {
        instance.repository = repository;
    }

    public static void injectSecurity(LogInActivity instance, Security security) {
        instance.security = security;
    }

    /**
     * The target field is public, so this helper assigns it directly.
     */
    public static void injectViewmodelProviderFactory(LogInActivity logInActivity, ViewModelProvider.Factory viewmodelProviderFactory) {
        logInActivity.viewmodelProviderFactory = viewmodelProviderFactory;
    }
}
