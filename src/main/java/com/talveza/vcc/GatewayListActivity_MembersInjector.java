/*
 * Dagger members injector for GatewayListActivity. injectMembers takes one value from each
 * Provider: the repository and security go into base-class fields through
 * BaseActivity_MembersInjector, and the view-model factory is assigned directly.
 */
package com.talveza.vcc;

import androidx.lifecycle.ViewModelProvider;

import com.talveza.algo.Security;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GatewayListActivity_MembersInjector implements MembersInjector<GatewayListActivity> {

    private final Provider<Repository> mRepositoryProvider;
    private final Provider<Security> mSecurityProvider;
    private final Provider<ViewModelProvider.Factory> factoryProvider;

    /**
     * Stores the providers; nothing is fetched until injectMembers runs.
     */
    public GatewayListActivity_MembersInjector(Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        this.mRepositoryProvider = mRepositoryProvider;
        this.mSecurityProvider = mSecurityProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<GatewayListActivity> create(Provider<Repository> mRepositoryProvider, Provider<Security> mSecurityProvider, Provider<ViewModelProvider.Factory> factoryProvider) {
        return new GatewayListActivity_MembersInjector(mRepositoryProvider, mSecurityProvider, factoryProvider);
    }

    @Override
    public void injectMembers(GatewayListActivity instance) {
        // Base-class fields are set first, then this class's factory.
        BaseActivity_MembersInjector.injectMRepository(instance, mRepositoryProvider.get());
        BaseActivity_MembersInjector.injectMSecurity(instance, mSecurityProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    /**
     * Writes the public field directly, so factory must stay non-private and be set before
     * onCreate builds the view model.
     */
    public static void injectFactory(GatewayListActivity instance, ViewModelProvider.Factory factory) {
        instance.factory = factory;
    }

}
