package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch;
import com.talveza.vcc.addeditproject.DialogFragmentLocationSearch_MembersInjector;
import com.talveza.vcc.addeditproject.EditProjectActivity;
import com.talveza.vcc.addeditproject.EditProjectActivity_MembersInjector;
import com.talveza.vcc.asm_intro.EcoGeniusDetailsDialogFragment;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity;
import com.talveza.vcc.asm_intro.EcoGeniusIntroActivity_MembersInjector;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
import com.talveza.vcc.energyconsumption.graph.EnergyConsumptionBaseFragment_MembersInjector;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyMonthGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyWeekGraphView;
import com.talveza.vcc.energyconsumption.graph.FragmentEnergyYearGraphView;
import com.talveza.vcc.error_mgmnt.FragmentErrorHistoryAndListBaseContent;
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing;
import com.talveza.vcc.runnighour.FragmentEnergyDataListing_MembersInjector;
import com.talveza.vcc.uam.EditPrivilegeActivity;
import com.talveza.vcc.uam.EditPrivilegeActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Entry point for the dependency graph. Each per-screen factory and implementation below holds a
 * reference to one AppComponentImpl and reads its shared providers from it. None of them builds a
 * provider of its own.
 */
public final class DaggerAppComponent {

  /**
   * Binding for FragmentErrorHistoryAndListBaseContent. The factory only checks its argument and
   * forwards it, together with the shared AppComponentImpl, to the implementation.
   */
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
      // A null fragment fails here with a NullPointerException, before any implementation object
      // is created.
      Preconditions.checkNotNull(arg0);
      return new FragmentErrorHistoryAndListBaseContentSubcomponentImpl(
          appComponentImpl,
          arg0);
    }
  }

  private static final class FragmentEnergyYearGraphViewSubcomponentFactory
      implements ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyYearGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent create(
        FragmentEnergyYearGraphView arg0) {
      // Rejecting null here means every implementation built by this factory started from a
      // non-null fragment.
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyYearGraphViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects the one field the year graph fragment gets from its base class, taken from the shared
   * view-model factory provider.
   */
  private static final class FragmentEnergyYearGraphViewSubcomponentImpl
      implements ActivityFragmentModule_EnergyYearfrag.FragmentEnergyYearGraphViewSubcomponent {
    private final FragmentEnergyYearGraphViewSubcomponentImpl fragmentEnergyYearGraphViewSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyYearGraphViewSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        FragmentEnergyYearGraphView arg0) {
      // The fragment passed at creation is not stored. Only the AppComponentImpl is kept, so this
      // object never holds on to the fragment it was created for.
      this.appComponentImpl = appComponentImpl;


    }

    /**
     * The argument here is independent of the one given to create. This path has no null check, so
     * it relies on callers passing a real instance.
     */
    @Override
    public void inject(FragmentEnergyYearGraphView arg0) {
      injectFragmentEnergyYearGraphView(arg0);
    }

    /**
     * Returns the same instance it was given, filled in. The caller above ignores the return
     * value.
     */
    private FragmentEnergyYearGraphView injectFragmentEnergyYearGraphView(
        FragmentEnergyYearGraphView instance) {
       // The year, week and month graph fragments all go through the shared base-fragment
       // injector. Adding a field to that base class changes all three in one place.
       EnergyConsumptionBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentEnergyWeekGraphViewSubcomponentFactory
      implements ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyWeekGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyWeekfrag.FragmentEnergyWeekGraphViewSubcomponent create(
        FragmentEnergyWeekGraphView arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyWeekGraphViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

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

    private FragmentEnergyWeekGraphView injectFragmentEnergyWeekGraphView(
        FragmentEnergyWeekGraphView instance) {
     EnergyConsumptionBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentEnergyMonthGraphViewSubcomponentFactory
      implements ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyMonthGraphViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EnergyMonthfrag.FragmentEnergyMonthGraphViewSubcomponent create(
        FragmentEnergyMonthGraphView arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyMonthGraphViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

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

    private FragmentEnergyMonthGraphView injectFragmentEnergyMonthGraphView(
        FragmentEnergyMonthGraphView instance) {
      EnergyConsumptionBaseFragment_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class FragmentEnergyDataListingSubcomponentFactory
      implements ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FragmentEnergyDataListingSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_FragmentEnergyDataListing.FragmentEnergyDataListingSubcomponent create(
        FragmentEnergyDataListing arg0) {
      Preconditions.checkNotNull(arg0);
      return new FragmentEnergyDataListingSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Unlike the graph fragments, the listing fragment uses its own members injector rather than the
   * energy-consumption base one.
   */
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

    private FragmentEnergyDataListing injectFragmentEnergyDataListing(
        FragmentEnergyDataListing instance) {
      // provideRepositoryProvider.get() is not needed here. This fragment receives only the
      // view-model factory.
      FragmentEnergyDataListing_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Builds the top-level graph from the Application passed in. This is the only place in this
   * class where modules are instantiated.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application arg0) {
      // A null Application is rejected before any module object is constructed, so a failed call
      // leaves no partial graph behind.
      Preconditions.checkNotNull(arg0);
      // Each call creates fresh module instances and a new AppComponentImpl. Calling create twice
      // gives two graphs that share none of these module objects.
      return new AppComponentImpl(
          new DefaultRepsitoryModule(),
          new DataSourceModule(),
          new UserModule(),
          arg0);
    }
  }

  private static final class EditProjectActivitySubcomponentFactory
      implements ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditProjectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_AddEditProjectActivity.EditProjectActivitySubcomponent create(
        EditProjectActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditProjectActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Activities get two base-class fields plus their own view-model factory. All three come from
   * the shared providers on AppComponentImpl.
   */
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
     * Base-class fields (repository, security) are filled before the subclass's view-model
     * factory. This matches superclass-then-subclass order and is repeated in every activity
     * below.
     */
    private EditProjectActivity injectEditProjectActivity(EditProjectActivity instance) {
       // get() is called on each injection, so every activity instance asks the provider again
       // rather than reusing a value held here.
       BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
       BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      EditProjectActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EditPrivilegeActivitySubcomponentFactory
      implements ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditPrivilegeActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EditPrivilegesActivity.EditPrivilegeActivitySubcomponent create(
        EditPrivilegeActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EditPrivilegeActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Same three-field sequence as EditProjectActivity. Only the subclass injector differs.
     */
    private EditPrivilegeActivity injectEditPrivilegeActivity(EditPrivilegeActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
     BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      EditPrivilegeActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EcoGeniusIntroActivitySubcomponentFactory
      implements ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EcoGeniusIntroActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EcoGeniusIntroActivity.EcoGeniusIntroActivitySubcomponent create(
        EcoGeniusIntroActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new EcoGeniusIntroActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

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
     * Same three-field sequence as the other activities. A change to base-class injection must be
     * made in all three places.
     */
    private EcoGeniusIntroActivity injectEcoGeniusIntroActivity(EcoGeniusIntroActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      EcoGeniusIntroActivity_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class EcoGeniusDetailsDialogFragmentSubcomponentFactory
      implements ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EcoGeniusDetailsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_EcoGeniusDetailsDialogFragment.EcoGeniusDetailsDialogFragmentSubcomponent create(
        EcoGeniusDetailsDialogFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new EcoGeniusDetailsDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * This dialog receives only the Android injector, with no view-model factory. Its graph fields
   * must come through that injector.
   */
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

    private EcoGeniusDetailsDialogFragment injectEcoGeniusDetailsDialogFragment(
        EcoGeniusDetailsDialogFragment instance) {
     // DaggerDialogFragment exposes this injector to fragments nested inside it. Child fragments
     // of this dialog are therefore resolved through the app-wide dispatching injector.
     DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private static final class DialogFragmentLocationSearchSubcomponentFactory
      implements ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DialogFragmentLocationSearchSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_LocationSearchFragment.DialogFragmentLocationSearchSubcomponent create(
        DialogFragmentLocationSearch arg0) {
      Preconditions.checkNotNull(arg0);
      return new DialogFragmentLocationSearchSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * The location search dialog needs both the dispatching injector for nested fragments and its
   * own view-model factory.
   */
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

    private DialogFragmentLocationSearch injectDialogFragmentLocationSearch(
        DialogFragmentLocationSearch instance) {
     // The injector for the DaggerDialogFragment superclass is set first, then the subclass field,
     // keeping the same base-before-subclass order used by the activities.
     DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
      DialogFragmentLocationSearch_MembersInjector.injectViewModelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }
  }
}
