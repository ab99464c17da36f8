package com.evviren.hola.app.di.component;

import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.FragmentModule_ContinueConversationDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBackgammonFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeBoxesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeDiamondsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGameEndFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGenderFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGetStartedFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeJelliesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeMatchPairsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributePermissionFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppSettingsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLanguagesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideMainFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideProfileFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideRemixFragment$app_mamboRelease;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Entry point for the app's object graph. The component's bindings live in the nested
 * AppComponentImpl.
 */
public final class DaggerAppComponent {

  /**
   * Holds one Provider per injectable screen and ViewModel. The helper methods below turn these
   * into the lookup maps used at injection time.
   */
  private static final class AppComponentImpl implements AppComponent {

    /**
     * Each field of this shape supplies the factory for one screen's subcomponent. Only the
     * Provider is stored, so a subcomponent is created only when that screen is injected, not when
     * the component is built.
     */
    private Provider<FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.Factory> backgammonFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent.Factory> matchPairsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.Factory> diamondsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.Factory> jelliesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.Factory> boxesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.Factory> gameEndFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent.Factory> remixFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory> getStartedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory> countriesDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory> genderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory> locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory> locationPermissionInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.Factory> permissionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory> ageVerificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.Factory> appReviewDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory> continueConversationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory> googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.Factory> instagramPopupDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory> discoverMainFragmentSubcomponentFactoryProvider;

    private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    /**
     * Builds the key map for member injection: concrete Fragment or Activity class to the Provider
     * of its subcomponent factory. A screen class with no entry here cannot be injected through
     * the dispatching injector. A fresh map is built on every call, but no Provider is invoked
     * while building it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 34 is only a preallocation hint and equals the number of put calls
      // below. It does not cap the map, so adding an entry without raising it still works.
      // ImmutableMap's build() rejects duplicate keys with an IllegalArgumentException, so each
      // class may appear only once.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(34)
          .put(BackgammonFragment.class, (Provider) backgammonFragmentSubcomponentFactoryProvider)
          .put(MatchPairsFragment.class, (Provider) matchPairsFragmentSubcomponentFactoryProvider)
          .put(DiamondsFragment.class, (Provider) diamondsFragmentSubcomponentFactoryProvider)
          .put(JelliesFragment.class, (Provider) jelliesFragmentSubcomponentFactoryProvider)
          .put(BoxesFragment.class, (Provider) boxesFragmentSubcomponentFactoryProvider)
          .put(GameEndFragment.class, (Provider) gameEndFragmentSubcomponentFactoryProvider)
          .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactoryProvider)
          .put(GetStartedFragment.class, (Provider) getStartedFragmentSubcomponentFactoryProvider)
          .put(SetupFragment.class, (Provider) setupFragmentSubcomponentFactoryProvider)
          .put(UserNameFragment.class, (Provider) userNameFragmentSubcomponentFactoryProvider)
          .put(GenderFragment.class, (Provider) genderFragmentSubcomponentFactoryProvider)
          .put(PermissionFragment.class, (Provider) permissionFragmentSubcomponentFactoryProvider)
          .put(StartCallFragment.class, (Provider) startCallFragmentSubcomponentFactoryProvider)
          .put(SpokenLanguagesFragment.class, (Provider) spokenLanguagesFragmentSubcomponentFactoryProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
          .put(AppSettingsFragment.class, (Provider) appSettingsFragmentSubcomponentFactoryProvider)
          .put(LanguagesFragment.class, (Provider) languagesFragmentSubcomponentFactoryProvider)
          .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentFactoryProvider)
          .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
          .put(StoryPlayerFragment.class, (Provider) storyPlayerFragmentSubcomponentFactoryProvider)
          .put(SubPromotionDialogFragment.class, (Provider) subPromotionDialogFragmentSubcomponentFactoryProvider)
          .put(CountriesDialogFragment.class, (Provider) countriesDialogFragmentSubcomponentFactoryProvider)
          .put(AgeVerificationDialogFragment.class, (Provider) ageVerificationDialogFragmentSubcomponentFactoryProvider)
          .put(ContinueConversationDialogFragment.class, (Provider) continueConversationDialogFragmentSubcomponentFactoryProvider)
          .put(SubscriptionsDialogFragment.class, (Provider) subscriptionsDialogFragmentSubcomponentFactoryProvider)
          .put(InstagramPopupDialogFragment.class, (Provider) instagramPopupDialogFragmentSubcomponentFactoryProvider)
          .put(GoogleServiceWarningDialogFragment.class, (Provider) googleServiceWarningDialogFragmentSubcomponentFactoryProvider)
          .put(AppReviewDialogFragment.class, (Provider) appReviewDialogFragmentSubcomponentFactoryProvider)
          .put(WarningBaseDialogFragment.class, (Provider) warningBaseDialogFragmentSubcomponentFactoryProvider)
          .put(RemixFragment.class, (Provider) remixFragmentSubcomponentFactoryProvider)
          .put(LocationSettingsRequestDialogFragment.class, (Provider) locationSettingsRequestDialogFragmentSubcomponentFactoryProvider)
          .put(LocationPermissionInfoDialogFragment.class, (Provider) locationPermissionInfoDialogFragmentSubcomponentFactoryProvider)
          .put(DiscoverMainFragment.class, (Provider) discoverMainFragmentSubcomponentFactoryProvider)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .build();
    }

    /**
     * The second argument is the string-keyed map, left empty, so every binding comes from the
     * class-keyed map above. Lookup uses the exact runtime class of the instance being injected. A
     * subclass of a listed fragment therefore gets no factory unless it has its own entry.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Maps each ViewModel class to the Provider that creates it. Only the 15 classes listed here
     * can be resolved through this map.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      // As above, 15 is a sizing hint matching the put calls, and a duplicate key makes build()
      // throw. The raw cast has the same reason: Provider<AppSettingsViewModel> is not a
      // Provider<ViewModel>.
      return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(15)
          .put(GameEndViewModel.class, (Provider) gameEndViewModelProvider)
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(GetStartedViewModel.class, (Provider) getStartedViewModelProvider)
          .put(SetupViewModel.class, (Provider) setupViewModelProvider)
          .put(UserNameViewModel.class, (Provider) userNameViewModelProvider)
          .put(GenderViewModel.class, (Provider) genderViewModelProvider)
          .put(PermissionViewModel.class, (Provider) permissionViewModelProvider)
          .put(SpokenLanguagesViewModel.class, (Provider) spokenLanguagesViewModelProvider)
          .put(AppSettingsViewModel.class, (Provider) appSettingsViewModelProvider)
          .put(SettingsViewModel.class, (Provider) settingsViewModelProvider)
          .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
          .put(RecentsViewModel.class, (Provider) recentsViewModelProvider)
          .put(BrowseViewModel.class, (Provider) browseViewModelProvider)
          .put(LiveStreamViewModel.class, (Provider) liveStreamViewModelProvider)
          .put(ViewersAndGiftsViewModel.class, (Provider) viewersAndGiftsViewModelProvider)
          .build();
    }

    /**
     * Each call builds a new factory over a new map. The map holds only Providers, so whether a
     * ViewModel instance is new on each request depends on how each Provider is bound.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

  }
}
