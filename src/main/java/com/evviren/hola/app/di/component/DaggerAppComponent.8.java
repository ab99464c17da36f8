package com.evviren.hola.app.di.component;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBackgammonFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBoxesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeDiamondsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGameEndFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGetStartedFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeJelliesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeMatchPairsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSetupFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSplashFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeUserNameFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideRemixFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment_MembersInjector;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.splash.SplashFragment_MembersInjector;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.GetStartedFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;
import dagger.internal.Preconditions;

/**
 * Holds the per-screen factories and subcomponents. Each keeps the AppComponentImpl it was built
 * with, because every field value it injects is read from that component.
 */
public final class DaggerAppComponent {
  /**
   * Builds the subcomponent for one DiscoverMainFragment. The factory keeps no fragment itself, so
   * one factory can serve any number of create calls.
   */
  private static final class DiscoverMainFragmentSubcomponentFactory
      implements FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease
      .DiscoverMainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DiscoverMainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent create(
        DiscoverMainFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException on a null fragment, so a missing
      // instance fails here instead of producing a subcomponent with nothing behind it. Every
      // factory in this class applies the same check.
      Preconditions.checkNotNull(instance);
      return new DiscoverMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same pattern as the DiscoverMainFragment factory: reject null, then wrap the shared
   * AppComponentImpl with the given dialog.
   */
  private static final class WarningBaseDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease
      .WarningBaseDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WarningBaseDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent create(
        WarningBaseDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningBaseDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class AppReviewDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease
      .AppReviewDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppReviewDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent create(
        AppReviewDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AppReviewDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class RemixFragmentSubcomponentFactory
      implements FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent
          .Factory {
    private final AppComponentImpl appComponentImpl;

    private RemixFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent create(
        RemixFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RemixFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class GoogleServiceWarningDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease
      .GoogleServiceWarningDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GoogleServiceWarningDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent create(
        GoogleServiceWarningDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new GoogleServiceWarningDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SubscriptionsDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease
      .SubscriptionsDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubscriptionsDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent create(
        SubscriptionsDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SubscriptionsDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Fills GameEndFragment fields when inject is called. The fragment handed to the constructor is
   * not stored. Injection always targets the argument of inject, which need not be the same
   * object.
   */
  private static final class GameEndFragmentSubcomponentImpl
      implements FragmentModule_ContributeGameEndFragment$app_mamboRelease
      .GameEndFragmentSubcomponent {
    private final GameEndFragmentSubcomponentImpl gameEndFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The instance parameter only satisfies the factory signature. Nothing in this constructor
     * reads it.
     */
    private GameEndFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, GameEndFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameEndFragment gameEndFragment) {
      injectGameEndFragment(gameEndFragment);
    }

    /**
     * Only the view model factory is set here. The story-upload repository that the other screens
     * in this class receive is not injected for GameEndFragment.
     */
    private GameEndFragment injectGameEndFragment(GameEndFragment instance) {
      // The factory is requested from appComponentImpl on every injection, not once per
      // subcomponent. Re-injecting after recreation therefore asks the component again.
      GameEndFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  private static final class LocationPermissionInfoDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease
      .LocationPermissionInfoDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationPermissionInfoDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent create(
        LocationPermissionInfoDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LocationPermissionInfoDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class LocationSettingsRequestDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease
      .LocationSettingsRequestDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LocationSettingsRequestDialogFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent create(
        LocationSettingsRequestDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LocationSettingsRequestDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class InstagramPopupDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease
      .InstagramPopupDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private InstagramPopupDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent create(
        InstagramPopupDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new InstagramPopupDialogFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Injects UserNameFragment. Like the other screens, it reads bindings from appComponentImpl only
   * when inject runs, never in the constructor.
   */
  private static final class UserNameFragmentSubcomponentImpl
      implements FragmentModule_ContributeUserNameFragment$app_mamboRelease
      .UserNameFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private UserNameFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, UserNameFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(UserNameFragment userNameFragment) {
      injectUserNameFragment(userNameFragment);
    }

    /**
     * Base-class members go in first, then the fields UserNameFragment declares itself. This
     * matches the superclass-before-subclass order used by every inject method here.
     */
    private UserNameFragment injectUserNameFragment(UserNameFragment instance) {
      // The repository is fetched from the provider at injection time. Each injection makes its
      // own get call.
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      UserNameFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  private static final class SetupFragmentSubcomponentImpl
      implements FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent {
    private final SetupFragmentSubcomponentImpl setupFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SetupFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SetupFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(SetupFragment setupFragment) {
      injectSetupFragment(setupFragment);
    }

    /**
     * SetupFragment gets three values in a fixed order: the base repository, then the view model
     * factory, then the resource manager.
     */
    private SetupFragment injectSetupFragment(SetupFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SetupFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      // SetupFragment is the only screen here that also receives the resource manager. Removing
      // this call leaves that field unset after inject returns.
      SetupFragment_MembersInjector.injectResourceManager(
          instance, appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }
  }

  private static final class JelliesFragmentSubcomponentImpl
      implements FragmentModule_ContributeJelliesFragment$app_mamboRelease
      .JelliesFragmentSubcomponent {
    private final JelliesFragmentSubcomponentImpl jelliesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private JelliesFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, JelliesFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(JelliesFragment jelliesFragment) {
      injectJelliesFragment(jelliesFragment);
    }

    /**
     * JelliesFragment gets the RxSharedPreferences binding instead of a view model factory. Only
     * the base repository and these preferences are set.
     */
    private JelliesFragment injectJelliesFragment(JelliesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      // The preferences come from the provider at the moment of injection, after the base-class
      // field is already set.
      JelliesFragment_MembersInjector.injectRxSharedPreferences(
          instance, appComponentImpl.provideRxSharedPreferences$app_mamboReleaseProvider.get());
      return instance;
    }
  }

  private static final class GetStartedFragmentSubcomponentImpl
      implements FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent {
    private final GetStartedFragmentSubcomponentImpl getStartedFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GetStartedFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, GetStartedFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GetStartedFragment getStartedFragment) {
      injectGetStartedFragment(getStartedFragment);
    }

    /**
     * GetStartedFragment receives the base repository first, then the view model factory.
     */
    private GetStartedFragment injectGetStartedFragment(GetStartedFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      GetStartedFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }

  }

  /**
   * Builds the MainActivity subcomponent. A null activity is rejected before the subcomponent is
   * constructed.
   */
  private static final class MainActivitySubcomponentFactory
      implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent create(
        MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Backgammon, Boxes and MatchPairs share one shape: their subcomponents set only the
   * BaseFragment repository and nothing specific to the screen.
   */
  private static final class BackgammonFragmentSubcomponentImpl
      implements FragmentModule_ContributeBackgammonFragment$app_mamboRelease
      .BackgammonFragmentSubcomponent {
    private final BackgammonFragmentSubcomponentImpl backgammonFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BackgammonFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, BackgammonFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(BackgammonFragment backgammonFragment) {
      injectBackgammonFragment(backgammonFragment);
    }

    /**
     * Only BaseFragment members are injected. Any other field BackgammonFragment declares stays at
     * its default after inject.
     */
    private BackgammonFragment injectBackgammonFragment(BackgammonFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  private static final class BoxesFragmentSubcomponentImpl
      implements FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent {
    private final BoxesFragmentSubcomponentImpl boxesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BoxesFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, BoxesFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(BoxesFragment boxesFragment) {
      injectBoxesFragment(boxesFragment);
    }

    /**
     * Same as Backgammon: only the inherited repository is set.
     */
    private BoxesFragment injectBoxesFragment(BoxesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  private static final class DiamondsFragmentSubcomponentImpl
      implements FragmentModule_ContributeDiamondsFragment$app_mamboRelease
      .DiamondsFragmentSubcomponent {
    private final DiamondsFragmentSubcomponentImpl diamondsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DiamondsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, DiamondsFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(DiamondsFragment diamondsFragment) {
      injectDiamondsFragment(diamondsFragment);
    }

    /**
     * Mirrors the Jellies injection, with the base repository first and then RxSharedPreferences.
     * The two screens must keep these calls in step if either gains a field.
     */
    private DiamondsFragment injectDiamondsFragment(DiamondsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      DiamondsFragment_MembersInjector.injectRxSharedPreferences(
          instance, appComponentImpl.provideRxSharedPreferences$app_mamboReleaseProvider.get());
      return instance;
    }
  }

  private static final class MatchPairsFragmentSubcomponentImpl
      implements FragmentModule_ContributeMatchPairsFragment$app_mamboRelease
      .MatchPairsFragmentSubcomponent {
    private final MatchPairsFragmentSubcomponentImpl matchPairsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MatchPairsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, MatchPairsFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(MatchPairsFragment matchPairsFragment) {
      injectMatchPairsFragment(matchPairsFragment);
    }

    /**
     * Only the inherited story-upload repository is injected for MatchPairsFragment.
     */
    private MatchPairsFragment injectMatchPairsFragment(MatchPairsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  private static final class SplashFragmentSubcomponentImpl
      implements FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent {
    private final SplashFragmentSubcomponentImpl splashFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SplashFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SplashFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(SplashFragment splashFragment) {
      injectSplashFragment(splashFragment);
    }

    /**
     * SplashFragment gets the base repository, then a view model factory built by appComponentImpl
     * at this call.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SplashFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }
}
