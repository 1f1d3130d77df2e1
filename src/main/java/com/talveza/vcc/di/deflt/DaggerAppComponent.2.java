package com.talveza.vcc.di.deflt;

import android.app.Application;
import com.talveza.vcc.PrivacyAndTermsConditionActivity;
import com.talveza.vcc.PrivacyAndTermsConditionActivity_MembersInjector;
import com.talveza.vcc.ProfileDetailsActivity;
import com.talveza.vcc.ProfileDetailsActivity_MembersInjector;
import com.talveza.vcc.ProjectDetailsActivity;
import com.talveza.vcc.ProjectDetailsActivity_MembersInjector;
import com.talveza.vcc.ProjectOverviewActivity;
import com.talveza.vcc.ProjectOverviewActivity_MembersInjector;
import com.talveza.vcc.base.BaseActivity_MembersInjector;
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
import com.talveza.vcc.persistence.di.module.UserModule;
import com.talveza.vcc.recentactivities.RecentActivitiesActivity;
import com.talveza.vcc.recentactivities.RecentActivitiesActivity_MembersInjector;
import dagger.internal.Preconditions;

/**
 * Holds one subcomponent implementation and one factory per screen. Each implementation keeps only
 * the parent AppComponentImpl and pulls its bindings from that component's providers every time
 * inject runs.
 */
public final class DaggerAppComponent {

  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(Application context) {
      // A null Application fails here with a NullPointerException before any module is
      // constructed.
      Preconditions.checkNotNull(context);
      // Every call builds a new component with fresh DefaultRepsitoryModule, DataSourceModule and
      // UserModule instances, so two created components share no module state.
      return new AppComponentImpl(new DefaultRepsitoryModule(), new DataSourceModule(), new UserModule(), context);
    }
  }

  /**
   * Injects the language selection screen with the shared repository, security object and
   * view-model factory.
   */
  private static final class SelectLanguageActivitySubcomponentImpl implements ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent {
    private final SelectLanguageActivitySubcomponentImpl selectLanguageActivitySubcomponentImpl = this;

    @Override
    public void inject(SelectLanguageActivity arg0) {
      injectSelectLanguageActivity(arg0);
    }

    private SelectLanguageActivity injectSelectLanguageActivity(
        SelectLanguageActivity instance) {
      // Every inject call asks the providers again, so each injection of a new activity instance
      // gets whatever the provider hands out at that moment.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // The view-model factory is set last, after the base fields, matching the superclass-first
      // order used by every activity here.
      SelectLanguageActivity_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is not kept, so this subcomponent holds no reference to the screen
     * once it is built.
     */
    private SelectLanguageActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectLanguageActivity selectLanguageActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  /**
   * Every factory holds the one parent component it was built with. Every subcomponent it creates
   * shares that component's providers.
   */
  private static final class SelectLanguageActivitySubcomponentFactory implements ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectLanguageActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivitySelectLanguage.SelectLanguageActivitySubcomponent create(
        SelectLanguageActivity arg0) {
      // A null activity is rejected with a NullPointerException before any subcomponent exists, so
      // inject never sees a subcomponent built for null.
      Preconditions.checkNotNull(arg0);
      return new SelectLanguageActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects the issue-report screen with the same three bindings as the language screen.
   */
  private static final class ReportIssueActivitySubcomponentImpl implements ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent {
    private final ReportIssueActivitySubcomponentImpl reportIssueActivitySubcomponentImpl = this;

    @Override
    public void inject(ReportIssueActivity arg0) {
      injectReportIssueActivity(arg0);
    }

    private ReportIssueActivity injectReportIssueActivity(ReportIssueActivity instance) {
      // Base-class members first, then the view-model factory on the subclass.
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

  /**
   * Creates one subcomponent per activity instance. The argument must be non-null.
   */
  private static final class ReportIssueActivitySubcomponentFactory implements ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ReportIssueActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ReportIssueActivity.ReportIssueActivitySubcomponent create(
        ReportIssueActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReportIssueActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects the recent activities screen with the same three bindings as the language screen.
   */
  private static final class RecentActivitiesActivitySubcomponentImpl implements ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent {
    private final RecentActivitiesActivitySubcomponentImpl recentActivitiesActivitySubcomponentImpl = this;

    @Override
    public void inject(RecentActivitiesActivity arg0) {
      injectRecentActivitiesActivity(arg0);
    }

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

  private static final class RecentActivitiesActivitySubcomponentFactory implements ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RecentActivitiesActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_RecentActivitiesActivity.RecentActivitiesActivitySubcomponent create(
        RecentActivitiesActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecentActivitiesActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Bound through UserFragmentModule rather than ActivityFragmentModule, but it draws from the
   * same parent providers as every other screen.
   */
  private static final class ProjectOverviewFragmentSubcomponentImpl implements UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent {
    private final ProjectOverviewFragmentSubcomponentImpl projectOverviewFragmentSubcomponentImpl = this;

    @Override
    public void inject(ProjectOverviewFragment arg0) {
      injectProjectOverviewFragment(arg0);
    }

    private ProjectOverviewFragment injectProjectOverviewFragment(
        ProjectOverviewFragment instance) {
      // Fragments skip BaseActivity_MembersInjector, so they get no security object. Only the
      // repository and the view-model factory are set.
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

  /**
   * A null fragment is rejected with a NullPointerException in create.
   */
  private static final class ProjectOverviewFragmentSubcomponentFactory implements UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserFragmentModule_ContributeProjectOverviewFragment.ProjectOverviewFragmentSubcomponent create(
        ProjectOverviewFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProjectOverviewFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Bound through UserActivityModule. Unlike most activities here, it receives no view-model
   * factory, only repository and security.
   */
  private static final class ProjectOverviewActivitySubcomponentImpl implements UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent {
    private final ProjectOverviewActivitySubcomponentImpl projectOverviewActivitySubcomponentImpl = this;

    @Override
    public void inject(ProjectOverviewActivity arg0) {
      injectProjectOverviewActivity(arg0);
    }

    private ProjectOverviewActivity injectProjectOverviewActivity(
        ProjectOverviewActivity instance) {
      // Base-class fields are set before the subclass's own fields, so anything the subclass
      // injector touches can already rely on mRepository and mSecurity.
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // The repository provider is asked a second time for this class's own repository field.
      // Whether it matches the instance given to mRepository depends on how that provider is
      // bound, not on this method.
      ProjectOverviewActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectOverviewActivity projectOverviewActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  /**
   * Creates one subcomponent per activity instance. The argument must be non-null.
   */
  private static final class ProjectOverviewActivitySubcomponentFactory implements UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectOverviewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeProjectOverviewActivity.ProjectOverviewActivitySubcomponent create(
        ProjectOverviewActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProjectOverviewActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for the project operations fragment. It holds only the parent component.
   */
  private static final class ProjectOperationsFragmentSubcomponentImpl implements ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent {
    private final ProjectOperationsFragmentSubcomponentImpl projectOperationsFragmentSubcomponentImpl = this;

    @Override
    public void inject(ProjectOperationsFragment arg0) {
      injectProjectOperationsFragment(arg0);
    }

    private ProjectOperationsFragment injectProjectOperationsFragment(
        ProjectOperationsFragment instance) {
      // This fragment receives only the view-model factory, with no repository and no security
      // object. Code in it must not expect either to be set.
      ProjectOperationsFragment_MembersInjector.injectViewmodelProviderFactory(instance, appComponentImpl.appViewModelFactoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProjectOperationsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ProjectOperationsFragment projectOperationsFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class ProjectOperationsFragmentSubcomponentFactory implements ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectOperationsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ProjectOperationsFragment.ProjectOperationsFragmentSubcomponent create(
        ProjectOperationsFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProjectOperationsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects the project details screen with the repository, security object and view-model
   * factory.
   */
  private static final class ProjectDetailsActivitySubcomponentImpl implements ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent {
    private final ProjectDetailsActivitySubcomponentImpl projectDetailsActivitySubcomponentImpl = this;

    @Override
    public void inject(ProjectDetailsActivity arg0) {
      injectProjectDetailsActivity(arg0);
    }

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

  private static final class ProjectDetailsActivitySubcomponentFactory implements ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProjectDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_ActivityProjectDetails.ProjectDetailsActivitySubcomponent create(
        ProjectDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProjectDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Bound through UserActivityModule, and like the project overview activity it gets repositories
   * instead of a view-model factory.
   */
  private static final class ProfileDetailsActivitySubcomponentImpl implements UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent {
    private final ProfileDetailsActivitySubcomponentImpl profileDetailsActivitySubcomponentImpl = this;

    @Override
    public void inject(ProfileDetailsActivity arg0) {
      injectProfileDetailsActivity(arg0);
    }

    private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
      BaseActivity_MembersInjector.injectMRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMSecurity(instance, appComponentImpl.provideSecurityProvider.get());
      // As with the project overview screen, the repository is requested twice: once for the
      // BaseActivity field and once for this activity's own field. The two calls need not return
      // the same object.
      ProfileDetailsActivity_MembersInjector.injectRepository(instance, appComponentImpl.provideRepositoryProvider.get());
      return instance;
    }

    private final AppComponentImpl appComponentImpl;

    private ProfileDetailsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        ProfileDetailsActivity profileDetailsActivity) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  private static final class ProfileDetailsActivitySubcomponentFactory implements UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileDetailsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public UserActivityModule_ContributeProfileDetailsActivity.ProfileDetailsActivitySubcomponent create(
        ProfileDetailsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileDetailsActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * The fragment passed to the constructor is dropped, and inject does nothing. Creating this
   * subcomponent has no effect on the fragment beyond the null check in its factory.
   */
  private static final class PrivacyNoticeFragmentSubcomponentImpl implements ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent {
    private final PrivacyNoticeFragmentSubcomponentImpl privacyNoticeFragmentSubcomponentImpl = this;

    // Nothing is injected into this fragment.
    @Override
    public void inject(PrivacyNoticeFragment arg0) {

    }

    private final AppComponentImpl appComponentImpl;

    private PrivacyNoticeFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PrivacyNoticeFragment privacyNoticeFragment) {
      this.appComponentImpl = appComponentImpl;

    }
  }

  /**
   * A null fragment is still rejected in create, even though the resulting subcomponent injects
   * nothing.
   */
  private static final class PrivacyNoticeFragmentSubcomponentFactory implements ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrivacyNoticeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_PrivacyFragment.PrivacyNoticeFragmentSubcomponent create(
        PrivacyNoticeFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacyNoticeFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Injects the privacy and terms screen with the repository, security object and view-model
   * factory.
   */
  private static final class PrivacyAndTermsConditionActivitySubcomponentImpl implements ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent {
    private final PrivacyAndTermsConditionActivitySubcomponentImpl privacyAndTermsConditionActivitySubcomponentImpl = this;

    @Override
    public void inject(PrivacyAndTermsConditionActivity arg0) {
      injectPrivacyAndTermsConditionActivity(arg0);
    }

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

  /**
   * Creates one subcomponent per activity instance. The argument must be non-null.
   */
  private static final class PrivacyAndTermsConditionActivitySubcomponentFactory implements ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PrivacyAndTermsConditionActivitySubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityFragmentModule_PrivacyAndTermsConditionActivity.PrivacyAndTermsConditionActivitySubcomponent create(
        PrivacyAndTermsConditionActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new PrivacyAndTermsConditionActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }
}
