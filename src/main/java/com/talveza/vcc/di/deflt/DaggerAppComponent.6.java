package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.activity.BaseSplashActivity;
import com.talveza.vcc.activity.BaseSplashActivity_MembersInjector;
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity;
import com.talveza.vcc.asm_intro.AsmCurrencyBillingActivity_MembersInjector;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity;
import com.talveza.vcc.asm_intro.AsmSummeryListActivity_MembersInjector;
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker;
import com.talveza.vcc.asm_intro.DialogFragmentASMCalPicker_MembersInjector;
import com.talveza.vcc.base.BaseActivity;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.dashboard.DashboardActivity;
import com.talveza.vcc.dashboard.DashboardActivity_MembersInjector;
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker;
import com.talveza.vcc.error_mgmnt.DialogFragmentErrorDownloadCalPicker_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeBaseSplashActivity;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.persistence.di.module.UserServiceModule_ContributeTrayListenerService;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker;
import com.talveza.vcc.runnighour.energy_data_custom_calendar.DialogFragmentEnergyDataCustomCalPicker_MembersInjector;
import com.talveza.vcc.services.AppTrayService;
import com.talveza.vcc.services.AppTrayService_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds the wiring for the app: one factory and one injector class per activity, fragment or
 * service that is injected. Every nested factory shares the single AppComponentImpl it is given,
 * so all injected objects read from the same set of providers.
 */
public final class DaggerAppComponent {

  /**
   * Each field is a provider for a subcomponent factory. The factories are kept behind providers
   * so one is only built when that screen is actually injected.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory> activityEnergyConsumptionGraphViewSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory> activityInAppNotificationSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory> activityOduDetailSubcomponentFactoryProvider;

    private Provider<ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory> activityProjectOverviewSubcomponentFactoryProvider;
  }

  /**
   * Creates the injector for one DialogFragmentErrorDownloadCalPicker instance. Every call yields
   * a new subcomponent bound to the shared app component.
   */
  private static final class DialogFragmentErrorDownloadCalPickerSubcomponentFactory implements ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentErrorDownloadCalPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ErrorDownloadDateCalFragment.DialogFragmentErrorDownloadCalPickerSubcomponent create(
        DialogFragmentErrorDownloadCalPicker arg0) {
      // A null fragment fails here with a NullPointerException, before any subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentErrorDownloadCalPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Per-fragment injector. The fragment passed to the constructor is not kept, so one instance can
   * be used through inject() for any fragment of this type.
   */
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
     * The order follows the class hierarchy: the DaggerDialogFragment field first, then the
     * fragment's own field. The same instance is returned so calls can be chained.
     */
    private DialogFragmentErrorDownloadCalPicker injectDialogFragmentErrorDownloadCalPicker(
        DialogFragmentErrorDownloadCalPicker instance) {
      // Gives the fragment the app-wide dispatching injector, so the fragment can in turn inject
      // the children it hosts.
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      // A fresh get() is made on each injection. Whether two fragments share one factory depends
      // on how that provider is bound.
      DialogFragmentErrorDownloadCalPicker_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the error-download picker factory, for DialogFragmentEnergyDataCustomCalPicker.
   */
  private static final class DialogFragmentEnergyDataCustomCalPickerSubcomponentFactory implements ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentEnergyDataCustomCalPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyDataCustomCalFragment.DialogFragmentEnergyDataCustomCalPickerSubcomponent create(
        DialogFragmentEnergyDataCustomCalPicker arg0) {
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentEnergyDataCustomCalPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Base dialog-fragment member first, then the view-model factory, in the same order as the
     * other calendar pickers.
     */
    private DialogFragmentEnergyDataCustomCalPicker injectDialogFragmentEnergyDataCustomCalPicker(
        DialogFragmentEnergyDataCustomCalPicker instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DialogFragmentEnergyDataCustomCalPicker_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the other picker factories, for DialogFragmentASMCalPicker.
   */
  private static final class DialogFragmentASMCalPickerSubcomponentFactory implements ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentASMCalPickerSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_DialogFragmentASMCalPicker.DialogFragmentASMCalPickerSubcomponent create(DialogFragmentASMCalPicker arg0) {
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentASMCalPickerSubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Base dialog-fragment member first, then the view-model factory.
     */
    private DialogFragmentASMCalPicker injectDialogFragmentASMCalPicker(
        DialogFragmentASMCalPicker instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DialogFragmentASMCalPicker_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the injector for one DashboardActivity; a null activity is rejected with a
   * NullPointerException.
   */
  private static final class DashboardActivitySubcomponentFactory implements ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DashboardActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_DashboardActivity.DashboardActivitySubcomponent create(DashboardActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DashboardActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * BaseActivity fields are set before DashboardActivity's own. A subclass field injection
     * therefore runs last and sees the base fields already filled.
     */
    private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
      // The repository is fetched through separate get() calls for the base field and for the
      // repository set in the last step. Whether both receive the same object depends on the
      // provider's binding.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      DashboardActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      DashboardActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the injector for one BaseSplashActivity; null is rejected before construction.
   */
  private static final class BaseSplashActivitySubcomponentFactory implements UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseSplashActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeBaseSplashActivity.BaseSplashActivitySubcomponent create(BaseSplashActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseSplashActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Base class members first, then the splash activity's own members. Repository and security
     * are requested once for each level, so each level's field gets its own get() result.
     */
    private BaseSplashActivity injectBaseSplashActivity(BaseSplashActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      BaseSplashActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      // The only member here not also set on BaseActivity.
      BaseSplashActivity_MembersInjector.injectMDateUtil(instance, appComponentImpl.provideDateUtilProvider.get());
      BaseSplashActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      return instance;
    }
  }

  /**
   * Creates the injector for activities bound directly as BaseActivity.
   */
  private static final class BaseActivitySubcomponentFactory implements UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeBaseActivity.BaseActivitySubcomponent create(BaseActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new BaseActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Sets only the two base members; subclass members are not touched by this injector.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      return instance;
    }
  }

  /**
   * Creates the injector for one AsmSummeryListActivity; null is rejected.
   */
  private static final class AsmSummeryListActivitySubcomponentFactory implements ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AsmSummeryListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_SetAsmSummeryListActivity.AsmSummeryListActivitySubcomponent create(AsmSummeryListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AsmSummeryListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Base members first, then the activity's view-model factory.
     */
    private AsmSummeryListActivity injectAsmSummeryListActivity(AsmSummeryListActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      AsmSummeryListActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the injector for one AsmCurrencyBillingActivity; null is rejected.
   */
  private static final class AsmCurrencyBillingActivitySubcomponentFactory implements ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AsmCurrencyBillingActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_SetAsmCurrencyBillingActivity.AsmCurrencyBillingActivitySubcomponent create(AsmCurrencyBillingActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new AsmCurrencyBillingActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Base members first, then the activity's view-model factory, matching the summary list
     * activity.
     */
    private AsmCurrencyBillingActivity injectAsmCurrencyBillingActivity(
        AsmCurrencyBillingActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      AsmCurrencyBillingActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates the injector for one AppTrayService; a null service is rejected.
   */
  private static final class AppTrayServiceSubcomponentFactory implements UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppTrayServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserServiceModule_ContributeTrayListenerService.AppTrayServiceSubcomponent create(AppTrayService arg0) {
      Preconditions.checkNotNull(arg0);
      return new AppTrayServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * The service has no base-class members injected here, only its repository.
     */
    private AppTrayService injectAppTrayService(AppTrayService instance) {
      AppTrayService_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for building the whole graph from the running Application.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application arg0) {
      // A null Application is rejected here, because every binding that needs the application
      // would otherwise fail later.
      Preconditions.checkNotNull(arg0);
      // Each call builds a separate graph with new module instances. Calling create twice gives
      // two components that share none of their providers, so the app should create it only once.
      return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), arg0);
    }
  }
}
