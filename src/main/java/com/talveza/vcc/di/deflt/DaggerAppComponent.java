/*
 * Builds the app's object graph for dagger.android injection and hands each injected screen its
 * dependencies. factory().create(application) makes one AppComponentImpl, whose constructor runs
 * initialize and then initialize2 to set up providers: cached ones for Repository, Security,
 * DateUtil, DialogBuilder and AppViewModelFactory, uncached ones for the AppBaseRepository chain
 * and for 34 view models, and one subcomponent-factory provider per injectable class.
 * inject(JCHApplication) gives the application a DispatchingAndroidInjector over a 67-entry
 * class-to-factory map. That injector later matches each activity, fragment or service by its
 * runtime class and uses the nested factory for that class to build a short-lived subcomponent.
 * The subcomponent's inject copies values from the shared providers into the object's fields.
 */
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
import com.talveza.vcc.PrivacyAndTermsConditionActivity;
import com.talveza.vcc.PrivacyAndTermsConditionActivity_MembersInjector;
import com.talveza.vcc.ProfileDetailsActivity;
import com.talveza.vcc.ProfileDetailsActivity_MembersInjector;
import com.talveza.vcc.ProjectDetailsActivity;
import com.talveza.vcc.ProjectDetailsActivity_MembersInjector;
import com.talveza.vcc.ProjectOverviewActivity;
import com.talveza.vcc.ProjectOverviewActivity_MembersInjector;
import com.talveza.vcc.dashboard.PrivacyNoticeFragment;
import com.talveza.vcc.fragments.ProjectOperationsFragment;
import com.talveza.vcc.fragments.ProjectOperationsFragment_MembersInjector;
import com.talveza.vcc.fragments.ProjectOverviewFragment;
import com.talveza.vcc.fragments.ProjectOverviewFragment_MembersInjector;
import com.talveza.vcc.helpnfeedback.ReportIssueActivity;
import com.talveza.vcc.helpnfeedback.ReportIssueActivity_MembersInjector;
import com.talveza.vcc.language.SelectLanguageActivity;
import com.talveza.vcc.language.SelectLanguageActivity_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeProfileDetailsActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeProjectOverviewActivity;
import com.talveza.vcc.persistence.di.module.UserFragmentModule_ContributeProjectOverviewFragment;
import com.talveza.vcc.recentactivities.RecentActivitiesActivity;
import com.talveza.vcc.recentactivities.RecentActivitiesActivity_MembersInjector;
import com.talveza.vcc.GatewayDetailsActivity;
import com.talveza.vcc.GatewayDetailsActivity_MembersInjector;
import com.talveza.vcc.GatewayListActivity;
import com.talveza.vcc.GatewayListActivity_MembersInjector;
import com.talveza.vcc.LogInActivity;
import com.talveza.vcc.LogInActivity_MembersInjector;
import com.talveza.vcc.addeditproject.LocationSearchActivity;
import com.talveza.vcc.addeditproject.LocationSearchActivity_MembersInjector;
import com.talveza.vcc.asm_intro.PeakRatesSetsActivity;
import com.talveza.vcc.asm_intro.PeakRatesSetsActivity_MembersInjector;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment_MembersInjector;
import com.talveza.vcc.fragments.OperatorDashboardFragment;
import com.talveza.vcc.fragments.OperatorDashboardFragment_MembersInjector;
import com.talveza.vcc.notification.push.JCHPushNotificationService;
import com.talveza.vcc.notification.push.JCHPushNotificationService_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeGatewayDetailsActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeLogInActivity;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity_MembersInjector;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity_MembersInjector;
import com.talveza.vcc.dashboard.operation_view.FragmentOperationOverview;
import com.talveza.vcc.dashboard.operation_view.FragmentOperationOverview_MembersInjector;
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard;
import com.talveza.vcc.dashboard.operation_view.FragmentOperatorViewDashboard_MembersInjector;
import com.talveza.vcc.error_mgmnt.ErrorBaseFragment_MembersInjector;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistory;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent_MembersInjector;
import com.talveza.vcc.error_mgmnt.FragmentErrorList;
import com.talveza.vcc.fragments.FreeGatewayListFragment;
import com.talveza.vcc.fragments.FreeGatewayListFragment_MembersInjector;
import com.talveza.vcc.odumgmnt.FragmentOduListing;
import com.talveza.vcc.odumgmnt.FragmentOduListing_MembersInjector;
import com.talveza.vcc.runnighour.FragmentRunningHrListing;
import com.talveza.vcc.runnighour.FragmentRunningHrListing_MembersInjector;
import com.talveza.vcc.runnighour.graph.FragmentMonthGraphView;
import com.talveza.vcc.runnighour.graph.FragmentWeekGraphView;
import com.talveza.vcc.runnighour.graph.FragmentYearGraphView;
import com.talveza.vcc.runnighour.graph.RunningHrBaseFragment_MembersInjector;
import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch;
import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch_MembersInjector;
import com.talveza.vcc.addeditproject.EditProjectActivity;
import com.talveza.vcc.addeditproject.EditProjectActivity_MembersInjector;
import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity_MembersInjector;
import com.talveza.vcc.energyconsumption.graph.EnergyConsumptionBaseFragment_MembersInjector;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyMonthGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyWeekGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyYearGraphView;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing_MembersInjector;
import com.talveza.vcc.uam.EditPrivilegeActivity;
import com.talveza.vcc.uam.EditPrivilegeActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import com.talveza.vcc.activity.BaseSplashActivity;
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity;
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity_MembersInjector;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity_MembersInjector;
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker;
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker_MembersInjector;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.DashboardActivity_MembersInjector;
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker;
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseSplashActivity;
import com.talveza.vcc.persistence.di.module.UserServiceModule_ContributeTrayListenerService;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker_MembersInjector;
import com.talveza.vcc.services.AppTrayService;
import com.talveza.vcc.services.AppTrayService_MembersInjector;
import dagger.internal.Provider;
import com.google.common.collect.ImmutableMap;
import com.talveza.vcc.AddGatewayActivity;
import com.talveza.vcc.addeditproject.AddProjectActivity;
import com.talveza.vcc.data.repository.AppBaseRepository;
import com.talveza.vcc.data.repository.RepositoryStuff;
import com.talveza.vcc.data.source.local.LocalDataSource;
import com.talveza.vcc.data.source.remote.RemoteDataSource;
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView;
import com.talveza.vcc.notification.inapp.ActivityInAppNotification;
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail;
import com.talveza.vcc.project_overview.ActivityProjectOverview;
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection;
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import com.talveza.vcc.addeditproject.ViewModelCountryState_Factory;
import com.talveza.vcc.addgateway.ViewModelAddGateway_Factory;
import com.talveza.vcc.dashboard.DashboardViewModel;
import com.talveza.vcc.dashboard.DashboardViewModel_Factory;
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard_Factory;
import com.talveza.vcc.energy.ViewModelEnergyTabListing_Factory;
import com.talveza.vcc.energyconsumption.graph.ViewModelEnergyConsumptionGraph_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelErrBaseFragment_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelErrorDownloadPicker_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelFragmentErrHistoryAndListBaseContent_Factory;
import com.talveza.vcc.error_mgmnt.ViewModelUnitAffectedDetailActivity_Factory;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayDetails_Factory;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList_Factory;
import com.talveza.vcc.helpnfeedback.ViewModeReportIssue_Factory;
import com.talveza.vcc.login.ViewModelLogin_Factory;
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification_Factory;
import com.talveza.vcc.notification.system.ViewModelSystemNotificationLayout_Factory;
import com.talveza.vcc.odumgmnt.ViewModelOduListing_Factory;
import com.talveza.vcc.odumgmnt.detail.ViewModelOduDetail_Factory;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideRepositoryFactory;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideSecurityFactory;
import com.talveza.vcc.projectdetail.ViewModelProjectDetails_Factory;
import com.talveza.vcc.replacegateway.ViewModelGatewayListToReplace_Factory;
import com.talveza.vcc.replacegateway.ViewModelGatewayReplaceDetail_Factory;
import com.talveza.vcc.runnighour.ViewModelRunningHrListing_Factory;
import com.talveza.vcc.runnighour.floorselection.ViewModelFloorSelection_Factory;
import com.talveza.vcc.runnighour.graph.ViewModelRunningHrGraph_Factory;
import com.talveza.vcc.splash.SplashViewModel_Factory;
import com.talveza.vcc.userlist.ViewModelUserListActivity_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.talveza.vcc.AddGatewayActivity_MembersInjector;
import com.talveza.vcc.addeditproject.AddProjectActivity_MembersInjector;
import com.talveza.vcc.addeditproject.ViewModelCountryState;
import com.talveza.vcc.addgateway.ViewModelAddGateway;
import com.talveza.vcc.asm_intro.ViewmodelAsmCalPicker;
import com.talveza.vcc.asm_intro.ViewmodelAsmCalPicker_Factory;
import com.talveza.vcc.asm_intro.ViewmodelPeakRatesSet;
import com.talveza.vcc.asm_intro.ViewmodelPeakRatesSet_Factory;
import com.talveza.vcc.asm_intro.ViewmodelSetAsmPlan;
import com.talveza.vcc.asm_intro.ViewmodelSetAsmPlan_Factory;
import com.talveza.vcc.dashboard.operation_view.ViewModelOperatorViewDashboard;
import com.talveza.vcc.di.AppViewModelFactory;
import com.talveza.vcc.di.AppViewModelFactory_Factory;
import com.talveza.vcc.dialog.DialogBuilder;
import com.talveza.vcc.energy.ViewModelEnergyTabListing;
import com.talveza.vcc.energyconsumption.graph.ViewModelEnergyConsumptionGraph;
import com.talveza.vcc.error_mgmnt.ViewModelErrBaseFragment;
import com.talveza.vcc.error_mgmnt.ViewModelErrorDownloadPicker;
import com.talveza.vcc.error_mgmnt.ViewModelFragmentErrHistoryAndListBaseContent;
import com.talveza.vcc.error_mgmnt.ViewModelUnitAffectedDetailActivity;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayDetails;
import com.talveza.vcc.gatewaydetails.ViewModelGatewayList;
import com.talveza.vcc.helpnfeedback.ViewModeReportIssue;
import com.talveza.vcc.language.ViewModelSelectLanguage;
import com.talveza.vcc.language.ViewModelSelectLanguage_Factory;
import com.talveza.vcc.login.ViewModelLogin;
import com.talveza.vcc.notification.inapp.ViewModelInAppNotification;
import com.talveza.vcc.notification.system.ViewModelSystemNotificationLayout;
import com.talveza.vcc.odumgmnt.ViewModelOduListing;
import com.talveza.vcc.odumgmnt.detail.ViewModelOduDetail;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideDateUtilFactory;
import com.talveza.vcc.persistence.di.module.UserModule_ProvideDialogBuilderFactory;
import com.talveza.vcc.project_overview.ViewmodelFragmentProjectOverview;
import com.talveza.vcc.project_overview.ViewmodelFragmentProjectOverview_Factory;
import com.talveza.vcc.projectdetail.ViewModelProjectDetails;
import com.talveza.vcc.recentactivities.RecentActivitiesViewModel;
import com.talveza.vcc.recentactivities.RecentActivitiesViewModel_Factory;
import com.talveza.vcc.replacegateway.ViewModelGatewayListToReplace;
import com.talveza.vcc.replacegateway.ViewModelGatewayReplaceDetail;
import com.talveza.vcc.runnighour.ViewModelRunningHrListing;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.ViewModelEnergyCustomCalPicker;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.ViewModelEnergyCustomCalPicker_Factory;
import com.talveza.vcc.runnighour.floorselection.ViewModelFloorSelection;
import com.talveza.vcc.runnighour.graph.ActivityRunningHrGraphView_MembersInjector;
import com.talveza.vcc.runnighour.graph.ViewModelRunningHrGraph;
import com.talveza.vcc.splash.SplashViewModel;
import com.talveza.vcc.uam.EditPrivilegeViewModel;
import com.talveza.vcc.uam.EditPrivilegeViewModel_Factory;
import com.talveza.vcc.userlist.ViewModelUserListActivity;
import com.talveza.vcc.util.DateUtil;
import com.talveza.vcc.util.JCHApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.MapProviderFactory;
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView_MembersInjector;
import com.talveza.vcc.notification.inapp.ActivityInAppNotification_MembersInjector;
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail_MembersInjector;
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection_MembersInjector;
import com.talveza.vcc.persistence.repo.Repository;
import com.talveza.algo.Security;

/**
 * Entry point for the app-wide object graph. Every nested subcomponent shares the one
 * AppComponentImpl handed to its factory and takes all its dependencies from it. No subcomponent
 * here holds a binding of its own.
 *
 * Holds one subcomponent implementation and one factory per screen. Each implementation keeps only
 * the parent AppComponentImpl and pulls its bindings from that component's providers every time
 * inject runs.
 *
 * This is the root of the injection graph. The Factory builds the app component, and each nested
 * factory/impl pair serves one activity, fragment or service type. Every subcomponent reads its
 * dependencies through the single AppComponentImpl it was created with.
 *
 * Container for the application graph and one factory and subcomponent pair per injectable screen.
 * Every fragment subcomponent below injects the same thing, whatever
 * appComponentImpl.appViewModelFactoryProvider yields, so changing that provider changes every
 * screen at once.
 *
 * Entry point for the dependency graph. Each per-screen factory and implementation below holds a
 * reference to one AppComponentImpl and reads its shared providers from it. None of them builds a
 * provider of its own.
 *
 * Holds the wiring for the app: one factory and one injector class per activity, fragment or
 * service that is injected. Every nested factory shares the single AppComponentImpl it is given,
 * so all injected objects read from the same set of providers.
 *
 * Holds the private implementation of AppComponent. The modules and the Application passed to its
 * constructor are the roots of every binding below.
 *
 * The class-level suppression of unchecked and raw-type warnings covers the generic Provider
 * fields and anonymous Provider classes in AppComponentImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
    // Blocks instantiation, so the class is reached only through the static factory() method and
    // its nested types.
    private DaggerAppComponent() {
    }

    // Returns a new stateless Factory on each call; a caller may keep one or ask again, since
    // every graph still comes from Factory.create.
    public static AppComponent.Factory factory() {
        return new Factory();
    }

    // Only route from outside to an AppComponentImpl. Each create call makes fresh module objects
    // and a new graph. Two graphs built this way do not share their DoubleCheck-cached Repository,
    // Security, DateUtil, DialogBuilder or AppViewModelFactory.
    private static final class Factory implements AppComponent.Factory {
        @Override
        public AppComponent create(Application application) {
            // Throws NullPointerException on a null application before any module is built. Later
            // the application is wrapped by contextProvider and handed to the repository and data
            // source providers, which need it.
            Preconditions.checkNotNull(application);
            // The argument order must match the AppComponentImpl constructor: repository module,
            // data source module, user module, then the application.
            return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), application);
        }
    }

    // Creates UserLoginActivity subcomponents. userLoginActivitySubcomponentFactoryProvider
    // returns a new one of these on every get. The dispatching injector calls create and then
    // inject once for each UserLoginActivity it is given.
    private static final class UserLoginActivitySubcomponentFactory implements UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory {
        /**
         * The graph whose providers every subcomponent built by this factory reads. The factory
         * holds no other state, so creating many of them is cheap.
         */
        private final AppComponentImpl appComponentImpl;

        private UserLoginActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent create(
                UserLoginActivity instance) {
            // A null activity throws NullPointerException here, before any subcomponent object
            // exists.
            Preconditions.checkNotNull(instance);
            // The activity is passed on but the impl does not store it; inject receives it again
            // as its argument.
            return new UserLoginActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Subcomponent for UserLoginActivity. It keeps only appComponentImpl and caches nothing, so
    // every inject call reads the shared providers afresh.
    private static final class UserLoginActivitySubcomponentImpl implements UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent {
        private final UserLoginActivitySubcomponentImpl userLoginActivitySubcomponentImpl = this;
        private final AppComponentImpl appComponentImpl;

        private UserLoginActivitySubcomponentImpl(
                AppComponentImpl appComponentImpl, UserLoginActivity instance) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UserLoginActivity instance) {
            injectUserLoginActivity(instance);
        }

        /**
         * Sets the BaseActivity fields first and the UserLoginActivity fields after, following the
         * JSR-330 rule that supertype members are injected before subtype members. Both providers
         * are DoubleCheck-cached, so the base and subclass fields end up holding the same
         * Repository and the same Security object.
         */
        private UserLoginActivity injectUserLoginActivity(UserLoginActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            // Writes the already cached Repository a second time, now into the subclass's own
            // field. Without this line that field would stay unset even though the base field is
            // filled.
            UserLoginActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            UserLoginActivity_MembersInjector.injectSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            return instance;
        }
    }

    // Creates ZoningListActivity subcomponents. zoningListActivitySubcomponentFactoryProvider
    // builds a fresh factory on each dispatcher lookup, and the factory carries only the shared
    // graph.
    private static final class ZoningListActivitySubcomponentFactory implements UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ZoningListActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent create(
                ZoningListActivity instance) {
            // Rejects a null activity with NullPointerException, so a null never reaches the
            // members injectors.
            Preconditions.checkNotNull(instance);
            return new ZoningListActivitySubcomponentImpl(appComponentImpl, instance);
        }
    }

    // Subcomponent for ZoningListActivity. It fills only the base-class fields, because no members
    // of ZoningListActivity itself are injected in this graph.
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
         * Sets BaseActivity.mRepository and mSecurity from the two DoubleCheck providers. They are
         * the app-wide Repository and Security, the same objects that every other BaseActivity
         * injected through this graph receives.
         */
        private ZoningListActivity injectZoningListActivity(ZoningListActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            return instance;
        }
    }

    // Creates ZoningTutorialActivity subcomponents. It is reached through
    // zoningTutorialActivitySubcomponentFactoryProvider, which registers
    // ZoningTutorialActivity.class in the injector map.
    private static final class ZoningTutorialActivitySubcomponentFactory implements UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ZoningTutorialActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent create(
                ZoningTutorialActivity instance) {
            // Throws NullPointerException on a null activity before the impl is created.
            Preconditions.checkNotNull(instance);
            return new ZoningTutorialActivitySubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    // Subcomponent for ZoningTutorialActivity. It injects the base pair, then the subclass's own
    // repository field.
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
         * The base fields come first, then ZoningTutorialActivity's repository. Because
         * provideRepositoryProvider is cached, mRepository and repository refer to the same
         * Repository object.
         */
        private ZoningTutorialActivity injectZoningTutorialActivity(ZoningTutorialActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            // Without this line the subclass field stays unset; the base mRepository does not fill
            // it.
            ZoningTutorialActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            return instance;
        }
    }

    // Creates ZoningFragment subcomponents. Fragments are looked up in the same class-keyed map as
    // activities, under ZoningFragment.class.
    private static final class ZoningFragmentSubcomponentFactory implements UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ZoningFragmentSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent create(
                ZoningFragment instance) {
            // A null fragment fails here with NullPointerException.
            Preconditions.checkNotNull(instance);
            return new ZoningFragmentSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    // Subcomponent for ZoningFragment. It sets a single field, so the fragment gets no Security or
    // view model factory from this graph.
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
         * The value is the cached persistence Repository from the user module, not the
         * AppBaseRepository chain that some notification classes receive.
         */
        private ZoningFragment injectZoningFragment(ZoningFragment instance) {
            ZoningFragment_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            return instance;
        }
    }

    // Creates SplashScreenActivity subcomponents. The SplashScreenActivity.class key in the
    // injector map points at the provider that returns this factory.
    private static final class SplashScreenActivitySubcomponentFactory implements ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SplashScreenActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent create(
                SplashScreenActivity instance) {
            // Throws NullPointerException for a null activity before any field is touched.
            Preconditions.checkNotNull(instance);
            return new SplashScreenActivitySubcomponentImpl(appComponentImpl,
                    instance);
        }
    }

    // Subcomponent for SplashScreenActivity. The activity's members span three class levels:
    // BaseActivity, BaseSplashActivity and SplashScreenActivity.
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
         * Fills the layers from the top down: BaseActivity, then BaseSplashActivity, then
         * SplashScreenActivity. Repository and Security are each written twice, once into the base
         * fields and once into the splash fields, and both copies point to the same cached object.
         * DateUtil comes from its own DoubleCheck provider and is also shared app-wide.
         */
        private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            BaseSplashActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseSplashActivity_MembersInjector.injectMDateUtil(instance, appComponentImpl.provideDateUtilProvider.get());
            BaseSplashActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            // Gives the activity the single cached AppViewModelFactory. That factory is built from
            // the 34 view-model classes registered in initialize2.
            SplashScreenActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates SystemNotificationLayout subcomponents. This key is a layout type rather than an
    // activity, fragment or service, and it is resolved through the same class-keyed map.
    private static final class SystemNotificationLayoutSubcomponentFactory implements ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SystemNotificationLayoutSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent create(
                SystemNotificationLayout instance) {
            // A null layout throws NullPointerException here.
            Preconditions.checkNotNull(instance);
            return new SystemNotificationLayoutSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    // Subcomponent for SystemNotificationLayout. It sets the shared view model factory and an
    // AppBaseRepository.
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
         * Unlike activities, this layout receives AppBaseRepository rather than the persistence
         * Repository, and it gets no Security.
         */
        private SystemNotificationLayout injectSystemNotificationLayout(SystemNotificationLayout instance) {
            SystemNotificationLayout_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            // appBaseRepository() reruns the module methods for the local source, the remote
            // source, RepositoryStuff and AppBaseRepository on every call. Nothing caches that
            // result, so each layout injected gets whatever a new pass through that chain returns.
            SystemNotificationLayout_MembersInjector.injectAppBaseRepository(instance, appComponentImpl.appBaseRepository());
            return instance;
        }
    }

    // Creates UnitAffectedDetailActivity subcomponents and is registered under
    // UnitAffectedDetailActivity.class.
    private static final class UnitAffectedDetailActivitySubcomponentFactory implements ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UnitAffectedDetailActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent create(
                UnitAffectedDetailActivity instance) {
            // Throws NullPointerException on a null activity before the impl exists.
            Preconditions.checkNotNull(instance);
            return new UnitAffectedDetailActivitySubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    // Subcomponent for UnitAffectedDetailActivity. It sets the base pair plus the view model
    // factory.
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
         * Base fields first, then the activity's view model factory. All three values come from
         * DoubleCheck providers, so they are the app-wide instances.
         */
        private UnitAffectedDetailActivity injectUnitAffectedDetailActivity(UnitAffectedDetailActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            UnitAffectedDetailActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates ServiceNotificationPositiveButtonAction subcomponents. Its injector-map key is
    // ServiceNotificationPositiveButtonAction.class.
    private static final class ServiceNotificationPositiveButtonActionSubcomponentFactory implements ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ServiceNotificationPositiveButtonActionSubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent create(
                ServiceNotificationPositiveButtonAction instance) {
            // A null instance throws NullPointerException here.
            Preconditions.checkNotNull(instance);
            return new ServiceNotificationPositiveButtonActionSubcomponentImpl(
                    appComponentImpl, instance);
        }
    }

    // Subcomponent for ServiceNotificationPositiveButtonAction. It injects one field and takes
    // nothing from the cached Repository, Security or view model factory.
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
         * Sets only AppBaseRepository. Because appBaseRepository() rebuilds its dependency chain
         * on each call, two actions injected one after the other do not receive a cached shared
         * value from this graph.
         */
        private ServiceNotificationPositiveButtonAction injectServiceNotificationPositiveButtonAction(
                ServiceNotificationPositiveButtonAction instance) {
            ServiceNotificationPositiveButtonAction_MembersInjector.injectAppBaseRepository(instance, appComponentImpl.appBaseRepository());
            return instance;
        }
    }

    // Creates SetAsmPlanActivity subcomponents, reached through
    // setAsmPlanActivitySubcomponentFactoryProvider.
    private static final class SetAsmPlanActivitySubcomponentFactory implements ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SetAsmPlanActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent create(
                SetAsmPlanActivity instance) {
            // Throws NullPointerException on a null activity.
            Preconditions.checkNotNull(instance);
            return new SetAsmPlanActivitySubcomponentImpl(appComponentImpl,
                    instance);
        }
    }

    // Subcomponent for SetAsmPlanActivity. It injects the base pair and the view model factory.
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
         * The order is BaseActivity fields, then the activity's view model factory. The factory's
         * map includes ViewmodelSetAsmPlan.class, so a request keyed by that class finds
         * viewmodelSetAsmPlanProvider.
         */
        private SetAsmPlanActivity injectSetAsmPlanActivity(SetAsmPlanActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            SetAsmPlanActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

    // Creates UserListActivity subcomponents, registered under UserListActivity.class.
    private static final class UserListActivitySubcomponentFactory implements ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private UserListActivitySubcomponentFactory(
                AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent create(
                UserListActivity instance) {
            // A null activity throws NullPointerException before the impl is built.
            Preconditions.checkNotNull(instance);
            return new UserListActivitySubcomponentImpl(appComponentImpl,
                    instance);
        }
    }

    // Subcomponent for UserListActivity. It injects the base pair and the view model factory.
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
         * The subclass field is set through injectViewmodelProviderFactory. Its value is the same
         * cached AppViewModelFactory that other screens get; ViewModelUserListActivity.class is
         * one of its keys.
         */
        private UserListActivity injectUserListActivity(UserListActivity instance) {
            BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
            BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
            UserListActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
            return instance;
        }
    }

  // Subcomponent for SelectLanguageActivity. Its members come before its field here, which Java
  // allows: appComponentImpl is assigned in the constructor before inject can ever run.
  private static final class SelectLanguageActivitySubcomponentImpl implements ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent {
    private final SelectLanguageActivitySubcomponentImpl selectLanguageActivitySubcomponentImpl = this;

    @Override
    public void inject(SelectLanguageActivity arg0) {
      injectSelectLanguageActivity(arg0);
    }

    /**
     * Base pair first, then the view model factory, whose map contains
     * ViewModelSelectLanguage.class from initialize2.
     */
    private SelectLanguageActivity injectSelectLanguageActivity(
        SelectLanguageActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      SelectLanguageActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    /**
     * Drops the activity argument and keeps only the shared graph, like every subcomponent in this
     * class.
     */
    private SelectLanguageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectLanguageActivity selectLanguageActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates SelectLanguageActivity subcomponents.
  // selectLanguageActivitySubcomponentFactoryProvider returns a new one per lookup.
  private static final class SelectLanguageActivitySubcomponentFactory implements ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectLanguageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent create(
        SelectLanguageActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new SelectLanguageActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for ReportIssueActivity. It injects the base pair and the view model factory.
  private static final class ReportIssueActivitySubcomponentImpl implements ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent {
    private final ReportIssueActivitySubcomponentImpl reportIssueActivitySubcomponentImpl = this;

    @Override
    public void inject(ReportIssueActivity arg0) {
      injectReportIssueActivity(arg0);
    }

    /**
     * The view model factory is the cached AppViewModelFactory, whose map contains
     * ViewModeReportIssue.class; that key leads to viewModeReportIssueProvider.
     */
    private ReportIssueActivity injectReportIssueActivity(ReportIssueActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ReportIssueActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ReportIssueActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ReportIssueActivity reportIssueActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates ReportIssueActivity subcomponents for the dispatcher; it holds nothing but the shared
  // graph.
  private static final class ReportIssueActivitySubcomponentFactory implements ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportIssueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent create(
        ReportIssueActivity arg0) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ReportIssueActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for RecentActivitiesActivity. It injects the base pair and the view model
  // factory.
  private static final class RecentActivitiesActivitySubcomponentImpl implements ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent {
    private final RecentActivitiesActivitySubcomponentImpl recentActivitiesActivitySubcomponentImpl = this;

    @Override
    public void inject(RecentActivitiesActivity arg0) {
      injectRecentActivitiesActivity(arg0);
    }

    /**
     * BaseActivity fields, then the view model factory. RecentActivitiesViewModel.class is one of
     * the factory's 34 keys.
     */
    private RecentActivitiesActivity injectRecentActivitiesActivity(
        RecentActivitiesActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      RecentActivitiesActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private RecentActivitiesActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        RecentActivitiesActivity recentActivitiesActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates RecentActivitiesActivity subcomponents and is registered under
  // RecentActivitiesActivity.class.
  private static final class RecentActivitiesActivitySubcomponentFactory implements ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecentActivitiesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent create(
        RecentActivitiesActivity arg0) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new RecentActivitiesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for ProjectOverviewFragment. It sets the fragment's repository and view model
  // factory, with no Security.
  private static final class ProjectOverviewFragmentSubcomponentImpl implements UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent {
    private final ProjectOverviewFragmentSubcomponentImpl projectOverviewFragmentSubcomponentImpl = this;

    @Override
    public void inject(ProjectOverviewFragment arg0) {
      injectProjectOverviewFragment(arg0);
    }

    /**
     * The repository is set before the factory; both come from DoubleCheck providers, so they are
     * the graph-wide Repository and AppViewModelFactory.
     */
    private ProjectOverviewFragment injectProjectOverviewFragment(
        ProjectOverviewFragment instance) {
      ProjectOverviewFragment_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      ProjectOverviewFragment_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectOverviewFragment projectOverviewFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates ProjectOverviewFragment subcomponents. It is keyed in the injector map by
  // ProjectOverviewFragment.class.
  private static final class ProjectOverviewFragmentSubcomponentFactory implements UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent create(
        ProjectOverviewFragment arg0) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new ProjectOverviewFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for ProjectOverviewActivity, which is keyed separately from
  // ActivityProjectOverview. It gets the base pair plus its own repository.
  private static final class ProjectOverviewActivitySubcomponentImpl implements UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent {
    private final ProjectOverviewActivitySubcomponentImpl projectOverviewActivitySubcomponentImpl = this;

    @Override
    public void inject(ProjectOverviewActivity arg0) {
      injectProjectOverviewActivity(arg0);
    }

    /**
     * Base fields, then the subclass repository. Both repository writes get the one cached
     * Repository.
     */
    private ProjectOverviewActivity injectProjectOverviewActivity(
        ProjectOverviewActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ProjectOverviewActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectOverviewActivity projectOverviewActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates ProjectOverviewActivity subcomponents, reached through
  // projectOverviewActivitySubcomponentFactoryProvider.
  private static final class ProjectOverviewActivitySubcomponentFactory implements UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent create(
        ProjectOverviewActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new ProjectOverviewActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for ProjectOperationsFragment. It sets only the view model factory.
  private static final class ProjectOperationsFragmentSubcomponentImpl implements ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent {
    private final ProjectOperationsFragmentSubcomponentImpl projectOperationsFragmentSubcomponentImpl = this;

    @Override
    public void inject(ProjectOperationsFragment arg0) {
      injectProjectOperationsFragment(arg0);
    }

    /**
     * Only the cached AppViewModelFactory is set; this fragment gets no Repository or Security
     * from the graph.
     */
    private ProjectOperationsFragment injectProjectOperationsFragment(
        ProjectOperationsFragment instance) {
      ProjectOperationsFragment_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProjectOperationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectOperationsFragment projectOperationsFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates ProjectOperationsFragment subcomponents, registered under
  // ProjectOperationsFragment.class.
  private static final class ProjectOperationsFragmentSubcomponentFactory implements ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectOperationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent create(
        ProjectOperationsFragment arg0) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new ProjectOperationsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for ProjectDetailsActivity. It injects the base pair and the view model factory.
  private static final class ProjectDetailsActivitySubcomponentImpl implements ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent {
    private final ProjectDetailsActivitySubcomponentImpl projectDetailsActivitySubcomponentImpl = this;

    @Override
    public void inject(ProjectDetailsActivity arg0) {
      injectProjectDetailsActivity(arg0);
    }

    /**
     * Base fields first, then the factory. ViewModelProjectDetails.class in the factory's map
     * leads to viewModelProjectDetailsProvider.
     */
    private ProjectDetailsActivity injectProjectDetailsActivity(ProjectDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ProjectDetailsActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProjectDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectDetailsActivity projectDetailsActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates ProjectDetailsActivity subcomponents; the factory holds only the shared graph.
  private static final class ProjectDetailsActivitySubcomponentFactory implements ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent create(
        ProjectDetailsActivity arg0) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new ProjectDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for ProfileDetailsActivity. It gets the base pair plus its own repository field.
  private static final class ProfileDetailsActivitySubcomponentImpl implements UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent {
    private final ProfileDetailsActivitySubcomponentImpl profileDetailsActivitySubcomponentImpl = this;

    @Override
    public void inject(ProfileDetailsActivity arg0) {
      injectProfileDetailsActivity(arg0);
    }

    /**
     * As with the other repository-holding activities, mRepository and repository both receive the
     * single cached Repository.
     */
    private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ProfileDetailsActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProfileDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileDetailsActivity profileDetailsActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates ProfileDetailsActivity subcomponents, keyed by ProfileDetailsActivity.class.
  private static final class ProfileDetailsActivitySubcomponentFactory implements UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent create(
        ProfileDetailsActivity arg0) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new ProfileDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for PrivacyNoticeFragment. Its class must still be a key in the injector map:
  // without an entry, the dispatching injector throws for this fragment even though inject sets
  // nothing.
  private static final class PrivacyNoticeFragmentSubcomponentImpl implements ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent {
    private final PrivacyNoticeFragmentSubcomponentImpl privacyNoticeFragmentSubcomponentImpl = this;

    // Nothing is injected into this fragment.
    @Override
    public void inject(PrivacyNoticeFragment arg0) {

    }

    private final AppComponentImpl appComponentImpl;

    /**
     * Keeps the graph reference like the other subcomponents, although inject here reads no
     * provider.
     */
    private PrivacyNoticeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrivacyNoticeFragment privacyNoticeFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates PrivacyNoticeFragment subcomponents, reached through
  // privacyNoticeFragmentSubcomponentFactoryProvider.
  private static final class PrivacyNoticeFragmentSubcomponentFactory implements ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrivacyNoticeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent create(
        PrivacyNoticeFragment arg0) {
      // Throws NullPointerException on a null fragment, even though nothing would be injected into
      // it.
      Preconditions.checkNotNull(arg0);
      return new PrivacyNoticeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for PrivacyAndTermsConditionActivity. It injects the base pair and the view model
  // factory.
  private static final class PrivacyAndTermsConditionActivitySubcomponentImpl implements ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent {
    private final PrivacyAndTermsConditionActivitySubcomponentImpl privacyAndTermsConditionActivitySubcomponentImpl = this;

    @Override
    public void inject(PrivacyAndTermsConditionActivity arg0) {
      injectPrivacyAndTermsConditionActivity(arg0);
    }

    /**
     * Base fields, then the subclass view model factory, all from cached providers.
     */
    private PrivacyAndTermsConditionActivity injectPrivacyAndTermsConditionActivity(
        PrivacyAndTermsConditionActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      PrivacyAndTermsConditionActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private PrivacyAndTermsConditionActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PrivacyAndTermsConditionActivity privacyAndTermsConditionActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  // Creates PrivacyAndTermsConditionActivity subcomponents, registered under
  // PrivacyAndTermsConditionActivity.class.
  private static final class PrivacyAndTermsConditionActivitySubcomponentFactory implements ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrivacyAndTermsConditionActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent create(
        PrivacyAndTermsConditionActivity arg0) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new PrivacyAndTermsConditionActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Creates PeakRatesSetsActivity subcomponents. Its map key is PeakRatesSetsActivity.class,
  // paired with peakRatesSetsActivitySubcomponentFactoryProvider.
  private static final class PeakRatesSetsActivitySubcomponentFactory implements ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PeakRatesSetsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent create(PeakRatesSetsActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new PeakRatesSetsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for PeakRatesSetsActivity. It injects the base pair and the view model factory.
  private static final class PeakRatesSetsActivitySubcomponentImpl implements ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent {
    private final PeakRatesSetsActivitySubcomponentImpl peakRatesSetsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PeakRatesSetsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PeakRatesSetsActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base pair first, then the factory. ViewmodelPeakRatesSet.class in its map leads to
     * viewmodelPeakRatesSetProvider, which is set in initialize2.
     */
    private PeakRatesSetsActivity injectPeakRatesSetsActivity(PeakRatesSetsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      PeakRatesSetsActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PeakRatesSetsActivity arg0) {
      injectPeakRatesSetsActivity(arg0);
    }
  }

  // Creates OperatorDashboardFragment subcomponents, keyed by OperatorDashboardFragment.class.
  private static final class OperatorDashboardFragmentSubcomponentFactory implements ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OperatorDashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent create(OperatorDashboardFragment arg0) {
      // A null fragment throws NullPointerException here.
      Preconditions.checkNotNull(arg0);
      return new OperatorDashboardFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for OperatorDashboardFragment. It sets only the view model factory.
  private static final class OperatorDashboardFragmentSubcomponentImpl implements ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent {
    private final OperatorDashboardFragmentSubcomponentImpl operatorDashboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OperatorDashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OperatorDashboardFragment arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Sets the cached AppViewModelFactory and nothing else. Any repository this fragment uses must
     * therefore come through view models or from elsewhere.
     */
    private OperatorDashboardFragment injectOperatorDashboardFragment(OperatorDashboardFragment instance) {
      OperatorDashboardFragment_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OperatorDashboardFragment arg0) {
      injectOperatorDashboardFragment(arg0);
    }
  }

  // Creates LogInActivity subcomponents, reached through logInActivitySubcomponentFactoryProvider.
  private static final class LogInActivitySubcomponentFactory implements UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogInActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent create(LogInActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new LogInActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for LogInActivity. It writes five fields: the base pair, then the activity's own
  // repository, security and view model factory.
  private static final class LogInActivitySubcomponentImpl implements UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent {
    private final LogInActivitySubcomponentImpl logInActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LogInActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LogInActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base fields come before subclass fields. Repository and Security are each written twice, and
     * both copies are the same cached objects.
     */
    private LogInActivity injectLogInActivity(LogInActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      LogInActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      LogInActivity_MembersInjector.injectSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // The factory comes last. ViewModelLogin.class is among its keys, so a request for that
      // class finds viewModelLoginProvider.
      LogInActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LogInActivity arg0) {
      injectLogInActivity(arg0);
    }
  }

  // Creates LocationSearchActivity subcomponents, keyed by LocationSearchActivity.class;
  // DialogFragmentLocationSearch has its own separate key.
  private static final class LocationSearchActivitySubcomponentFactory implements ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent create(LocationSearchActivity arg0) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new LocationSearchActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for LocationSearchActivity. It injects the base pair and the view model factory.
  private static final class LocationSearchActivitySubcomponentImpl implements ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent {
    private final LocationSearchActivitySubcomponentImpl locationSearchActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationSearchActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base fields, then the factory, all from DoubleCheck providers shared across the graph.
     */
    private LocationSearchActivity injectLocationSearchActivity(LocationSearchActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      LocationSearchActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LocationSearchActivity arg0) {
      injectLocationSearchActivity(arg0);
    }
  }

  // Creates JCHPushNotificationService subcomponents. Services go through the same class-keyed map
  // as activities.
  private static final class JCHPushNotificationServiceSubcomponentFactory implements ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private JCHPushNotificationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent create(JCHPushNotificationService arg0) {
      // Throws NullPointerException for a null service.
      Preconditions.checkNotNull(arg0);
      return new JCHPushNotificationServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for JCHPushNotificationService. It injects one AppBaseRepository field.
  private static final class JCHPushNotificationServiceSubcomponentImpl implements ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent {
    private final JCHPushNotificationServiceSubcomponentImpl jCHPushNotificationServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private JCHPushNotificationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        JCHPushNotificationService arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * appBaseRepository() reruns the data-source and repository module methods for each injection;
     * the service does not receive the DoubleCheck-cached Repository.
     */
    private JCHPushNotificationService injectJCHPushNotificationService(JCHPushNotificationService instance) {
      JCHPushNotificationService_MembersInjector.injectAppBaseRepository(instance, appComponentImpl.appBaseRepository());
      return instance;
    }

    @Override
    public void inject(JCHPushNotificationService arg0) {
      injectJCHPushNotificationService(arg0);
    }
  }

  // Creates InstallerDashboardMainFragment subcomponents, registered under
  // InstallerDashboardMainFragment.class.
  private static final class InstallerDashboardMainFragmentSubcomponentFactory implements ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InstallerDashboardMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent create(InstallerDashboardMainFragment arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new InstallerDashboardMainFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for InstallerDashboardMainFragment. It sets the repository and the view model
  // factory.
  private static final class InstallerDashboardMainFragmentSubcomponentImpl implements ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent {
    private final InstallerDashboardMainFragmentSubcomponentImpl installerDashboardMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private InstallerDashboardMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InstallerDashboardMainFragment arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Repository first, then the factory. Both are the graph-wide cached instances, so this
     * fragment shares its Repository with every activity.
     */
    private InstallerDashboardMainFragment injectInstallerDashboardMainFragment(InstallerDashboardMainFragment instance) {
      InstallerDashboardMainFragment_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      InstallerDashboardMainFragment_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(InstallerDashboardMainFragment arg0) {
      injectInstallerDashboardMainFragment(arg0);
    }
  }

  // Creates GatewayReplaceDetailsActivity subcomponents, reached through
  // gatewayReplaceDetailsActivitySubcomponentFactoryProvider.
  private static final class GatewayReplaceDetailsActivitySubcomponentFactory implements ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayReplaceDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent create(GatewayReplaceDetailsActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new GatewayReplaceDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for GatewayReplaceDetailsActivity. It injects the base pair and the view model
  // factory.
  private static final class GatewayReplaceDetailsActivitySubcomponentImpl implements ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent {
    private final GatewayReplaceDetailsActivitySubcomponentImpl gatewayReplaceDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayReplaceDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayReplaceDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * BaseActivity fields, then the factory, whose map includes
     * ViewModelGatewayReplaceDetail.class.
     */
    private GatewayReplaceDetailsActivity injectGatewayReplaceDetailsActivity(GatewayReplaceDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      GatewayReplaceDetailsActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GatewayReplaceDetailsActivity arg0) {
      injectGatewayReplaceDetailsActivity(arg0);
    }
  }

  // Creates GatewayListToReplaceActivity subcomponents, keyed by
  // GatewayListToReplaceActivity.class.
  private static final class GatewayListToReplaceActivitySubcomponentFactory implements ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayListToReplaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent create(GatewayListToReplaceActivity arg0) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new GatewayListToReplaceActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for GatewayListToReplaceActivity. It injects the base pair and the view model
  // factory.
  private static final class GatewayListToReplaceActivitySubcomponentImpl implements ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent {
    private final GatewayListToReplaceActivitySubcomponentImpl gatewayListToReplaceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayListToReplaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayListToReplaceActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base pair first, then the cached factory; ViewModelGatewayListToReplace.class is one of its
     * keys.
     */
    private GatewayListToReplaceActivity injectGatewayListToReplaceActivity(GatewayListToReplaceActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      GatewayListToReplaceActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GatewayListToReplaceActivity arg0) {
      injectGatewayListToReplaceActivity(arg0);
    }
  }

  // Creates GatewayListActivity subcomponents, registered under GatewayListActivity.class.
  private static final class GatewayListActivitySubcomponentFactory implements ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent create(GatewayListActivity arg0) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new GatewayListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for GatewayListActivity. It injects the base pair and the view model factory.
  private static final class GatewayListActivitySubcomponentImpl implements ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent {
    private final GatewayListActivitySubcomponentImpl gatewayListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayListActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * The view model factory goes through injectFactory rather than a ...ProviderFactory setter,
     * but the value is the same cached AppViewModelFactory that other screens get.
     */
    private GatewayListActivity injectGatewayListActivity(GatewayListActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      GatewayListActivity_MembersInjector.injectFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GatewayListActivity arg0) {
      injectGatewayListActivity(arg0);
    }
  }

  // Subcomponent for GatewayDetailsActivity. It is the only subcomponent here that injects a
  // DialogBuilder.
  private static final class GatewayDetailsActivitySubcomponentImpl implements UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent {
    private final GatewayDetailsActivitySubcomponentImpl gatewayDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base fields first, then the DialogBuilder, then the view model factory. DialogBuilder comes
     * from a DoubleCheck provider in initialize2, so every GatewayDetailsActivity shares one
     * builder.
     */
    private GatewayDetailsActivity injectGatewayDetailsActivity(GatewayDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // provideDialogBuilderProvider is assigned in initialize2; if it were not assigned before
      // the first inject, this line would throw NullPointerException.
      GatewayDetailsActivity_MembersInjector.injectBuilder(instance, appComponentImpl.provideDialogBuilderProvider.get());
      GatewayDetailsActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GatewayDetailsActivity arg0) {
      injectGatewayDetailsActivity(arg0);
    }
  }

  // Creates GatewayDetailsActivity subcomponents, keyed by GatewayDetailsActivity.class.
  private static final class GatewayDetailsActivitySubcomponentFactory implements UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent create(GatewayDetailsActivity activity) {
      // A null activity throws NullPointerException here.
      Preconditions.checkNotNull(activity);
      return new GatewayDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  // Creates FreeGatewayListFragment subcomponents, reached through
  // freeGatewayListFragmentSubcomponentFactoryProvider.
  private static final class FreeGatewayListFragmentSubcomponentFactory implements ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeGatewayListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent create(FreeGatewayListFragment fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new FreeGatewayListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FreeGatewayListFragment. It sets one field, the view model factory.
  private static final class FreeGatewayListFragmentSubcomponentImpl implements ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeGatewayListFragmentSubcomponentImpl freeGatewayListFragmentSubcomponentImpl = this;

    private FreeGatewayListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeGatewayListFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FreeGatewayListFragment fragment) {
      injectFreeGatewayListFragment(fragment);
    }

    /**
     * Sets the shared AppViewModelFactory through injectFactory. The fragment gets no Repository
     * or Security here.
     */
    private FreeGatewayListFragment injectFreeGatewayListFragment(FreeGatewayListFragment instance) {
      FreeGatewayListFragment_MembersInjector.injectFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentYearGraphView subcomponents, keyed by FragmentYearGraphView.class. Week and
  // month graph fragments have separate keys.
  private static final class FragmentYearGraphViewSubcomponentFactory implements ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentYearGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent create(FragmentYearGraphView fragment) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FragmentYearGraphViewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentYearGraphView. The field it sets is declared on
  // RunningHrBaseFragment.
  private static final class FragmentYearGraphViewSubcomponentImpl implements ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentYearGraphViewSubcomponentImpl fragmentYearGraphViewSubcomponentImpl = this;

    private FragmentYearGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentYearGraphView fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentYearGraphView fragment) {
      injectFragmentYearGraphView(fragment);
    }

    /**
     * Uses RunningHrBaseFragment's members injector, so the value lands in the base-class field
     * shared by the week, month and year graph fragments. The factory's map contains
     * ViewModelRunningHrGraph.class.
     */
    private FragmentYearGraphView injectFragmentYearGraphView(FragmentYearGraphView instance) {
      RunningHrBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentWeekGraphView subcomponents, registered under FragmentWeekGraphView.class.
  private static final class FragmentWeekGraphViewSubcomponentFactory implements ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentWeekGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent create(FragmentWeekGraphView fragment) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new FragmentWeekGraphViewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentWeekGraphView. It injects the same base-class field as the month and
  // year variants.
  private static final class FragmentWeekGraphViewSubcomponentImpl implements ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentWeekGraphViewSubcomponentImpl fragmentWeekGraphViewSubcomponentImpl = this;

    private FragmentWeekGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentWeekGraphView fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentWeekGraphView fragment) {
      injectFragmentWeekGraphView(fragment);
    }

    /**
     * Sets RunningHrBaseFragment's view model factory field, because the week fragment has no
     * factory field of its own in this graph.
     */
    private FragmentWeekGraphView injectFragmentWeekGraphView(FragmentWeekGraphView instance) {
      RunningHrBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentRunningHrListing subcomponents, keyed by FragmentRunningHrListing.class.
  private static final class FragmentRunningHrListingSubcomponentFactory implements ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentRunningHrListingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent create(FragmentRunningHrListing fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FragmentRunningHrListingSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentRunningHrListing. It sets only the view model factory.
  private static final class FragmentRunningHrListingSubcomponentImpl implements ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentRunningHrListingSubcomponentImpl fragmentRunningHrListingSubcomponentImpl = this;

    private FragmentRunningHrListingSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentRunningHrListing fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentRunningHrListing fragment) {
      injectFragmentRunningHrListing(fragment);
    }

    /**
     * Sets the listing fragment's own factory field with the cached AppViewModelFactory, whose map
     * includes ViewModelRunningHrListing.class.
     */
    private FragmentRunningHrListing injectFragmentRunningHrListing(FragmentRunningHrListing instance) {
      FragmentRunningHrListing_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentOperatorViewDashboard subcomponents, keyed by
  // FragmentOperatorViewDashboard.class; OperatorDashboardFragment is a separate key.
  private static final class FragmentOperatorViewDashboardSubcomponentFactory implements ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentOperatorViewDashboardSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent create(FragmentOperatorViewDashboard fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new FragmentOperatorViewDashboardSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentOperatorViewDashboard. It sets only the view model factory.
  private static final class FragmentOperatorViewDashboardSubcomponentImpl implements ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentOperatorViewDashboardSubcomponentImpl fragmentOperatorViewDashboardSubcomponentImpl = this;

    private FragmentOperatorViewDashboardSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentOperatorViewDashboard fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentOperatorViewDashboard fragment) {
      injectFragmentOperatorViewDashboard(fragment);
    }

    /**
     * Sets the cached factory, whose map includes ViewModelOperatorViewDashboard.class.
     */
    private FragmentOperatorViewDashboard injectFragmentOperatorViewDashboard(
        FragmentOperatorViewDashboard instance) {
      FragmentOperatorViewDashboard_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentOperationOverview subcomponents, reached through
  // fragmentOperationOverviewSubcomponentFactoryProvider.
  private static final class FragmentOperationOverviewSubcomponentFactory implements ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentOperationOverviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent create(FragmentOperationOverview fragment) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FragmentOperationOverviewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentOperationOverview. It sets only the view model factory.
  private static final class FragmentOperationOverviewSubcomponentImpl implements ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentOperationOverviewSubcomponentImpl fragmentOperationOverviewSubcomponentImpl = this;

    private FragmentOperationOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentOperationOverview fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentOperationOverview fragment) {
      injectFragmentOperationOverview(fragment);
    }

    /**
     * Sets the graph-wide AppViewModelFactory into the fragment's own field; no other dependency
     * is set.
     */
    private FragmentOperationOverview injectFragmentOperationOverview(
        FragmentOperationOverview instance) {
      FragmentOperationOverview_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentOduListing subcomponents, registered under FragmentOduListing.class.
  private static final class FragmentOduListingSubcomponentFactory implements ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentOduListingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent create(FragmentOduListing fragment) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(fragment);
      return new FragmentOduListingSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentOduListing. It sets only the view model factory.
  private static final class FragmentOduListingSubcomponentImpl implements ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentOduListingSubcomponentImpl fragmentOduListingSubcomponentImpl = this;

    private FragmentOduListingSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentOduListing fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentOduListing fragment) {
      injectFragmentOduListing(fragment);
    }

    /**
     * Sets the cached factory, whose map contains ViewModelOduListing.class, leading to
     * viewModelOduListingProvider.
     */
    private FragmentOduListing injectFragmentOduListing(FragmentOduListing instance) {
      FragmentOduListing_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentMonthGraphView subcomponents, keyed by FragmentMonthGraphView.class.
  private static final class FragmentMonthGraphViewSubcomponentFactory implements ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentMonthGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent create(FragmentMonthGraphView fragment) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FragmentMonthGraphViewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentMonthGraphView. It mirrors the week and year graph subcomponents.
  private static final class FragmentMonthGraphViewSubcomponentImpl implements ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentMonthGraphViewSubcomponentImpl fragmentMonthGraphViewSubcomponentImpl = this;

    private FragmentMonthGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentMonthGraphView fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentMonthGraphView fragment) {
      injectFragmentMonthGraphView(fragment);
    }

    /**
     * Sets the view model factory through RunningHrBaseFragment's injector, since the field lives
     * in that base class.
     */
    private FragmentMonthGraphView injectFragmentMonthGraphView(FragmentMonthGraphView instance) {
      RunningHrBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentErrorList subcomponents, keyed by FragmentErrorList.class.
  private static final class FragmentErrorListSubcomponentFactory implements ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentErrorListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent create(FragmentErrorList fragment) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(fragment);
      return new FragmentErrorListSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentErrorList. Its one field is declared on ErrorBaseFragment.
  private static final class FragmentErrorListSubcomponentImpl implements ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentErrorListSubcomponentImpl fragmentErrorListSubcomponentImpl = this;

    private FragmentErrorListSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentErrorList fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentErrorList fragment) {
      injectFragmentErrorList(fragment);
    }

    /**
     * Uses ErrorBaseFragment's members injector, so the error list and error history fragments
     * fill the same base-class field in the same way.
     */
    private FragmentErrorList injectFragmentErrorList(FragmentErrorList instance) {
      ErrorBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentErrorHistory subcomponents, registered under FragmentErrorHistory.class.
  private static final class FragmentErrorHistorySubcomponentFactory implements ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentErrorHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent create(FragmentErrorHistory fragment) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FragmentErrorHistorySubcomponentImpl(appComponentImpl, fragment);
    }
  }

  // Subcomponent for FragmentErrorHistory. It injects the same ErrorBaseFragment field as
  // FragmentErrorList.
  private static final class FragmentErrorHistorySubcomponentImpl implements ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentErrorHistorySubcomponentImpl fragmentErrorHistorySubcomponentImpl = this;

    private FragmentErrorHistorySubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentErrorHistory fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentErrorHistory fragment) {
      injectFragmentErrorHistory(fragment);
    }

    /**
     * Sets ErrorBaseFragment's view model factory with the cached instance. The map behind it
     * includes ViewModelErrBaseFragment.class.
     */
    private FragmentErrorHistory injectFragmentErrorHistory(FragmentErrorHistory instance) {
      ErrorBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for FragmentErrorHistoryAndListBaseContent. It has its own members injector,
  // separate from ErrorBaseFragment's.
  private static final class FragmentErrorHistoryAndListBaseContentSubcomponentImpl implements ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FragmentErrorHistoryAndListBaseContentSubcomponentImpl fragmentErrorHistoryAndListBaseContentSubcomponentImpl = this;

    private FragmentErrorHistoryAndListBaseContentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FragmentErrorHistoryAndListBaseContent fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FragmentErrorHistoryAndListBaseContent fragment) {
      injectFragmentErrorHistoryAndListBaseContent(fragment);
    }

    /**
     * Sets the fragment's own factory field. The shared factory's map includes
     * ViewModelFragmentErrHistoryAndListBaseContent.class.
     */
    private FragmentErrorHistoryAndListBaseContent injectFragmentErrorHistoryAndListBaseContent(
        FragmentErrorHistoryAndListBaseContent instance) {
      FragmentErrorHistoryAndListBaseContent_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }


  // Creates FragmentErrorHistoryAndListBaseContent subcomponents, keyed by that fragment's class.
  private static final class FragmentErrorHistoryAndListBaseContentSubcomponentFactory
      implements ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentErrorHistoryAndListBaseContentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent create(
        FragmentErrorHistoryAndListBaseContent arg0) {
      // Throws NullPointerException on a null fragment before the impl is built.
      Preconditions.checkNotNull(arg0);
      return new FragmentErrorHistoryAndListBaseContentSubcomponentImpl(
          appComponentImpl,
          arg0);
    }
  }

  // Creates FragmentEnergyYearGraphView subcomponents, keyed by FragmentEnergyYearGraphView.class.
  private static final class FragmentEnergyYearGraphViewSubcomponentFactory
      implements ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyYearGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent create(
        FragmentEnergyYearGraphView arg0) {
      // A null fragment throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyYearGraphViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for FragmentEnergyYearGraphView. Its field is declared on
  // EnergyConsumptionBaseFragment.
  private static final class FragmentEnergyYearGraphViewSubcomponentImpl
      implements ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent {
    private final FragmentEnergyYearGraphViewSubcomponentImpl fragmentEnergyYearGraphViewSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyYearGraphViewSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FragmentEnergyYearGraphView arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FragmentEnergyYearGraphView arg0) {
      injectFragmentEnergyYearGraphView(arg0);
    }

    /**
     * Uses EnergyConsumptionBaseFragment's members injector, so the energy week, month and year
     * fragments fill the same base-class field. The factory's map contains
     * ViewModelEnergyConsumptionGraph.class.
     */
    private FragmentEnergyYearGraphView injectFragmentEnergyYearGraphView(
        FragmentEnergyYearGraphView instance) {
       EnergyConsumptionBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentEnergyWeekGraphView subcomponents, registered under
  // FragmentEnergyWeekGraphView.class.
  private static final class FragmentEnergyWeekGraphViewSubcomponentFactory
      implements ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyWeekGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent create(
        FragmentEnergyWeekGraphView arg0) {
      // Throws NullPointerException for a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyWeekGraphViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for FragmentEnergyWeekGraphView. It injects the same base-class field as its
  // month and year siblings.
  private static final class FragmentEnergyWeekGraphViewSubcomponentImpl
      implements ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent {
    private final FragmentEnergyWeekGraphViewSubcomponentImpl fragmentEnergyWeekGraphViewSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyWeekGraphViewSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FragmentEnergyWeekGraphView arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FragmentEnergyWeekGraphView arg0) {
      injectFragmentEnergyWeekGraphView(arg0);
    }

    /**
     * Sets EnergyConsumptionBaseFragment's view model factory with the cached AppViewModelFactory.
     */
    private FragmentEnergyWeekGraphView injectFragmentEnergyWeekGraphView(
        FragmentEnergyWeekGraphView instance) {
     EnergyConsumptionBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentEnergyMonthGraphView subcomponents, keyed by
  // FragmentEnergyMonthGraphView.class.
  private static final class FragmentEnergyMonthGraphViewSubcomponentFactory
      implements ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyMonthGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent create(
        FragmentEnergyMonthGraphView arg0) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyMonthGraphViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for FragmentEnergyMonthGraphView. It follows the energy week and year
  // subcomponents.
  private static final class FragmentEnergyMonthGraphViewSubcomponentImpl
      implements ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent {
    private final FragmentEnergyMonthGraphViewSubcomponentImpl fragmentEnergyMonthGraphViewSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyMonthGraphViewSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FragmentEnergyMonthGraphView arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FragmentEnergyMonthGraphView arg0) {
      injectFragmentEnergyMonthGraphView(arg0);
    }

    /**
     * Sets the base-class view model factory field, since the month fragment declares none of its
     * own in this graph.
     */
    private FragmentEnergyMonthGraphView injectFragmentEnergyMonthGraphView(
        FragmentEnergyMonthGraphView instance) {
      EnergyConsumptionBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates FragmentEnergyDataListing subcomponents, reached through
  // fragmentEnergyDataListingSubcomponentFactoryProvider.
  private static final class FragmentEnergyDataListingSubcomponentFactory
      implements ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyDataListingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent create(
        FragmentEnergyDataListing arg0) {
      // Throws NullPointerException on a null fragment.
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyDataListingSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for FragmentEnergyDataListing. It sets only the view model factory.
  private static final class FragmentEnergyDataListingSubcomponentImpl
      implements ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent {
    private final FragmentEnergyDataListingSubcomponentImpl fragmentEnergyDataListingSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyDataListingSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FragmentEnergyDataListing arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(FragmentEnergyDataListing arg0) {
      injectFragmentEnergyDataListing(arg0);
    }

    /**
     * Sets the listing's own factory field. Its map includes ViewModelEnergyTabListing.class and
     * ViewModelEnergyCustomCalPicker.class among its 34 keys.
     */
    private FragmentEnergyDataListing injectFragmentEnergyDataListing(
        FragmentEnergyDataListing instance) {
      FragmentEnergyDataListing_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates EditProjectActivity subcomponents, keyed by EditProjectActivity.class;
  // AddProjectActivity has its own key.
  private static final class EditProjectActivitySubcomponentFactory
      implements ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProjectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent create(
        EditProjectActivity arg0) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new EditProjectActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for EditProjectActivity. It injects the base pair and the view model factory.
  private static final class EditProjectActivitySubcomponentImpl
      implements ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent {
    private final EditProjectActivitySubcomponentImpl editProjectActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private EditProjectActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditProjectActivity arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditProjectActivity arg0) {
      injectEditProjectActivity(arg0);
    }

    /**
     * Base fields, then the factory. The factory's map includes ViewModelCountryState.class, which
     * is built with provideRepositoryProvider2.
     */
    private EditProjectActivity injectEditProjectActivity(EditProjectActivity instance) {
       BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
       BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      EditProjectActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates EditPrivilegeActivity subcomponents, registered under EditPrivilegeActivity.class.
  private static final class EditPrivilegeActivitySubcomponentFactory
      implements ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPrivilegeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent create(
        EditPrivilegeActivity arg0) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new EditPrivilegeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for EditPrivilegeActivity. It injects the base pair and the view model factory.
  private static final class EditPrivilegeActivitySubcomponentImpl
      implements ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent {
    private final EditPrivilegeActivitySubcomponentImpl editPrivilegeActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private EditPrivilegeActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EditPrivilegeActivity arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EditPrivilegeActivity arg0) {
      injectEditPrivilegeActivity(arg0);
    }

    /**
     * Base pair first, then the factory, whose map includes EditPrivilegeViewModel.class from
     * initialize2.
     */
    private EditPrivilegeActivity injectEditPrivilegeActivity(EditPrivilegeActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
     BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      EditPrivilegeActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates EcoGeniusIntroActivity subcomponents, keyed by EcoGeniusIntroActivity.class.
  private static final class EcoGeniusIntroActivitySubcomponentFactory
      implements ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EcoGeniusIntroActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent create(
        EcoGeniusIntroActivity arg0) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new EcoGeniusIntroActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for EcoGeniusIntroActivity. It injects the base pair and the view model factory.
  private static final class EcoGeniusIntroActivitySubcomponentImpl
      implements ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent {
    private final EcoGeniusIntroActivitySubcomponentImpl ecoGeniusIntroActivitySubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private EcoGeniusIntroActivitySubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EcoGeniusIntroActivity arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EcoGeniusIntroActivity arg0) {
      injectEcoGeniusIntroActivity(arg0);
    }

    /**
     * BaseActivity fields, then the cached view model factory; the values are shared with every
     * other screen in the graph.
     */
    private EcoGeniusIntroActivity injectEcoGeniusIntroActivity(EcoGeniusIntroActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      EcoGeniusIntroActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates EcoGeniusDetailsDialogFragment subcomponents, reached through
  // ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider.
  private static final class EcoGeniusDetailsDialogFragmentSubcomponentFactory
      implements ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EcoGeniusDetailsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent create(
        EcoGeniusDetailsDialogFragment arg0) {
      // Throws NullPointerException on a null dialog.
      Preconditions.checkNotNull(arg0);
      return new EcoGeniusDetailsDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for EcoGeniusDetailsDialogFragment. It sets only the dialog's android injector.
  private static final class EcoGeniusDetailsDialogFragmentSubcomponentImpl
      implements ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent {
    private final EcoGeniusDetailsDialogFragmentSubcomponentImpl ecoGeniusDetailsDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private EcoGeniusDetailsDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        EcoGeniusDetailsDialogFragment arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(EcoGeniusDetailsDialogFragment arg0) {
      injectEcoGeniusDetailsDialogFragment(arg0);
    }

    /**
     * Gives the dialog a newly built DispatchingAndroidInjector over the same 67-entry map.
     * Fragments the dialog later injects are resolved against the app-wide table. Each call
     * rebuilds the map and the injector; nothing is cached.
     */
    private EcoGeniusDetailsDialogFragment injectEcoGeniusDetailsDialogFragment(
        EcoGeniusDetailsDialogFragment instance) {
     DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates DialogFragmentLocationSearch subcomponents, keyed by
  // DialogFragmentLocationSearch.class.
  private static final class DialogFragmentLocationSearchSubcomponentFactory
      implements ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentLocationSearchSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent create(
        DialogFragmentLocationSearch arg0) {
      // A null dialog throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentLocationSearchSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for DialogFragmentLocationSearch. It sets an android injector and a view model
  // factory.
  private static final class DialogFragmentLocationSearchSubcomponentImpl
      implements ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent {
    private final DialogFragmentLocationSearchSubcomponentImpl dialogFragmentLocationSearchSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private DialogFragmentLocationSearchSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        DialogFragmentLocationSearch arg0) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(DialogFragmentLocationSearch arg0) {
      injectDialogFragmentLocationSearch(arg0);
    }

    /**
     * The DaggerDialogFragment field is filled first, following the supertype-first rule, with a
     * new dispatching injector from dispatchingAndroidInjectorOfObject().
     */
    private DialogFragmentLocationSearch injectDialogFragmentLocationSearch(
        DialogFragmentLocationSearch instance) {
     DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // Then the dialog's own view model factory field receives the single cached
      // AppViewModelFactory.
      DialogFragmentLocationSearch_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }




  // Root of the graph. It owns every provider that the nested subcomponents read. All provider
  // fields are assigned once, by initialize and initialize2 in the constructor, before any inject
  // can run. An inject that ran before those assignments would hit null fields.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Each ...SubcomponentFactoryProvider field holds an anonymous Provider set in initialize that
     * returns a new factory on every get. These fields are the values of the injector map.
     */
    private Provider<ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory> activityEnergyConsumptionGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory> activityInAppNotificationSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory> activityOduDetailSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory> activityProjectOverviewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory> activityRunningHrFloorSelectionSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory> activityRunningHrGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory> addGatewayActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory> addProjectActivitySubcomponentFactoryProvider;

    private Provider<UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory> appTrayServiceSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory> asmCurrencyBillingActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory> asmSummeryListActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory> baseActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory> baseSplashActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory> dashboardActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory> dialogFragmentASMCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory> dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory> dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory> dialogFragmentLocationSearchSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory> ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory> ecoGeniusIntroActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory> editPrivilegeActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory> editProjectActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory> fragmentEnergyDataListingSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory> fragmentEnergyMonthGraphViewSubcomponentFactoryProvider;

    /**
     * Kept for the direct helper methods that bypass the provider fields; appBaseRepository() and
     * repositoryStuff() pass it to the module's static provide methods.
     */
    private final DefaultRepsitoryModule defaultRepsitoryModule;

    /**
     * Used by localDataSource() and remoteDataSource(), which call the data source module methods
     * with this module and the application.
     */
    private final DataSourceModule dataSourceModule;

    /**
     * The Application given to create. The direct helper methods pass it to the data source
     * modules; contextProvider wraps the same object for the provider path.
     */
    private final Application context;

    /**
     * Self-reference read by the anonymous providers in initialize. Field initializers run before
     * the constructor body, so it is already set when initialize captures it.
     */
    private final AppComponentImpl appComponentImpl = this;

    private Provider<ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory> operatorDashboardFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory> installerDashboardMainFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory> projectOperationsFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory> privacyAndTermsConditionActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory> privacyNoticeFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory> splashScreenActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory> reportIssueActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory> gatewayListActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory> freeGatewayListFragmentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory> userListActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory> fragmentOduListingSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.Factory> fragmentErrorHistoryAndListBaseContentSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory> fragmentErrorHistorySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory> fragmentErrorListSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory> unitAffectedDetailActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory> fragmentWeekGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory> fragmentMonthGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory> fragmentYearGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory> fragmentRunningHrListingSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory> gatewayListToReplaceActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory> gatewayReplaceDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory> jCHPushNotificationServiceSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory> serviceNotificationPositiveButtonActionSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory> systemNotificationLayoutSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory> projectDetailsActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory> locationSearchActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory> fragmentEnergyWeekGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory> fragmentEnergyYearGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory> fragmentOperatorViewDashboardSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory> fragmentOperationOverviewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory> selectLanguageActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory> setAsmPlanActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory> peakRatesSetsActivitySubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory> recentActivitiesActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory> zoningTutorialActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory> projectOverviewActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory> zoningListActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory> gatewayDetailsActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory> logInActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory> profileDetailsActivitySubcomponentFactoryProvider;

    private Provider<UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory> userLoginActivitySubcomponentFactoryProvider;

    private Provider<UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory> projectOverviewFragmentSubcomponentFactoryProvider;

    private Provider<UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory> zoningFragmentSubcomponentFactoryProvider;

    /**
     * Repository cached by DoubleCheck in initialize. Every repository and mRepository field
     * injected from this graph gets this one object.
     */
    private Provider<Repository> provideRepositoryProvider;

    /**
     * Security cached by DoubleCheck. Activities write it into BaseActivity.mSecurity and, for
     * some screens, a second subclass field.
     */
    private Provider<Security> provideSecurityProvider;

    /**
     * Unscoped RemoteDataSource provider. Each get reruns the module method with the application
     * from contextProvider.
     */
    private Provider<RemoteDataSource> provideRemoteDataSourceProvider;

    /**
     * Unscoped RepositoryStuff provider. Each get pulls new values from both data source
     * providers.
     */
    private Provider<RepositoryStuff> provideRepositoryStuffProvider;

    /**
     * Assigns the module fields and the application first, then builds the providers in two steps.
     */
    private AppComponentImpl(DefaultRepsitoryModule defaultRepsitoryModuleParam,
        DataSourceModule dataSourceModuleParam, UserModule userModuleParam,
        Application contextParam) {
      this.defaultRepsitoryModule = defaultRepsitoryModuleParam;
      this.dataSourceModule = dataSourceModuleParam;
      this.context = contextParam;
      // Sets contextProvider, the cached Repository and Security, the
      // data-source-to-AppBaseRepository chain, every subcomponent-factory provider, and the first
      // 26 view model providers.
      initialize(defaultRepsitoryModuleParam, dataSourceModuleParam, userModuleParam, contextParam);
      // Must follow initialize: the view model map built here reads dashboardViewModelProvider and
      // provideRepositoryProvider2, which only initialize assigns. Swapping the two calls would
      // leave nulls inside the map and its factories.
      initialize2(defaultRepsitoryModuleParam, dataSourceModuleParam, userModuleParam, contextParam);
    }

    // Raw casts widen each typed subcomponent factory provider to the map's value type.
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
        mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Expected size 67 matches the 67 put calls. The builder's build throws
      // IllegalArgumentException if the same class key is added twice, so each injectable class
      // may appear only once. Every call builds a new map, but its values are the same long-lived
      // provider fields.
      return ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(67).put(DashboardActivity.class, (Provider) dashboardActivitySubcomponentFactoryProvider).put(OperatorDashboardFragment.class, (Provider) operatorDashboardFragmentSubcomponentFactoryProvider).put(InstallerDashboardMainFragment.class, (Provider) installerDashboardMainFragmentSubcomponentFactoryProvider).put(ProjectOperationsFragment.class, (Provider) projectOperationsFragmentSubcomponentFactoryProvider).put(PrivacyAndTermsConditionActivity.class, (Provider) privacyAndTermsConditionActivitySubcomponentFactoryProvider).put(PrivacyNoticeFragment.class, (Provider) privacyNoticeFragmentSubcomponentFactoryProvider).put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentFactoryProvider).put(ReportIssueActivity.class, (Provider) reportIssueActivitySubcomponentFactoryProvider).put(GatewayListActivity.class, (Provider) gatewayListActivitySubcomponentFactoryProvider).put(FreeGatewayListFragment.class, (Provider) freeGatewayListFragmentSubcomponentFactoryProvider).put(AddGatewayActivity.class, (Provider) addGatewayActivitySubcomponentFactoryProvider).put(UserListActivity.class, (Provider) userListActivitySubcomponentFactoryProvider).put(FragmentOduListing.class, (Provider) fragmentOduListingSubcomponentFactoryProvider).put(ActivityOduDetail.class, (Provider) activityOduDetailSubcomponentFactoryProvider).put(FragmentErrorHistoryAndListBaseContent.class, (Provider) fragmentErrorHistoryAndListBaseContentSubcomponentFactoryProvider).put(FragmentErrorHistory.class, (Provider) fragmentErrorHistorySubcomponentFactoryProvider).put(FragmentErrorList.class, (Provider) fragmentErrorListSubcomponentFactoryProvider).put(UnitAffectedDetailActivity.class, (Provider) unitAffectedDetailActivitySubcomponentFactoryProvider).put(DialogFragmentErrorDownloadCalPicker.class, (Provider) dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider).put(ActivityRunningHrGraphView.class, (Provider) activityRunningHrGraphViewSubcomponentFactoryProvider).put(FragmentWeekGraphView.class, (Provider) fragmentWeekGraphViewSubcomponentFactoryProvider).put(FragmentMonthGraphView.class, (Provider) fragmentMonthGraphViewSubcomponentFactoryProvider).put(FragmentYearGraphView.class, (Provider) fragmentYearGraphViewSubcomponentFactoryProvider).put(FragmentRunningHrListing.class, (Provider) fragmentRunningHrListingSubcomponentFactoryProvider).put(FragmentEnergyDataListing.class, (Provider) fragmentEnergyDataListingSubcomponentFactoryProvider).put(ActivityRunningHrFloorSelection.class, (Provider) activityRunningHrFloorSelectionSubcomponentFactoryProvider).put(GatewayListToReplaceActivity.class, (Provider) gatewayListToReplaceActivitySubcomponentFactoryProvider).put(GatewayReplaceDetailsActivity.class, (Provider) gatewayReplaceDetailsActivitySubcomponentFactoryProvider).put(JCHPushNotificationService.class, (Provider) jCHPushNotificationServiceSubcomponentFactoryProvider).put(ServiceNotificationPositiveButtonAction.class, (Provider) serviceNotificationPositiveButtonActionSubcomponentFactoryProvider).put(ActivityInAppNotification.class, (Provider) activityInAppNotificationSubcomponentFactoryProvider).put(AddProjectActivity.class, (Provider) addProjectActivitySubcomponentFactoryProvider).put(EditProjectActivity.class, (Provider) editProjectActivitySubcomponentFactoryProvider).put(SystemNotificationLayout.class, (Provider) systemNotificationLayoutSubcomponentFactoryProvider).put(ProjectDetailsActivity.class, (Provider) projectDetailsActivitySubcomponentFactoryProvider).put(DialogFragmentLocationSearch.class, (Provider) dialogFragmentLocationSearchSubcomponentFactoryProvider).put(LocationSearchActivity.class, (Provider) locationSearchActivitySubcomponentFactoryProvider).put(ActivityEnergyConsumptionGraphView.class, (Provider) activityEnergyConsumptionGraphViewSubcomponentFactoryProvider).put(FragmentEnergyWeekGraphView.class, (Provider) fragmentEnergyWeekGraphViewSubcomponentFactoryProvider).put(FragmentEnergyMonthGraphView.class, (Provider) fragmentEnergyMonthGraphViewSubcomponentFactoryProvider).put(FragmentEnergyYearGraphView.class, (Provider) fragmentEnergyYearGraphViewSubcomponentFactoryProvider).put(FragmentOperatorViewDashboard.class, (Provider) fragmentOperatorViewDashboardSubcomponentFactoryProvider).put(FragmentOperationOverview.class, (Provider) fragmentOperationOverviewSubcomponentFactoryProvider).put(ActivityProjectOverview.class, (Provider) activityProjectOverviewSubcomponentFactoryProvider).put(SelectLanguageActivity.class, (Provider) selectLanguageActivitySubcomponentFactoryProvider).put(DialogFragmentEnergyDataCustomCalPicker.class, (Provider) dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider).put(EcoGeniusIntroActivity.class, (Provider) ecoGeniusIntroActivitySubcomponentFactoryProvider).put(EcoGeniusDetailsDialogFragment.class, (Provider) ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider).put(SetAsmPlanActivity.class, (Provider) setAsmPlanActivitySubcomponentFactoryProvider).put(DialogFragmentASMCalPicker.class, (Provider) dialogFragmentASMCalPickerSubcomponentFactoryProvider).put(PeakRatesSetsActivity.class, (Provider) peakRatesSetsActivitySubcomponentFactoryProvider).put(AsmSummeryListActivity.class, (Provider) asmSummeryListActivitySubcomponentFactoryProvider).put(AsmCurrencyBillingActivity.class, (Provider) asmCurrencyBillingActivitySubcomponentFactoryProvider).put(RecentActivitiesActivity.class, (Provider) recentActivitiesActivitySubcomponentFactoryProvider).put(EditPrivilegeActivity.class, (Provider) editPrivilegeActivitySubcomponentFactoryProvider).put(ZoningTutorialActivity.class, (Provider) zoningTutorialActivitySubcomponentFactoryProvider).put(ProjectOverviewActivity.class, (Provider) projectOverviewActivitySubcomponentFactoryProvider).put(ZoningListActivity.class, (Provider) zoningListActivitySubcomponentFactoryProvider).put(GatewayDetailsActivity.class, (Provider) gatewayDetailsActivitySubcomponentFactoryProvider).put(LogInActivity.class, (Provider) logInActivitySubcomponentFactoryProvider).put(ProfileDetailsActivity.class, (Provider) profileDetailsActivitySubcomponentFactoryProvider).put(UserLoginActivity.class, (Provider) userLoginActivitySubcomponentFactoryProvider).put(BaseSplashActivity.class, (Provider) baseSplashActivitySubcomponentFactoryProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentFactoryProvider).put(ProjectOverviewFragment.class, (Provider) projectOverviewFragmentSubcomponentFactoryProvider).put(ZoningFragment.class, (Provider) zoningFragmentSubcomponentFactoryProvider).put(AppTrayService.class, (Provider) appTrayServiceSubcomponentFactoryProvider).build();
    }

    /**
     * Builds a new DispatchingAndroidInjector over the class-keyed map on each call. The second,
     * string-keyed map is empty. The injector matches an object by its runtime class, so a
     * subclass of BaseActivity without its own key does not fall back to the BaseActivity entry.
     * Its inject throws IllegalArgumentException for a class with no key.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.of());
    }

    /**
     * Direct call of the local data source module method with the stored module and application.
     * It bypasses provideLocalDataSourceProvider and caches nothing.
     */
    private LocalDataSource localDataSource() {
      return DataSourceModule_ProvideLocalDataSourceFactory.provideLocalDataSource(dataSourceModule, context);
    }

    /**
     * Direct remote data source call. Like localDataSource(), it reruns the module method each
     * time.
     */
    private RemoteDataSource remoteDataSource() {
      return DataSourceModule_ProvideRemoteDataSourceFactory.provideRemoteDataSource(dataSourceModule, context);
    }

    /**
     * Builds RepositoryStuff from a new pass through both data source helpers. For example, one
     * call runs provideLocalDataSource once and provideRemoteDataSource once.
     */
    private RepositoryStuff repositoryStuff() {
      return DefaultRepsitoryModule_ProvideRepositoryStuffFactory.provideRepositoryStuff(defaultRepsitoryModule, localDataSource(), remoteDataSource());
    }

    /**
     * Top of the uncached chain used by the notification layout, the notification action and the
     * push service. Each call runs four module methods: local, remote, RepositoryStuff, then
     * AppBaseRepository.
     */
    private AppBaseRepository appBaseRepository() {
      return DefaultRepsitoryModule_ProvideRepositoryFactory.provideRepository(defaultRepsitoryModule, repositoryStuff());
    }

    /**
     * Wraps the application so that provider-based factories can take it as a dependency.
     * InstanceFactory returns the same object on every get.
     */
    private Provider<Application> contextProvider;

    /**
     * Unscoped; provideRepositoryStuffProvider reads it on each of its own gets.
     */
    private Provider<LocalDataSource> provideLocalDataSourceProvider;

    /**
     * Unscoped DashboardViewModel provider. It is set in initialize but first read in initialize2
     * when the view model map is built, which is why the two steps must run in order.
     */
    private Provider<DashboardViewModel> dashboardViewModelProvider;

    /**
     * First half of provider setup. The anonymous factory providers capture appComponentImpl and
     * build a factory only when the dispatcher asks. The value providers are plain factories
     * except the Repository and Security ones, which DoubleCheck wraps so the first result is
     * kept.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DefaultRepsitoryModule defaultRepsitoryModuleParam,
        final DataSourceModule dataSourceModuleParam, final UserModule userModuleParam,
        final Application applicationParam) {
      // Each anonymous provider below follows this shape. get returns a new factory object and
      // does not cache it, which is harmless because a factory holds only the graph reference.
      this.dashboardActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory get(
            ) {
          return new DashboardActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.operatorDashboardFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory get(
            ) {
          return new OperatorDashboardFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.installerDashboardMainFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory get(
            ) {
          return new InstallerDashboardMainFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.projectOperationsFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory get(
            ) {
          return new ProjectOperationsFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.privacyAndTermsConditionActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory get(
            ) {
          return new PrivacyAndTermsConditionActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.privacyNoticeFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory get(
            ) {
          return new PrivacyNoticeFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.splashScreenActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SplashActivity.SplashScreenActivitySubcomponent.Factory get(
            ) {
          return new SplashScreenActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.reportIssueActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory get(
            ) {
          return new ReportIssueActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayListActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory get(
            ) {
          return new GatewayListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.freeGatewayListFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory get(
            ) {
          return new FreeGatewayListFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.addGatewayActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory get(
            ) {
          return new AddGatewayActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userListActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityUserList.UserListActivitySubcomponent.Factory get(
            ) {
          return new UserListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentOduListingSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory get(
            ) {
          return new FragmentOduListingSubcomponentFactory(appComponentImpl);
        }
      };
      // The factory class named here is declared further down the file. Java resolves nested
      // classes regardless of order, so reordering them changes nothing.
      this.activityOduDetailSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory get(
            ) {
          return new ActivityOduDetailSubcomponentFactory(appComponentImpl);
        }
      };
      // This key and the two plain error fragment keys are independent entries; a
      // FragmentErrorList never matches the base-content entry.
      this.fragmentErrorHistoryAndListBaseContentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentErrorHistoryAndListBaseContent.FragmentErrorHistoryAndListBaseContentSubcomponent.Factory get(
            ) {
          return new FragmentErrorHistoryAndListBaseContentSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentErrorHistorySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory get(
            ) {
          return new FragmentErrorHistorySubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentErrorListSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory get(
            ) {
          return new FragmentErrorListSubcomponentFactory(appComponentImpl);
        }
      };
      this.unitAffectedDetailActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityUnitrAffected.UnitAffectedDetailActivitySubcomponent.Factory get(
            ) {
          return new UnitAffectedDetailActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentErrorDownloadCalPickerSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory get(
            ) {
          return new DialogFragmentErrorDownloadCalPickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityRunningHrGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory get(
            ) {
          return new ActivityRunningHrGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentWeekGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentWeekGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentMonthGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentMonthGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentYearGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentYearGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentRunningHrListingSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory get(
            ) {
          return new FragmentRunningHrListingSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyDataListingSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory get(
            ) {
          return new FragmentEnergyDataListingSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityRunningHrFloorSelectionSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory get(
            ) {
          return new ActivityRunningHrFloorSelectionSubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayListToReplaceActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory get(
            ) {
          return new GatewayListToReplaceActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayReplaceDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory get(
            ) {
          return new GatewayReplaceDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.jCHPushNotificationServiceSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory get(
            ) {
          return new JCHPushNotificationServiceSubcomponentFactory(appComponentImpl);
        }
      };
      this.serviceNotificationPositiveButtonActionSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_NotificationPositiveActionButtonService.ServiceNotificationPositiveButtonActionSubcomponent.Factory get(
            ) {
          return new ServiceNotificationPositiveButtonActionSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityInAppNotificationSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory get(
            ) {
          return new ActivityInAppNotificationSubcomponentFactory(appComponentImpl);
        }
      };
      this.addProjectActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory get(
            ) {
          return new AddProjectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editProjectActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory get(
            ) {
          return new EditProjectActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.systemNotificationLayoutSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_CustomViewSystemNotificationLayout.SystemNotificationLayoutSubcomponent.Factory get(
            ) {
          return new SystemNotificationLayoutSubcomponentFactory(appComponentImpl);
        }
      };
      this.projectDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory get(
            ) {
          return new ProjectDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentLocationSearchSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory get(
            ) {
          return new DialogFragmentLocationSearchSubcomponentFactory(appComponentImpl);
        }
      };
      this.locationSearchActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory get(
            ) {
          return new LocationSearchActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.activityEnergyConsumptionGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory get(
            ) {
          return new ActivityEnergyConsumptionGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyWeekGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentEnergyWeekGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyMonthGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentEnergyMonthGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentEnergyYearGraphViewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory get(
            ) {
          return new FragmentEnergyYearGraphViewSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentOperatorViewDashboardSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory get(
            ) {
          return new FragmentOperatorViewDashboardSubcomponentFactory(appComponentImpl);
        }
      };
      this.fragmentOperationOverviewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory get(
            ) {
          return new FragmentOperationOverviewSubcomponentFactory(appComponentImpl);
        }
      };
      this.activityProjectOverviewSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory get(
            ) {
          return new ActivityProjectOverviewSubcomponentFactory(appComponentImpl);
        }
      };
      this.selectLanguageActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory get(
            ) {
          return new SelectLanguageActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory get(
            ) {
          return new DialogFragmentEnergyDataCustomCalPickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.ecoGeniusIntroActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory get(
            ) {
          return new EcoGeniusIntroActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.ecoGeniusDetailsDialogFragmentSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory get(
            ) {
          return new EcoGeniusDetailsDialogFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.setAsmPlanActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetAsmPlanActivity.SetAsmPlanActivitySubcomponent.Factory get(
            ) {
          return new SetAsmPlanActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.dialogFragmentASMCalPickerSubcomponentFactoryProvider = new Provider<ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory get(
            ) {
          return new DialogFragmentASMCalPickerSubcomponentFactory(appComponentImpl);
        }
      };
      this.peakRatesSetsActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory get(
            ) {
          return new PeakRatesSetsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.asmSummeryListActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory get(
            ) {
          return new AsmSummeryListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.asmCurrencyBillingActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory get(
            ) {
          return new AsmCurrencyBillingActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.recentActivitiesActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory get(
            ) {
          return new RecentActivitiesActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.editPrivilegeActivitySubcomponentFactoryProvider = new Provider<ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory>() {
        @Override
        public ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory get(
            ) {
          return new EditPrivilegeActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.zoningTutorialActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeZoningTutorialActivity.ZoningTutorialActivitySubcomponent.Factory get(
            ) {
          return new ZoningTutorialActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.projectOverviewActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory get(
            ) {
          return new ProjectOverviewActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.zoningListActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeZoningListActivity.ZoningListActivitySubcomponent.Factory get(
            ) {
          return new ZoningListActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.gatewayDetailsActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory get(
            ) {
          return new GatewayDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.logInActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory get(
            ) {
          return new LogInActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.profileDetailsActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory get(
            ) {
          return new ProfileDetailsActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.userLoginActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeUserLoginActivity.UserLoginActivitySubcomponent.Factory get(
            ) {
          return new UserLoginActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Registered under BaseSplashActivity.class. It matches only objects whose runtime class is
      // exactly BaseSplashActivity, not SplashScreenActivity, which has its own entry.
      this.baseSplashActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory get(
            ) {
          return new BaseSplashActivitySubcomponentFactory(appComponentImpl);
        }
      };
      // Registered under BaseActivity.class. It applies only to a plain BaseActivity, because the
      // dispatcher looks up the exact runtime class.
      this.baseActivitySubcomponentFactoryProvider = new Provider<UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory>() {
        @Override
        public UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory get() {
          return new BaseActivitySubcomponentFactory(appComponentImpl);
        }
      };
      this.projectOverviewFragmentSubcomponentFactoryProvider = new Provider<UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory>() {
        @Override
        public UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory get(
            ) {
          return new ProjectOverviewFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      this.zoningFragmentSubcomponentFactoryProvider = new Provider<UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory>() {
        @Override
        public UserFragmentModule_ContributeZoningFragment.ZoningFragmentSubcomponent.Factory get(
            ) {
          return new ZoningFragmentSubcomponentFactory(appComponentImpl);
        }
      };
      // The one service registered through the user service module. AppTrayService receives only
      // the cached Repository.
      this.appTrayServiceSubcomponentFactoryProvider = new Provider<UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory>() {
        @Override
        public UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory get(
            ) {
          return new AppTrayServiceSubcomponentFactory(appComponentImpl);
        }
      };
      // Assigned before the four providers below, which all take contextProvider as their
      // application source.
      this.contextProvider = InstanceFactory.create(applicationParam);
      // DoubleCheck makes the first get call the user module's repository method once and return
      // that result afterwards, with thread-safe double-checked locking.
      this.provideRepositoryProvider = DoubleCheck.provider(UserModule_ProvideRepositoryFactory.create(userModuleParam, contextProvider));
      // Cached Security: the user module method runs at most once per graph.
      this.provideSecurityProvider = DoubleCheck.provider(UserModule_ProvideSecurityFactory.create(userModuleParam));
      // Local and remote data source providers are unscoped. Every RepositoryStuff request reruns
      // both module methods.
      this.provideLocalDataSourceProvider = DataSourceModule_ProvideLocalDataSourceFactory.create(dataSourceModuleParam, contextProvider);
      this.provideRemoteDataSourceProvider = DataSourceModule_ProvideRemoteDataSourceFactory.create(dataSourceModuleParam, contextProvider);
      // Chains the two unscoped data source providers into RepositoryStuff. Nothing along this
      // path is cached.
      this.provideRepositoryStuffProvider = DefaultRepsitoryModule_ProvideRepositoryStuffFactory.create(defaultRepsitoryModuleParam, provideLocalDataSourceProvider, provideRemoteDataSourceProvider);
      // Unscoped AppBaseRepository provider that every view model factory depends on. For example,
      // a DashboardViewModel request calls provideRepositoryProvider2.get(), which calls
      // provideRepositoryStuffProvider.get(), which in turn calls both data source providers with
      // the application.
      this.provideRepositoryProvider2 = DefaultRepsitoryModule_ProvideRepositoryFactory.create(defaultRepsitoryModuleParam, provideRepositoryStuffProvider);
      // Each view model provider from here on is an unscoped factory over
      // provideRepositoryProvider2, so each get builds a view model with a dependency chain
      // obtained anew.
      this.dashboardViewModelProvider = DashboardViewModel_Factory.create(provideRepositoryProvider2);
      this.splashViewModelProvider = SplashViewModel_Factory.create(provideRepositoryProvider2);
      this.viewModeReportIssueProvider = ViewModeReportIssue_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayListProvider = ViewModelGatewayList_Factory.create(provideRepositoryProvider2);
      this.viewModelAddGatewayProvider = ViewModelAddGateway_Factory.create(provideRepositoryProvider2);
      this.viewModelUserListActivityProvider = ViewModelUserListActivity_Factory.create(provideRepositoryProvider2);
      this.viewModelOduListingProvider = ViewModelOduListing_Factory.create(provideRepositoryProvider2);
      this.viewModelOduDetailProvider = ViewModelOduDetail_Factory.create(provideRepositoryProvider2);
      this.viewModelFragmentErrHistoryAndListBaseContentProvider = ViewModelFragmentErrHistoryAndListBaseContent_Factory.create(provideRepositoryProvider2);
      this.viewModelErrBaseFragmentProvider = ViewModelErrBaseFragment_Factory.create(provideRepositoryProvider2);
      this.viewModelUnitAffectedDetailActivityProvider = ViewModelUnitAffectedDetailActivity_Factory.create(provideRepositoryProvider2);
      this.viewModelErrorDownloadPickerProvider = ViewModelErrorDownloadPicker_Factory.create(provideRepositoryProvider2);
      this.viewModelRunningHrGraphProvider = ViewModelRunningHrGraph_Factory.create(provideRepositoryProvider2);
      this.viewModelRunningHrListingProvider = ViewModelRunningHrListing_Factory.create(provideRepositoryProvider2);
      this.viewModelFloorSelectionProvider = ViewModelFloorSelection_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayListToReplaceProvider = ViewModelGatewayListToReplace_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayReplaceDetailProvider = ViewModelGatewayReplaceDetail_Factory.create(provideRepositoryProvider2);
      this.viewModelInAppNotificationProvider = ViewModelInAppNotification_Factory.create(provideRepositoryProvider2);
      this.viewModelCountryStateProvider = ViewModelCountryState_Factory.create(provideRepositoryProvider2);
      this.viewModelSystemNotificationLayoutProvider = ViewModelSystemNotificationLayout_Factory.create(provideRepositoryProvider2);
      this.viewModelGatewayDetailsProvider = ViewModelGatewayDetails_Factory.create(provideRepositoryProvider2);
      this.viewModelProjectDetailsProvider = ViewModelProjectDetails_Factory.create(provideRepositoryProvider2);
      this.viewModelEnergyConsumptionGraphProvider = ViewModelEnergyConsumptionGraph_Factory.create(provideRepositoryProvider2);
      this.viewModelOperatorViewDashboardProvider = ViewModelOperatorViewDashboard_Factory.create(provideRepositoryProvider2);
      // ViewModelLogin.class maps to this provider in initialize2; LogInActivity's view model
      // factory resolves through it.
      this.viewModelLoginProvider = ViewModelLogin_Factory.create(provideRepositoryProvider2);
      // The last view model provider set in initialize; the remaining eight are set at the start
      // of initialize2.
      this.viewModelEnergyTabListingProvider = ViewModelEnergyTabListing_Factory.create(provideRepositoryProvider2);
    }

    /**
     * Unscoped AppBaseRepository provider, distinct from provideRepositoryProvider, which holds
     * the cached persistence Repository. Assigned in initialize and read by all 34 view model
     * factories.
     */
    private Provider<AppBaseRepository> provideRepositoryProvider2;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<ViewModeReportIssue> viewModeReportIssueProvider;

    private Provider<ViewModelGatewayList> viewModelGatewayListProvider;

    private Provider<ViewModelAddGateway> viewModelAddGatewayProvider;

    private Provider<ViewModelUserListActivity> viewModelUserListActivityProvider;

    private Provider<ViewModelOduListing> viewModelOduListingProvider;

    private Provider<ViewModelOduDetail> viewModelOduDetailProvider;

    private Provider<ViewModelFragmentErrHistoryAndListBaseContent> viewModelFragmentErrHistoryAndListBaseContentProvider;

    private Provider<ViewModelErrBaseFragment> viewModelErrBaseFragmentProvider;

    private Provider<ViewModelUnitAffectedDetailActivity> viewModelUnitAffectedDetailActivityProvider;

    private Provider<ViewModelErrorDownloadPicker> viewModelErrorDownloadPickerProvider;

    private Provider<ViewModelRunningHrGraph> viewModelRunningHrGraphProvider;

    private Provider<ViewModelRunningHrListing> viewModelRunningHrListingProvider;

    private Provider<ViewModelFloorSelection> viewModelFloorSelectionProvider;

    private Provider<ViewModelGatewayListToReplace> viewModelGatewayListToReplaceProvider;

    private Provider<ViewModelGatewayReplaceDetail> viewModelGatewayReplaceDetailProvider;

    private Provider<ViewModelInAppNotification> viewModelInAppNotificationProvider;

    private Provider<ViewModelCountryState> viewModelCountryStateProvider;

    private Provider<ViewModelSystemNotificationLayout> viewModelSystemNotificationLayoutProvider;

    private Provider<ViewModelGatewayDetails> viewModelGatewayDetailsProvider;

    private Provider<ViewModelProjectDetails> viewModelProjectDetailsProvider;

    private Provider<ViewModelEnergyConsumptionGraph> viewModelEnergyConsumptionGraphProvider;

    private Provider<ViewModelOperatorViewDashboard> viewModelOperatorViewDashboardProvider;

    private Provider<ViewModelLogin> viewModelLoginProvider;

    private Provider<ViewModelEnergyTabListing> viewModelEnergyTabListingProvider;

    private Provider<ViewmodelFragmentProjectOverview> viewmodelFragmentProjectOverviewProvider;

    private Provider<ViewModelSelectLanguage> viewModelSelectLanguageProvider;

    private Provider<ViewModelEnergyCustomCalPicker> viewModelEnergyCustomCalPickerProvider;

    private Provider<ViewmodelSetAsmPlan> viewmodelSetAsmPlanProvider;

    private Provider<ViewmodelPeakRatesSet> viewmodelPeakRatesSetProvider;

    private Provider<ViewmodelAsmCalPicker> viewmodelAsmCalPickerProvider;

    private Provider<RecentActivitiesViewModel> recentActivitiesViewModelProvider;

    private Provider<EditPrivilegeViewModel> editPrivilegeViewModelProvider;

    /**
     * Raw Provider of a map from view-model class to view-model provider. Assigned once in
     * initialize2 and passed only to AppViewModelFactory.
     */
    private Provider mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * DoubleCheck-cached AppViewModelFactory. Every subcomponent that injects a view model factory
     * gets this one instance.
     */
    private Provider<AppViewModelFactory> appViewModelFactoryProvider;

    /**
     * Cached DateUtil. Only the splash activities inject it.
     */
    private Provider<DateUtil> provideDateUtilProvider;

    /**
     * Cached DialogBuilder. Only GatewayDetailsActivity injects it.
     */
    private Provider<DialogBuilder> provideDialogBuilderProvider;

    /**
     * Second half of provider setup. It finishes the view model providers, builds the
     * class-to-provider map from all 34 of them, and wraps the pieces that must be shared in
     * DoubleCheck.
     */
    private void initialize2(final DefaultRepsitoryModule defaultRepsitoryModuleParam,
        final DataSourceModule dataSourceModuleParam, final UserModule userModuleParam,
        final Application contextParam) {
      // Still built on provideRepositoryProvider2 from initialize; a null there would surface only
      // when one of these view models is first requested.
      this.viewmodelFragmentProjectOverviewProvider = ViewmodelFragmentProjectOverview_Factory.create(provideRepositoryProvider2);
      this.viewModelSelectLanguageProvider = ViewModelSelectLanguage_Factory.create(provideRepositoryProvider2);
      this.viewModelEnergyCustomCalPickerProvider = ViewModelEnergyCustomCalPicker_Factory.create(provideRepositoryProvider2);
      this.viewmodelSetAsmPlanProvider = ViewmodelSetAsmPlan_Factory.create(provideRepositoryProvider2);
      this.viewmodelPeakRatesSetProvider = ViewmodelPeakRatesSet_Factory.create(provideRepositoryProvider2);
      this.viewmodelAsmCalPickerProvider = ViewmodelAsmCalPicker_Factory.create(provideRepositoryProvider2);
      this.recentActivitiesViewModelProvider = RecentActivitiesViewModel_Factory.create(provideRepositoryProvider2);
      this.editPrivilegeViewModelProvider = EditPrivilegeViewModel_Factory.create(provideRepositoryProvider2);
      // Builder size 34 matches the 34 put calls. The map stores providers, not view models, so
      // building it creates no view model; each value's get runs its own factory when called.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(34).put(DashboardViewModel.class, ((Provider) dashboardViewModelProvider)).put(SplashViewModel.class, ((Provider) splashViewModelProvider)).put(ViewModeReportIssue.class, ((Provider) viewModeReportIssueProvider)).put(ViewModelGatewayList.class, ((Provider) viewModelGatewayListProvider)).put(ViewModelAddGateway.class, ((Provider) viewModelAddGatewayProvider)).put(ViewModelUserListActivity.class, ((Provider) viewModelUserListActivityProvider)).put(ViewModelOduListing.class, ((Provider) viewModelOduListingProvider)).put(ViewModelOduDetail.class, ((Provider) viewModelOduDetailProvider)).put(ViewModelFragmentErrHistoryAndListBaseContent.class, ((Provider) viewModelFragmentErrHistoryAndListBaseContentProvider)).put(ViewModelErrBaseFragment.class, ((Provider) viewModelErrBaseFragmentProvider)).put(ViewModelUnitAffectedDetailActivity.class, ((Provider) viewModelUnitAffectedDetailActivityProvider)).put(ViewModelErrorDownloadPicker.class, ((Provider) viewModelErrorDownloadPickerProvider)).put(ViewModelRunningHrGraph.class, ((Provider) viewModelRunningHrGraphProvider)).put(ViewModelRunningHrListing.class, ((Provider) viewModelRunningHrListingProvider)).put(ViewModelFloorSelection.class, ((Provider) viewModelFloorSelectionProvider)).put(ViewModelGatewayListToReplace.class, ((Provider) viewModelGatewayListToReplaceProvider)).put(ViewModelGatewayReplaceDetail.class, ((Provider) viewModelGatewayReplaceDetailProvider)).put(ViewModelInAppNotification.class, ((Provider) viewModelInAppNotificationProvider)).put(ViewModelCountryState.class, ((Provider) viewModelCountryStateProvider)).put(ViewModelSystemNotificationLayout.class, ((Provider) viewModelSystemNotificationLayoutProvider)).put(ViewModelGatewayDetails.class, ((Provider) viewModelGatewayDetailsProvider)).put(ViewModelProjectDetails.class, ((Provider) viewModelProjectDetailsProvider)).put(ViewModelEnergyConsumptionGraph.class, ((Provider) viewModelEnergyConsumptionGraphProvider)).put(ViewModelOperatorViewDashboard.class, ((Provider) viewModelOperatorViewDashboardProvider)).put(ViewModelLogin.class, ((Provider) viewModelLoginProvider)).put(ViewModelEnergyTabListing.class, ((Provider) viewModelEnergyTabListingProvider)).put(ViewmodelFragmentProjectOverview.class, ((Provider) viewmodelFragmentProjectOverviewProvider)).put(ViewModelSelectLanguage.class, ((Provider) viewModelSelectLanguageProvider)).put(ViewModelEnergyCustomCalPicker.class, ((Provider) viewModelEnergyCustomCalPickerProvider)).put(ViewmodelSetAsmPlan.class, ((Provider) viewmodelSetAsmPlanProvider)).put(ViewmodelPeakRatesSet.class, ((Provider) viewmodelPeakRatesSetProvider)).put(ViewmodelAsmCalPicker.class, ((Provider) viewmodelAsmCalPickerProvider)).put(RecentActivitiesViewModel.class, ((Provider) recentActivitiesViewModelProvider)).put(EditPrivilegeViewModel.class, ((Provider) editPrivilegeViewModelProvider)).build();
      // Builds AppViewModelFactory from the map provider and caches it, so the factory is created
      // at most once per graph no matter how many screens are injected.
      this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The DateUtil and DialogBuilder providers are set last and depend only on the user module.
      this.provideDateUtilProvider = DoubleCheck.provider(UserModule_ProvideDateUtilFactory.create(userModuleParam));
      this.provideDialogBuilderProvider = DoubleCheck.provider(UserModule_ProvideDialogBuilderFactory.create(userModuleParam));
    }

    /**
     * Entry for the application object. It runs after the constructor has finished both
     * initialization steps, so every provider read through the injector is already assigned.
     */
    @Override
    public void inject(JCHApplication arg0) {
      injectJCHApplication(arg0);
    }

    /**
     * Gives the application a dispatching injector over the 67-entry map. Later activity, fragment
     * and service injections go through it, each one matched by its runtime class.
     */
    private JCHApplication injectJCHApplication(JCHApplication instance) {
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates DialogFragmentErrorDownloadCalPicker subcomponents, keyed by that dialog's class.
  private static final class DialogFragmentErrorDownloadCalPickerSubcomponentFactory implements ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentErrorDownloadCalPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent create(
        DialogFragmentErrorDownloadCalPicker arg0) {
      // A null dialog throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentErrorDownloadCalPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for DialogFragmentErrorDownloadCalPicker. It sets the dialog's android injector
  // and its view model factory.
  private static final class DialogFragmentErrorDownloadCalPickerSubcomponentImpl implements ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent {
    private final DialogFragmentErrorDownloadCalPickerSubcomponentImpl dialogFragmentErrorDownloadCalPickerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DialogFragmentErrorDownloadCalPickerSubcomponentImpl(AppComponentImpl appComponentImpl,
          DialogFragmentErrorDownloadCalPicker dialogFragmentErrorDownloadCalPickerArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DialogFragmentErrorDownloadCalPicker arg0) {
      injectDialogFragmentErrorDownloadCalPicker(arg0);
    }

    /**
     * The base DaggerDialogFragment injector is set first, from a newly built dispatcher. Then the
     * cached factory is set, whose map includes ViewModelErrorDownloadPicker.class.
     */
    private DialogFragmentErrorDownloadCalPicker injectDialogFragmentErrorDownloadCalPicker(
        DialogFragmentErrorDownloadCalPicker instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DialogFragmentErrorDownloadCalPicker_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates DialogFragmentEnergyDataCustomCalPicker subcomponents, reached through
  // dialogFragmentEnergyDataCustomCalPickerSubcomponentFactoryProvider.
  private static final class DialogFragmentEnergyDataCustomCalPickerSubcomponentFactory implements ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentEnergyDataCustomCalPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent create(
        DialogFragmentEnergyDataCustomCalPicker arg0) {
      // Throws NullPointerException on a null dialog.
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentEnergyDataCustomCalPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for DialogFragmentEnergyDataCustomCalPicker. It sets an android injector and a
  // view model factory.
  private static final class DialogFragmentEnergyDataCustomCalPickerSubcomponentImpl implements ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent {
    private final DialogFragmentEnergyDataCustomCalPickerSubcomponentImpl dialogFragmentEnergyDataCustomCalPickerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DialogFragmentEnergyDataCustomCalPickerSubcomponentImpl(AppComponentImpl appComponentImpl,
          DialogFragmentEnergyDataCustomCalPicker dialogFragmentEnergyDataCustomCalPickerArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DialogFragmentEnergyDataCustomCalPicker arg0) {
      injectDialogFragmentEnergyDataCustomCalPicker(arg0);
    }

    /**
     * Supertype field first, with a new dispatching injector over the app-wide map, then the
     * cached factory. ViewModelEnergyCustomCalPicker.class is one of the factory's keys.
     */
    private DialogFragmentEnergyDataCustomCalPicker injectDialogFragmentEnergyDataCustomCalPicker(
        DialogFragmentEnergyDataCustomCalPicker instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DialogFragmentEnergyDataCustomCalPicker_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates DialogFragmentASMCalPicker subcomponents, keyed by DialogFragmentASMCalPicker.class.
  private static final class DialogFragmentASMCalPickerSubcomponentFactory implements ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentASMCalPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent create(DialogFragmentASMCalPicker arg0) {
      // A null dialog is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentASMCalPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for DialogFragmentASMCalPicker. It mirrors the other calendar picker dialogs.
  private static final class DialogFragmentASMCalPickerSubcomponentImpl implements ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent {
    private final DialogFragmentASMCalPickerSubcomponentImpl dialogFragmentASMCalPickerSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DialogFragmentASMCalPickerSubcomponentImpl(AppComponentImpl appComponentImpl,
          DialogFragmentASMCalPicker dialogFragmentASMCalPickerArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DialogFragmentASMCalPicker arg0) {
      injectDialogFragmentASMCalPicker(arg0);
    }

    /**
     * Sets the DaggerDialogFragment injector first, then the cached view model factory, whose map
     * includes ViewmodelAsmCalPicker.class.
     */
    private DialogFragmentASMCalPicker injectDialogFragmentASMCalPicker(
        DialogFragmentASMCalPicker instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DialogFragmentASMCalPicker_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates DashboardActivity subcomponents. Its provider is the first entry put into the injector
  // map.
  private static final class DashboardActivitySubcomponentFactory implements ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent create(DashboardActivity arg0) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new DashboardActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for DashboardActivity. It writes four fields across the base class and the
  // activity.
  private static final class DashboardActivitySubcomponentImpl implements ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent {
    private final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          DashboardActivity dashboardActivityArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DashboardActivity arg0) {
      injectDashboardActivity(arg0);
    }

    /**
     * Base pair first, then the activity's view model factory and repository. The two repository
     * writes hold the same cached Repository, and DashboardViewModel.class is among the factory's
     * keys.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      DashboardActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      // The subclass repository is set after the factory. The order does not matter between fields
      // from cached providers, but removing the line leaves the subclass field unset.
      DashboardActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }
  }

  // Creates BaseSplashActivity subcomponents, used only when the runtime class is
  // BaseSplashActivity itself.
  private static final class BaseSplashActivitySubcomponentFactory implements UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseSplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent create(BaseSplashActivity arg0) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new BaseSplashActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for BaseSplashActivity. It fills the same first two class levels as
  // SplashScreenActivity's subcomponent, without a view model factory.
  private static final class BaseSplashActivitySubcomponentImpl implements UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent {
    private final BaseSplashActivitySubcomponentImpl baseSplashActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BaseSplashActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          BaseSplashActivity baseSplashActivityArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BaseSplashActivity arg0) {
      injectBaseSplashActivity(arg0);
    }

    /**
     * BaseActivity fields, then BaseSplashActivity's repository, DateUtil and Security. Repository
     * and Security each land in two fields, both holding the cached objects.
     */
    private BaseSplashActivity injectBaseSplashActivity(BaseSplashActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      BaseSplashActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseSplashActivity_MembersInjector.injectMDateUtil(instance, appComponentImpl.provideDateUtilProvider.get());
      BaseSplashActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      return instance;
    }
  }

  // Creates BaseActivity subcomponents, used only when the runtime class is exactly BaseActivity.
  private static final class BaseActivitySubcomponentFactory implements UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent create(BaseActivity arg0) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for a plain BaseActivity. It sets the two base fields and nothing else.
  private static final class BaseActivitySubcomponentImpl implements UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
    private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseActivity baseActivityArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(BaseActivity arg0) {
      injectBaseActivity(arg0);
    }

    /**
     * Sets the same base pair that every activity subcomponent here writes first: the cached
     * Repository and Security.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      return instance;
    }
  }

  // Creates AsmSummeryListActivity subcomponents, keyed by AsmSummeryListActivity.class.
  private static final class AsmSummeryListActivitySubcomponentFactory implements ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AsmSummeryListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent create(AsmSummeryListActivity arg0) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AsmSummeryListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for AsmSummeryListActivity. It injects the base pair and the view model factory.
  private static final class AsmSummeryListActivitySubcomponentImpl implements ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent {
    private final AsmSummeryListActivitySubcomponentImpl asmSummeryListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AsmSummeryListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          AsmSummeryListActivity asmSummeryListActivityArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AsmSummeryListActivity arg0) {
      injectAsmSummeryListActivity(arg0);
    }

    /**
     * Base fields, then the shared AppViewModelFactory; all three values come from cached
     * providers.
     */
    private AsmSummeryListActivity injectAsmSummeryListActivity(AsmSummeryListActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      AsmSummeryListActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates AsmCurrencyBillingActivity subcomponents, registered under
  // AsmCurrencyBillingActivity.class.
  private static final class AsmCurrencyBillingActivitySubcomponentFactory implements ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AsmCurrencyBillingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent create(AsmCurrencyBillingActivity arg0) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(arg0);
      return new AsmCurrencyBillingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for AsmCurrencyBillingActivity. It injects the base pair and the view model
  // factory.
  private static final class AsmCurrencyBillingActivitySubcomponentImpl implements ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent {
    private final AsmCurrencyBillingActivitySubcomponentImpl asmCurrencyBillingActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AsmCurrencyBillingActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          AsmCurrencyBillingActivity asmCurrencyBillingActivityArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AsmCurrencyBillingActivity arg0) {
      injectAsmCurrencyBillingActivity(arg0);
    }

    /**
     * Base pair first, then the cached view model factory into the subclass field.
     */
    private AsmCurrencyBillingActivity injectAsmCurrencyBillingActivity(
        AsmCurrencyBillingActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      AsmCurrencyBillingActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Creates AppTrayService subcomponents. Its provider is the last of the 67 entries in the
  // injector map.
  private static final class AppTrayServiceSubcomponentFactory implements UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppTrayServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent create(AppTrayService arg0) {
      // A null service throws NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AppTrayServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Subcomponent for AppTrayService. It sets one field.
  private static final class AppTrayServiceSubcomponentImpl implements UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent {
    private final AppTrayServiceSubcomponentImpl appTrayServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppTrayServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
          AppTrayService appTrayServiceArg) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AppTrayService arg0) {
      injectAppTrayService(arg0);
    }

    /**
     * Sets the service's mRepository to the cached persistence Repository, unlike the push
     * service, which receives an AppBaseRepository chain.
     */
    private AppTrayService injectAppTrayService(AppTrayService instance) {
      AppTrayService_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }
  }

  // Creates AddProjectActivity subcomponents, keyed by AddProjectActivity.class.
  private static final class AddProjectActivitySubcomponentFactory implements ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddProjectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent create(
        AddProjectActivity instance) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(instance);
      return new AddProjectActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates AddGatewayActivity subcomponents, keyed by AddGatewayActivity.class.
  private static final class AddGatewayActivitySubcomponentFactory implements ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddGatewayActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent create(
        AddGatewayActivity instance) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new AddGatewayActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Creates ActivityRunningHrGraphView subcomponents, reached through
  // activityRunningHrGraphViewSubcomponentFactoryProvider.
  private static final class ActivityRunningHrGraphViewSubcomponentFactory implements ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent create(
        ActivityRunningHrGraphView instance) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new ActivityRunningHrGraphViewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ActivityRunningHrGraphView. It injects the base pair and the view model
  // factory.
  private static final class ActivityRunningHrGraphViewSubcomponentImpl implements ActivityFragmentModule_ActivityGraphView.ActivityRunningHrGraphViewSubcomponent {
    private final ActivityRunningHrGraphViewSubcomponentImpl activityRunningHrGraphViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityRunningHrGraphView activityRunningHrGraphViewParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ActivityRunningHrGraphView arg0) {
      injectActivityRunningHrGraphView(arg0);
    }

    /**
     * Base fields, then the cached factory, whose map includes ViewModelRunningHrGraph.class; the
     * graph fragments it hosts use the same factory instance.
     */
    private ActivityRunningHrGraphView injectActivityRunningHrGraphView(
        ActivityRunningHrGraphView instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ActivityRunningHrGraphView_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for AddProjectActivity. It injects the base pair and the view model factory.
  private static final class AddProjectActivitySubcomponentImpl implements ActivityFragmentModule_AddProjectActivity.AddProjectActivitySubcomponent {
    private final AddProjectActivitySubcomponentImpl addProjectActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddProjectActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddProjectActivity addProjectActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddProjectActivity arg0) {
      injectAddProjectActivity(arg0);
    }

    /**
     * BaseActivity fields first, then the cached AppViewModelFactory into the activity's own
     * field.
     */
    private AddProjectActivity injectAddProjectActivity(AddProjectActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      AddProjectActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  // Subcomponent for AddGatewayActivity. It injects the base pair and the view model factory.
  private static final class AddGatewayActivitySubcomponentImpl implements ActivityFragmentModule_AddGatewayActivity.AddGatewayActivitySubcomponent {
    private final AddGatewayActivitySubcomponentImpl addGatewayActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AddGatewayActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        AddGatewayActivity addGatewayActivityParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddGatewayActivity arg0) {
      injectAddGatewayActivity(arg0);
    }

    /**
     * The factory goes through injectFactory. ViewModelAddGateway.class in its map leads to
     * viewModelAddGatewayProvider.
     */
    private AddGatewayActivity injectAddGatewayActivity(AddGatewayActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      AddGatewayActivity_MembersInjector.injectFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }


  // Creates ActivityRunningHrFloorSelection subcomponents, keyed by
  // ActivityRunningHrFloorSelection.class.
  private static final class ActivityRunningHrFloorSelectionSubcomponentFactory implements ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrFloorSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent create(
        ActivityRunningHrFloorSelection instance) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ActivityRunningHrFloorSelectionSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ActivityRunningHrFloorSelection. It injects the base pair and the view model
  // factory.
  private static final class ActivityRunningHrFloorSelectionSubcomponentImpl implements ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent {
    private final ActivityRunningHrFloorSelectionSubcomponentImpl activityRunningHrFloorSelectionSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrFloorSelectionSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityRunningHrFloorSelection activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base pair first, then the cached factory, whose map contains ViewModelFloorSelection.class.
     */
    private ActivityRunningHrFloorSelection injectActivityRunningHrFloorSelection(
        ActivityRunningHrFloorSelection instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ActivityRunningHrFloorSelection_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityRunningHrFloorSelection activity) {
      injectActivityRunningHrFloorSelection(activity);
    }
  }

  // Creates ActivityProjectOverview subcomponents, keyed separately from ProjectOverviewActivity.
  private static final class ActivityProjectOverviewSubcomponentFactory implements ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityProjectOverviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent create(ActivityProjectOverview instance) {
      // Throws NullPointerException on a null activity.
      Preconditions.checkNotNull(instance);
      return new ActivityProjectOverviewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ActivityProjectOverview. It sets only the two base fields.
  private static final class ActivityProjectOverviewSubcomponentImpl implements ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent {
    private final ActivityProjectOverviewSubcomponentImpl activityProjectOverviewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityProjectOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityProjectOverview activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Only mRepository and mSecurity are set. No view model factory reaches this activity from the
     * graph, even though ViewmodelFragmentProjectOverview is registered in the map.
     */
    private ActivityProjectOverview injectActivityProjectOverview(
        ActivityProjectOverview instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityProjectOverview activity) {
      injectActivityProjectOverview(activity);
    }
  }

  // Creates ActivityOduDetail subcomponents, registered under ActivityOduDetail.class.
  private static final class ActivityOduDetailSubcomponentFactory implements ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityOduDetailSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent create(ActivityOduDetail instance) {
      // A null activity is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ActivityOduDetailSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ActivityOduDetail. It injects the base pair and the view model factory.
  private static final class ActivityOduDetailSubcomponentImpl implements ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent {
    private final ActivityOduDetailSubcomponentImpl activityOduDetailSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityOduDetailSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityOduDetail activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base fields, then the cached factory, whose map includes ViewModelOduDetail.class.
     */
    private ActivityOduDetail injectActivityOduDetail(ActivityOduDetail instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ActivityOduDetail_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityOduDetail activity) {
      injectActivityOduDetail(activity);
    }
  }

  // Creates ActivityInAppNotification subcomponents, keyed by ActivityInAppNotification.class.
  private static final class ActivityInAppNotificationSubcomponentFactory implements ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityInAppNotificationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent create(ActivityInAppNotification instance) {
      // Throws NullPointerException for a null activity.
      Preconditions.checkNotNull(instance);
      return new ActivityInAppNotificationSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ActivityInAppNotification. It injects the base pair and the view model
  // factory.
  private static final class ActivityInAppNotificationSubcomponentImpl implements ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent {
    private final ActivityInAppNotificationSubcomponentImpl activityInAppNotificationSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityInAppNotificationSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityInAppNotification activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base pair first, then the cached factory, whose map contains
     * ViewModelInAppNotification.class.
     */
    private ActivityInAppNotification injectActivityInAppNotification(
        ActivityInAppNotification instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ActivityInAppNotification_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityInAppNotification activity) {
      injectActivityInAppNotification(activity);
    }
  }

  // Creates ActivityEnergyConsumptionGraphView subcomponents, reached through
  // activityEnergyConsumptionGraphViewSubcomponentFactoryProvider.
  private static final class ActivityEnergyConsumptionGraphViewSubcomponentFactory implements ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityEnergyConsumptionGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent create(
        ActivityEnergyConsumptionGraphView instance) {
      // A null activity throws NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ActivityEnergyConsumptionGraphViewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  // Subcomponent for ActivityEnergyConsumptionGraphView. It injects the base pair and the view
  // model factory.
  private static final class ActivityEnergyConsumptionGraphViewSubcomponentImpl implements ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent {
    private final ActivityEnergyConsumptionGraphViewSubcomponentImpl activityEnergyConsumptionGraphViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityEnergyConsumptionGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityEnergyConsumptionGraphView activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base fields, then the cached factory, the same instance the energy graph fragments receive
     * through their base-class field.
     */
    private ActivityEnergyConsumptionGraphView injectActivityEnergyConsumptionGraphView(
        ActivityEnergyConsumptionGraphView instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      ActivityEnergyConsumptionGraphView_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityEnergyConsumptionGraphView activity) {
      injectActivityEnergyConsumptionGraphView(activity);
    }
  }
}
