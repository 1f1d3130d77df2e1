package com.talveza.vcc.di.deflt;

import android.app.Application;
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
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment;
import com.talveza.vcc.fragments.InstallerDashboardMainFragment_MembersInjector;
import com.talveza.vcc.fragments.OperatorDashboardFragment;
import com.talveza.vcc.fragments.OperatorDashboardFragment_MembersInjector;
import com.talveza.vcc.notification.push.JCHPushNotificationService;
import com.talveza.vcc.notification.push.JCHPushNotificationService_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeGatewayDetailsActivity;
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeLogInActivity;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity;
import com.talveza.vcc.replacegateway.GatewayListToReplaceActivity_MembersInjector;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity;
import com.talveza.vcc.replacegateway.GatewayReplaceDetailsActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * This is the root of the injection graph. The Factory builds the app component, and each nested
 * factory/impl pair serves one activity, fragment or service type. Every subcomponent reads its
 * dependencies through the single AppComponentImpl it was created with.
 */
public final class DaggerAppComponent {
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application context) {
      // A null Application fails here with a NullPointerException before any module or provider is
      // built.
      Preconditions.checkNotNull(context);
      // Every call to create builds a new graph with new module instances. Two calls give two app
      // components that share no instances held by their providers, so keep one component per
      // Application.
      return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), context);
    }
  }

  /**
   * Creates one subcomponent per PeakRatesSetsActivity instance. The factory only holds the app
   * component, so it carries no per-screen state between calls.
   */
  private static final class PeakRatesSetsActivitySubcomponentFactory implements ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PeakRatesSetsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent create(PeakRatesSetsActivity arg0) {
      // A null activity is rejected here rather than later, when inject would write fields into
      // it.
      Preconditions.checkNotNull(arg0);
      return new PeakRatesSetsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * This subcomponent stores only the app component. The activity passed to the constructor is not
   * kept, so inject must be given the instance to fill.
   */
  private static final class PeakRatesSetsActivitySubcomponentImpl implements ActivityFragmentModule_SetPeakRatesSetsActivity.PeakRatesSetsActivitySubcomponent {
    private final PeakRatesSetsActivitySubcomponentImpl peakRatesSetsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PeakRatesSetsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        PeakRatesSetsActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Base-class fields are set before the subclass's own fields, so the view-model factory is set
     * after the repository and security. Each get() call asks the app component's provider again;
     * whether it returns the same object as other screens depends on how that provider is scoped.
     */
    private PeakRatesSetsActivity injectPeakRatesSetsActivity(PeakRatesSetsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      PeakRatesSetsActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * The returned instance from the private helper is discarded. Callers observe the result only
     * through the fields written on the object they passed in.
     */
    @Override
    public void inject(PeakRatesSetsActivity arg0) {
      injectPeakRatesSetsActivity(arg0);
    }
  }

  private static final class OperatorDashboardFragmentSubcomponentFactory implements ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OperatorDashboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent create(OperatorDashboardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new OperatorDashboardFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * This is the fragment counterpart of the activity subcomponents above. It has the same lifetime
   * rules: one impl per create call, holding only the app component.
   */
  private static final class OperatorDashboardFragmentSubcomponentImpl implements ActivityFragmentModule_OperatorDashboardFragment.OperatorDashboardFragmentSubcomponent {
    private final OperatorDashboardFragmentSubcomponentImpl operatorDashboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private OperatorDashboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        OperatorDashboardFragment arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    private OperatorDashboardFragment injectOperatorDashboardFragment(OperatorDashboardFragment instance) {
      // Fragments do not go through BaseActivity_MembersInjector, so only the fields listed here
      // are set. Repository or security fields declared on a fragment's base class stay unset.
      OperatorDashboardFragment_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(OperatorDashboardFragment arg0) {
      injectOperatorDashboardFragment(arg0);
    }
  }

  /**
   * Login screen factory. It belongs to the user activity module rather than
   * ActivityFragmentModule, but it is wired into the same app component.
   */
  private static final class LogInActivitySubcomponentFactory implements UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogInActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent create(LogInActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LogInActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LogInActivitySubcomponentImpl implements UserActivityModule_ContributeLogInActivity.LogInActivitySubcomponent {
    private final LogInActivitySubcomponentImpl logInActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LogInActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LogInActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Injection order is base-class repository and security, then the screen's own repository and
     * security, then its view-model factory.
     */
    private LogInActivity injectLogInActivity(LogInActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // The login screen receives the repository and security objects twice: once into the
      // BaseActivity fields above and once into its own fields. Each get() call is separate, so
      // both pairs hold the same objects only if those providers return a shared instance. Keep
      // both pairs in step if either source changes.
      LogInActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      LogInActivity_MembersInjector.injectSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      LogInActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(LogInActivity arg0) {
      injectLogInActivity(arg0);
    }
  }

  private static final class LocationSearchActivitySubcomponentFactory implements ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationSearchActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent create(LocationSearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new LocationSearchActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class LocationSearchActivitySubcomponentImpl implements ActivityFragmentModule_ActivityLocationSearch.LocationSearchActivitySubcomponent {
    private final LocationSearchActivitySubcomponentImpl locationSearchActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationSearchActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        LocationSearchActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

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

  private static final class JCHPushNotificationServiceSubcomponentFactory implements ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private JCHPushNotificationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent create(JCHPushNotificationService arg0) {
      Preconditions.checkNotNull(arg0);
      return new JCHPushNotificationServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * The service subcomponent follows the same pattern as the screens: a null service is refused in
   * create, and inject only writes fields.
   */
  private static final class JCHPushNotificationServiceSubcomponentImpl implements ActivityFragmentModule_PushNotificationService.JCHPushNotificationServiceSubcomponent {
    private final JCHPushNotificationServiceSubcomponentImpl jCHPushNotificationServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private JCHPushNotificationServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        JCHPushNotificationService arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    private JCHPushNotificationService injectJCHPushNotificationService(JCHPushNotificationService instance) {
      // The push service gets its repository from a method call on the app component rather than
      // from a stored provider. It is therefore built or fetched each time this service is
      // injected, not once per app component.
      JCHPushNotificationService_MembersInjector.injectAppBaseRepository(instance, appComponentImpl.appBaseRepository());
      return instance;
    }

    @Override
    public void inject(JCHPushNotificationService arg0) {
      injectJCHPushNotificationService(arg0);
    }
  }

  /**
   * Installer dashboard fragment factory. A null fragment passed to create throws immediately.
   */
  private static final class InstallerDashboardMainFragmentSubcomponentFactory implements ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InstallerDashboardMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent create(InstallerDashboardMainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new InstallerDashboardMainFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class InstallerDashboardMainFragmentSubcomponentImpl implements ActivityFragmentModule_InstallerDashboardMainFragment.InstallerDashboardMainFragmentSubcomponent {
    private final InstallerDashboardMainFragmentSubcomponentImpl installerDashboardMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private InstallerDashboardMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InstallerDashboardMainFragment arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Here the repository is set directly on the fragment, while activities receive it through
     * their base-class injector.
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

  private static final class GatewayReplaceDetailsActivitySubcomponentFactory implements ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayReplaceDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent create(GatewayReplaceDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GatewayReplaceDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GatewayReplaceDetailsActivitySubcomponentImpl implements ActivityFragmentModule_ActivityReplaceGatewayActivity.GatewayReplaceDetailsActivitySubcomponent {
    private final GatewayReplaceDetailsActivitySubcomponentImpl gatewayReplaceDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayReplaceDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayReplaceDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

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

  private static final class GatewayListToReplaceActivitySubcomponentFactory implements ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayListToReplaceActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent create(GatewayListToReplaceActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GatewayListToReplaceActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GatewayListToReplaceActivitySubcomponentImpl implements ActivityFragmentModule_ActivityGatewayListToReplace.GatewayListToReplaceActivitySubcomponent {
    private final GatewayListToReplaceActivitySubcomponentImpl gatewayListToReplaceActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayListToReplaceActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayListToReplaceActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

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

  private static final class GatewayListActivitySubcomponentFactory implements ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayListActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent create(GatewayListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new GatewayListActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class GatewayListActivitySubcomponentImpl implements ActivityFragmentModule_GatewayListActivity.GatewayListActivitySubcomponent {
    private final GatewayListActivitySubcomponentImpl gatewayListActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayListActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    private GatewayListActivity injectGatewayListActivity(GatewayListActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // The field name differs from the other screens, but it receives the same view-model factory
      // provider as they do.
      GatewayListActivity_MembersInjector.injectFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GatewayListActivity arg0) {
      injectGatewayListActivity(arg0);
    }
  }

  /**
   * Gateway details subcomponent from the user activity module. Like the others, it keeps only the
   * app component and fills the instance handed to inject.
   */
  private static final class GatewayDetailsActivitySubcomponentImpl implements UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent {
    private final GatewayDetailsActivitySubcomponentImpl gatewayDetailsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GatewayDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GatewayDetailsActivity arg0) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * The dialog builder is set after the base-class fields and before the view-model factory.
     * This screen is the only one here that reads provideDialogBuilderProvider.
     */
    private GatewayDetailsActivity injectGatewayDetailsActivity(GatewayDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      GatewayDetailsActivity_MembersInjector.injectBuilder(instance, appComponentImpl.provideDialogBuilderProvider.get());
      GatewayDetailsActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(GatewayDetailsActivity arg0) {
      injectGatewayDetailsActivity(arg0);
    }
  }
}
