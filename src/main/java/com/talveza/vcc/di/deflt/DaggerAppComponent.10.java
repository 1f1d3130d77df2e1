package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView;
import com.talveza.vcc.energyconsumption.graph.ActivityEnergyConsumptionGraphView_MembersInjector;
import com.talveza.vcc.notification.inapp.ActivityInAppNotification;
import com.talveza.vcc.notification.inapp.ActivityInAppNotification_MembersInjector;
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail;
import com.talveza.vcc.odumgmnt.detail.ActivityOduDetail_MembersInjector;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.project_overview.ActivityProjectOverview;
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection;
import com.talveza.vcc.runnighour.floorselection.ActivityRunningHrFloorSelection_MembersInjector;
import dagger.internal.Preconditions;

public final class DaggerAppComponent {

  /**
   * Creates one subcomponent per activity instance, all backed by the same AppComponentImpl so
   * every activity draws from the application-level providers.
   */
  private static final class ActivityRunningHrFloorSelectionSubcomponentFactory implements ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityRunningHrFloorSelectionSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent create(
        ActivityRunningHrFloorSelection instance) {
      // The activity must be non-null; a null instance throws NullPointerException before any
      // subcomponent is created.
      Preconditions.checkNotNull(instance);
      return new ActivityRunningHrFloorSelectionSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityRunningHrFloorSelectionSubcomponentImpl implements ActivityFragmentModule_ActivityRunningHrFloorSelection.ActivityRunningHrFloorSelectionSubcomponent {
    private final ActivityRunningHrFloorSelectionSubcomponentImpl activityRunningHrFloorSelectionSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not kept; the instance to fill is passed again to
     * inject.
     */
    private ActivityRunningHrFloorSelectionSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityRunningHrFloorSelection activity) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * Writes the fields in place and returns the same instance, so callers may use either the
     * argument or the result.
     */
    private ActivityRunningHrFloorSelection injectActivityRunningHrFloorSelection(
        ActivityRunningHrFloorSelection instance) {
      // Superclass members from BaseActivity are injected before the subclass's own field,
      // matching Dagger's superclass-first order; keep that order when adding fields so the base
      // state is set first.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // Each get() asks the shared AppComponentImpl provider, so whether the activity gets a
      // shared or a new factory depends on that provider's binding, not on this subcomponent.
      ActivityRunningHrFloorSelection_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityRunningHrFloorSelection activity) {
      injectActivityRunningHrFloorSelection(activity);
    }
  }

  private static final class ActivityProjectOverviewSubcomponentFactory implements ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityProjectOverviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent create(ActivityProjectOverview instance) {
      // Null activities are rejected here with NullPointerException, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new ActivityProjectOverviewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityProjectOverviewSubcomponentImpl implements ActivityFragmentModule_ActivityProjectOverview.ActivityProjectOverviewSubcomponent {
    private final ActivityProjectOverviewSubcomponentImpl activityProjectOverviewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityProjectOverviewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityProjectOverview activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private ActivityProjectOverview injectActivityProjectOverview(
        ActivityProjectOverview instance) {
      // This activity gets only the two BaseActivity members; unlike its siblings it receives no
      // view model factory, so adding one means adding an injector call here.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityProjectOverview activity) {
      injectActivityProjectOverview(activity);
    }
  }

  private static final class ActivityOduDetailSubcomponentFactory implements ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityOduDetailSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent create(ActivityOduDetail instance) {
      // Null activities are rejected here with NullPointerException, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new ActivityOduDetailSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityOduDetailSubcomponentImpl implements ActivityFragmentModule_ActivityOduDetail.ActivityOduDetailSubcomponent {
    private final ActivityOduDetailSubcomponentImpl activityOduDetailSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityOduDetailSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityOduDetail activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private ActivityOduDetail injectActivityOduDetail(ActivityOduDetail instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // Runs after the BaseActivity members so the base fields are already set when the subclass
      // field is assigned.
      ActivityOduDetail_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityOduDetail activity) {
      injectActivityOduDetail(activity);
    }
  }

  private static final class ActivityInAppNotificationSubcomponentFactory implements ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityInAppNotificationSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent create(ActivityInAppNotification instance) {
      // Null activities are rejected here with NullPointerException, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new ActivityInAppNotificationSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityInAppNotificationSubcomponentImpl implements ActivityFragmentModule_ActivityInAppNotificationActivity.ActivityInAppNotificationSubcomponent {
    private final ActivityInAppNotificationSubcomponentImpl activityInAppNotificationSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityInAppNotificationSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityInAppNotification activity) {
      this.appComponentImpl = appComponentImpl;

    }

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

  private static final class ActivityEnergyConsumptionGraphViewSubcomponentFactory implements ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActivityEnergyConsumptionGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent create(
        ActivityEnergyConsumptionGraphView instance) {
      // Null activities are rejected here with NullPointerException, as in the other factories.
      Preconditions.checkNotNull(instance);
      return new ActivityEnergyConsumptionGraphViewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class ActivityEnergyConsumptionGraphViewSubcomponentImpl implements ActivityFragmentModule_ActivityEnergyConsumptionGraphView.ActivityEnergyConsumptionGraphViewSubcomponent {
    private final ActivityEnergyConsumptionGraphViewSubcomponentImpl activityEnergyConsumptionGraphViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ActivityEnergyConsumptionGraphViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActivityEnergyConsumptionGraphView activity) {
      this.appComponentImpl = appComponentImpl;

    }

    private ActivityEnergyConsumptionGraphView injectActivityEnergyConsumptionGraphView(
        ActivityEnergyConsumptionGraphView instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // Runs after the BaseActivity members, keeping the superclass-first order used by every
      // activity here.
      ActivityEnergyConsumptionGraphView_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ActivityEnergyConsumptionGraphView activity) {
      injectActivityEnergyConsumptionGraphView(activity);
    }
  }

  /**
   * Entry point for building the application graph; the Application is the only runtime input, the
   * modules are created with their no-argument constructors.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application application) {
      // A null Application fails here with NullPointerException, before any module is built.
      Preconditions.checkNotNull(application);
      // Every call builds fresh module instances and a new AppComponentImpl, so two calls yield
      // two independent graphs; keep one component per Application or providers scoped to it will
      // not be shared.
      return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), application);
    }
  }
}
