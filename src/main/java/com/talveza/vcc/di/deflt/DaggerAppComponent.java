package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.SplashScreenActivity;
import com.talveza.vcc.SplashScreenActivity_MembersInjector;
import com.talveza.vcc.UserLoginActivity;
import com.talveza.vcc.UserLoginActivity_MembersInjector;
import com.talveza.vcc.ZoningListActivity;
import com.talveza.vcc.ZoningTutorialActivity;
import com.talveza.vcc.ZoningTutorialActivity_MembersInjector;
import com.talveza.vcc.activity.BaseSplashActivity_MembersInjector;
import com.talveza.vcc.asm_intro.SetAsmPlanActivity;
import com.talveza.vcc.asm_intro.SetAsmPlanActivity_MembersInjector;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity;
import com.talveza.vcc.error_mgmnt.UnitAffectedDetailActivity_MembersInjector;
import com.talveza.vcc.fragments.ZoningFragment;
import com.talveza.vcc.fragments.ZoningFragment_MembersInjector;
import com.talveza.vcc.notification.ServiceNotificationPositiveButtonAction;
import com.talveza.vcc.notification.ServiceNotificationPositiveButtonAction_MembersInjector;
import com.talveza.vcc.notification.system.SystemNotificationLayout;
import com.talveza.vcc.notification.system.SystemNotificationLayout_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeUserLoginActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeZoningListActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeZoningTutorialActivity;
import com.talveza.vcc.persistence.di.module.UserFragmentModule_ContributeZoningFragment;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.userlist.UserListActivity;
import com.talveza.vcc.userlist.UserListActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Entry point for the app-wide object graph. Every nested subcomponent shares the one
 * AppComponentImpl handed to its factory and takes all its dependencies from it. No subcomponent
 * here holds a binding of its own.
 */
public final class DaggerAppComponent {
    /**
     * Not instantiable; the graph is reachable only through factory().
     */
    private DaggerAppComponent() {
    }

    /**
     * Each call returns a new, stateless Factory. Calling create() twice builds two independent
     * AppComponentImpl graphs, so anything the graph keeps as a single instance is single only
     * within one create() result.
     */
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Application application) {
            // A null application throws NullPointerException here, before any module is built.
            Preconditions.checkNotNull(application);
            // Modules are always new, default-constructed instances, so no module state carries
            // over from one graph to another.
            return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), application);
        }
    }

    /**
     * Same shape as every factory below: it keeps the parent graph and builds one subcomponent per
     * injection target.
     */
    private static final class UserLoginActivitySubcomponentFactory implements UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UserLoginActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent create(
                UserLoginActivity instance) {
            // A null target throws NullPointerException at creation time instead of failing later
            // inside inject().
            Preconditions.checkNotNull(instance);
            return new UserLoginActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class UserLoginActivitySubcomponentImpl implements UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent {
        private final UserLoginActivitySubcomponentImpl userLoginActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        /**
         * The target is checked by the factory but not stored; inject() receives it again and does
         * all the work.
         */
        private UserLoginActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, UserLoginActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UserLoginActivity instance) {
            injectUserLoginActivity(instance);
        }

        /**
         * Fields are filled from the base class downward: the BaseActivity fields first, then
         * UserLoginActivity's own. Repository and security come from a separate get() call per
         * field. Whether the base and subclass fields end up holding the same object depends on
         * how those bindings are scoped in AppComponentImpl, not on this method.
         */
        private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            UserLoginActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            UserLoginActivity_MembersInjector.injectSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            return instance;
        }
    }

    private static final class ZoningListActivitySubcomponentFactory implements UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ZoningListActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent create(
                ZoningListActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ZoningListActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    private static final class ZoningListActivitySubcomponentImpl implements UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent {
        private final ZoningListActivitySubcomponentImpl zoningListActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ZoningListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ZoningListActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ZoningListActivity instance) {
            injectZoningListActivity(instance);
        }

        /**
         * ZoningListActivity receives only the BaseActivity repository and security fields;
         * nothing specific to this class is set.
         */
        private ZoningListActivity injectZoningListActivity(ZoningListActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            return instance;
        }
    }

    private static final class ZoningTutorialActivitySubcomponentFactory implements UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ZoningTutorialActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent create(
                ZoningTutorialActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ZoningTutorialActivitySubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class ZoningTutorialActivitySubcomponentImpl implements UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent {
        private final ZoningTutorialActivitySubcomponentImpl zoningTutorialActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ZoningTutorialActivitySubcomponentImpl(AppComponentImpl appComponentImpl, ZoningTutorialActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ZoningTutorialActivity instance) {
            injectZoningTutorialActivity(instance);
        }

        /**
         * BaseActivity fields first, then this class's own repository, which comes from a separate
         * get() call.
         */
        private ZoningTutorialActivity injectZoningTutorialActivity(ZoningTutorialActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            ZoningTutorialActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            return instance;
        }
    }

    private static final class ZoningFragmentSubcomponentFactory implements UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ZoningFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent create(
                ZoningFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ZoningFragmentSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class ZoningFragmentSubcomponentImpl implements UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent {
        private final ZoningFragmentSubcomponentImpl zoningFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ZoningFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ZoningFragment instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ZoningFragment instance) {
            injectZoningFragment(instance);
        }

        /**
         * ZoningFragment gets none of the BaseActivity fields; only its own repository is set.
         */
        private ZoningFragment injectZoningFragment(ZoningFragment instance) {
            ZoningFragment_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            return instance;
        }
    }

    private static final class SplashScreenActivitySubcomponentFactory implements ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashScreenActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent create(
                SplashScreenActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SplashScreenActivitySubcomponentImpl(appComponentImpl,
                    instance);
        }
    }

    private static final class SplashScreenActivitySubcomponentImpl implements ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent {
        private final SplashScreenActivitySubcomponentImpl splashScreenActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SplashScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SplashScreenActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SplashScreenActivity instance) {
            injectSplashScreenActivity(instance);
        }

        /**
         * Injection follows the class hierarchy: BaseActivity, then BaseSplashActivity, then
         * SplashScreenActivity. Both base classes receive a repository and a security object, each
         * from its own get() call. The date util and the view-model factory are set only here. All
         * fields are in place only once inject() returns, so the activity must not use them before
         * that call.
         */
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            BaseSplashActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseSplashActivity_MembersInjector.injectMDateUtil(instance, appComponentImpl.provideDateUtilProvider.get());
            BaseSplashActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            SplashScreenActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class SystemNotificationLayoutSubcomponentFactory implements ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SystemNotificationLayoutSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent create(
                SystemNotificationLayout instance) {
            Preconditions.checkNotNull(instance);
            return new SystemNotificationLayoutSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class SystemNotificationLayoutSubcomponentImpl implements ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent {
        private final SystemNotificationLayoutSubcomponentImpl systemNotificationLayoutSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SystemNotificationLayoutSubcomponentImpl(
                AppComponentImpl appComponentImpl, SystemNotificationLayout instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SystemNotificationLayout instance) {
            injectSystemNotificationLayout(instance);
        }

        /**
         * The repository here comes from appBaseRepository() rather than from a provider field.
         * Unlike the activities in this class, this target receives no BaseActivity fields.
         */
        private SystemNotificationLayout injectSystemNotificationLayout(SystemNotificationLayout instance) {
            SystemNotificationLayout_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            SystemNotificationLayout_MembersInjector.injectAppBaseRepository(instance, appComponentImpl.appBaseRepository());
            return instance;
        }
    }

    private static final class UnitAffectedDetailActivitySubcomponentFactory implements ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UnitAffectedDetailActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent create(
                UnitAffectedDetailActivity instance) {
            Preconditions.checkNotNull(instance);
            return new UnitAffectedDetailActivitySubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class UnitAffectedDetailActivitySubcomponentImpl implements ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent {
        private final UnitAffectedDetailActivitySubcomponentImpl unitAffectedDetailActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private UnitAffectedDetailActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, UnitAffectedDetailActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UnitAffectedDetailActivity instance) {
            injectUnitAffectedDetailActivity(instance);
        }

        /**
         * BaseActivity fields first, then the view-model factory used by this activity.
         */
        private UnitAffectedDetailActivity injectUnitAffectedDetailActivity(UnitAffectedDetailActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            UnitAffectedDetailActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class ServiceNotificationPositiveButtonActionSubcomponentFactory implements ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ServiceNotificationPositiveButtonActionSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent create(
                ServiceNotificationPositiveButtonAction instance) {
            Preconditions.checkNotNull(instance);
            return new ServiceNotificationPositiveButtonActionSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    private static final class ServiceNotificationPositiveButtonActionSubcomponentImpl implements ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent {
        private final ServiceNotificationPositiveButtonActionSubcomponentImpl serviceNotificationPositiveButtonActionSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private ServiceNotificationPositiveButtonActionSubcomponentImpl(
                AppComponentImpl appComponentImpl, ServiceNotificationPositiveButtonAction instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(ServiceNotificationPositiveButtonAction instance) {
            injectServiceNotificationPositiveButtonAction(instance);
        }

        /**
         * Only the app base repository is injected. No view-model factory or security object
         * reaches this target.
         */
        private ServiceNotificationPositiveButtonAction injectServiceNotificationPositiveButtonAction(
                ServiceNotificationPositiveButtonAction instance) {
            ServiceNotificationPositiveButtonAction_MembersInjector.injectAppBaseRepository(instance, appComponentImpl.appBaseRepository());
            return instance;
        }
    }

    private static final class SetAsmPlanActivitySubcomponentFactory implements ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SetAsmPlanActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent create(
                SetAsmPlanActivity instance) {
            Preconditions.checkNotNull(instance);
            return new SetAsmPlanActivitySubcomponentImpl(appComponentImpl,
                    instance);
        }
    }

    private static final class SetAsmPlanActivitySubcomponentImpl implements ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent {
        private final SetAsmPlanActivitySubcomponentImpl setAsmPlanActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SetAsmPlanActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SetAsmPlanActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(SetAsmPlanActivity instance) {
            injectSetAsmPlanActivity(instance);
        }

        /**
         * BaseActivity fields first, then the view-model factory used by this activity.
         */
        private SetAsmPlanActivity injectSetAsmPlanActivity(SetAsmPlanActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            SetAsmPlanActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    private static final class UserListActivitySubcomponentFactory implements ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UserListActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent create(
                UserListActivity instance) {
            Preconditions.checkNotNull(instance);
            return new UserListActivitySubcomponentImpl(appComponentImpl,
                    instance);
        }
    }

    private static final class UserListActivitySubcomponentImpl implements ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent {
        private final UserListActivitySubcomponentImpl userListActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private UserListActivitySubcomponentImpl(AppComponentImpl appComponentImpl, UserListActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UserListActivity instance) {
            injectUserListActivity(instance);
        }

        /**
         * BaseActivity fields first, then the view-model factory, which goes through
         * injectViewmodelProviderFactory exactly as named.
         */
        private UserListActivity injectUserListActivity(UserListActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            UserListActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }
}
