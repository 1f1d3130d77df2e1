package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.GatewayDetailsActivity;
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
import com.talveza.vcc.persistence.di.module.UserActivityModule_ContributeGatewayDetailsActivity;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.runnighour.FragmentRunningHrListing;
import com.talveza.vcc.runnighour.FragmentRunningHrListing_MembersInjector;
import com.talveza.vcc.runnighour.graph.FragmentMonthGraphView;
import com.talveza.vcc.runnighour.graph.FragmentWeekGraphView;
import com.talveza.vcc.runnighour.graph.FragmentYearGraphView;
import com.talveza.vcc.runnighour.graph.RunningHrBaseFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Container for the application graph and one factory and subcomponent pair per injectable screen.
 * Every fragment subcomponent below injects the same thing, whatever
 * appComponentImpl.appViewModelFactoryProvider yields, so changing that provider changes every
 * screen at once.
 */
public final class DaggerAppComponent {
  /**
   * The entry point to the graph. It needs a non-null Application and returns a new component on
   * each call.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application context) {
      // A null Application fails here at once with a NullPointerException, instead of later inside
      // a provider that needs a context.
      Preconditions.checkNotNull(context);
      // Each create call builds fresh instances of all three modules, so two components created
      // this way share no module state. The Application is passed through unchanged as the graph's
      // context.
      return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), context);
    }
  }

  private static final class GatewayDetailsActivitySubcomponentFactory implements UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GatewayDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeGatewayDetailsActivity.GatewayDetailsActivitySubcomponent create(GatewayDetailsActivity activity) {
      // A null activity is rejected before the subcomponent exists, so
      // GatewayDetailsActivitySubcomponentImpl is never built without its activity.
      Preconditions.checkNotNull(activity);
      return new GatewayDetailsActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }

  /**
   * Holds only the parent component. Each create call returns a new subcomponent bound to that
   * same parent.
   */
  private static final class FreeGatewayListFragmentSubcomponentFactory implements ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FreeGatewayListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent create(FreeGatewayListFragment fragment) {
      // A null fragment fails here with a NullPointerException rather than at injection time.
      Preconditions.checkNotNull(fragment);
      return new FreeGatewayListFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Injects FreeGatewayListFragment through its own injectFactory member, which takes the same
   * provider value as the other screens.
   */
  private static final class FreeGatewayListFragmentSubcomponentImpl implements ActivityFragmentModule_FragmentFreeRediscovered.FreeGatewayListFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final FreeGatewayListFragmentSubcomponentImpl freeGatewayListFragmentSubcomponentImpl = this;

    /**
     * The fragment passed to create is null-checked by the factory but not stored. inject works
     * only on the instance handed to it, so injecting a different fragment through this
     * subcomponent is not prevented here.
     */
    private FreeGatewayListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FreeGatewayListFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(FreeGatewayListFragment fragment) {
      // The instance returned by the helper is discarded. Callers see the effect only through the
      // fragment's injected field.
      injectFreeGatewayListFragment(fragment);
    }

    /**
     * Returns the same instance it was given, after the factory has been written into it.
     */
    private FreeGatewayListFragment injectFreeGatewayListFragment(FreeGatewayListFragment instance) {
      // The provider is asked for a value on every injection and nothing is cached here. Whether
      // two fragments get the same factory object depends on how the provider is bound in
      // AppComponentImpl, not on this class.
      FreeGatewayListFragment_MembersInjector.injectFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentYearGraphViewSubcomponentFactory implements ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentYearGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RunningYearfrag.FragmentYearGraphViewSubcomponent create(FragmentYearGraphView fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentYearGraphViewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The subcomponent for the yearly running-hour graph. Its only dependency is the parent's view
   * model factory provider.
   */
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

    private FragmentYearGraphView injectFragmentYearGraphView(FragmentYearGraphView instance) {
      // The year, week and month graph fragments all go through
      // RunningHrBaseFragment_MembersInjector, so the field written is the one the running-hour
      // base fragment's injector sets. Changing how that base injector works affects all three
      // graph screens together.
      RunningHrBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentWeekGraphViewSubcomponentFactory implements ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentWeekGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RunningWeekfrag.FragmentWeekGraphViewSubcomponent create(FragmentWeekGraphView fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentWeekGraphViewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The subcomponent for the weekly graph. It is identical in wiring to the year and month
   * subcomponents.
   */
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

    private FragmentWeekGraphView injectFragmentWeekGraphView(FragmentWeekGraphView instance) {
      RunningHrBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentRunningHrListingSubcomponentFactory implements ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentRunningHrListingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentRunningHrListing.FragmentRunningHrListingSubcomponent create(FragmentRunningHrListing fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentRunningHrListingSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The running-hour listing uses its own injector method, injectViewmodelProviderFactory, and not
   * the graph base injector.
   */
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

    private FragmentRunningHrListing injectFragmentRunningHrListing(FragmentRunningHrListing instance) {
      FragmentRunningHrListing_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentOperatorViewDashboardSubcomponentFactory implements ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentOperatorViewDashboardSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentOperatorDashboard.FragmentOperatorViewDashboardSubcomponent create(FragmentOperatorViewDashboard fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentOperatorViewDashboardSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The operator dashboard fragment gets the shared factory through its own members injector.
   */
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

    private FragmentOperatorViewDashboard injectFragmentOperatorViewDashboard(
        FragmentOperatorViewDashboard instance) {
      FragmentOperatorViewDashboard_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentOperationOverviewSubcomponentFactory implements ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentOperationOverviewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentOperationOverview.FragmentOperationOverviewSubcomponent create(FragmentOperationOverview fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentOperationOverviewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The operation overview fragment follows the same single-field injection as the dashboard.
   */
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

    private FragmentOperationOverview injectFragmentOperationOverview(
        FragmentOperationOverview instance) {
      FragmentOperationOverview_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentOduListingSubcomponentFactory implements ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentOduListingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentOduListing.FragmentOduListingSubcomponent create(FragmentOduListing fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentOduListingSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The ODU listing is injected through injectViewmodelProviderFactory on its own injector, like
   * the running-hour listing.
   */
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

    private FragmentOduListing injectFragmentOduListing(FragmentOduListing instance) {
      FragmentOduListing_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentMonthGraphViewSubcomponentFactory implements ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentMonthGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RunningMonthfrag.FragmentMonthGraphViewSubcomponent create(FragmentMonthGraphView fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentMonthGraphViewSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The monthly graph fragment is wired the same way as the year and week graphs, through the
   * running-hour base injector.
   */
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

    private FragmentMonthGraphView injectFragmentMonthGraphView(FragmentMonthGraphView instance) {
      RunningHrBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentErrorListSubcomponentFactory implements ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentErrorListSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ErrorListFragment.FragmentErrorListSubcomponent create(FragmentErrorList fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentErrorListSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The error list subcomponent. Injection writes a single field through the error base injector.
   */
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

    private FragmentErrorList injectFragmentErrorList(FragmentErrorList instance) {
      // FragmentErrorList and FragmentErrorHistory share ErrorBaseFragment_MembersInjector, so
      // both receive the factory through the error base fragment's injection point.
      ErrorBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentErrorHistorySubcomponentFactory implements ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentErrorHistorySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ErrorHistoryFragment.FragmentErrorHistorySubcomponent create(FragmentErrorHistory fragment) {
      Preconditions.checkNotNull(fragment);
      return new FragmentErrorHistorySubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The error history subcomponent, wired the same way as the error list.
   */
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

    private FragmentErrorHistory injectFragmentErrorHistory(FragmentErrorHistory instance) {
      ErrorBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * This subcomponent keeps only the parent reference, and the fragment given to the constructor
   * is dropped. Each call to inject writes the factory into the instance passed in.
   */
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

    private FragmentErrorHistoryAndListBaseContent injectFragmentErrorHistoryAndListBaseContent(
        FragmentErrorHistoryAndListBaseContent instance) {
      // Unlike the error list and history fragments, this one uses its own members injector, not
      // ErrorBaseFragment_MembersInjector. Moving it under the error base would change which
      // injection point is filled.
      FragmentErrorHistoryAndListBaseContent_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }
}
