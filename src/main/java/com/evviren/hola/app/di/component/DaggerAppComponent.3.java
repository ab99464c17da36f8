package com.evviren.hola.app.di.component;

import android.app.Application;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.AppModule;
import com.evviren.hola.app.di.module.AppModule_ProvideApiServiceFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideAppLifeCycleObserverFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideApplicationLifecycleCallbacksFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideCognitoProviderFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideContextFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideDevAuthProviderFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideHolaInterceptorFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideHttpCacheFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideLogInterceptorFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideMoshi$app_mamboReleaseFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideOkHttpClientFactory;
import com.evviren.hola.app.di.module.AppModule_ProvidePermissionRepositoryFactory;
import com.evviren.hola.app.di.module.AppModule_ProvidePopoverManagerFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideResourceManagerFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideRetrofitFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideS3ClientFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideSharedPreferencesFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideStoryUploadRepositoryFactory;
import com.evviren.hola.app.di.module.AppModule_ProvideTransferUtilityFactory;
import com.evviren.hola.app.di.module.CoroutinesScopesModule;
import com.evviren.hola.app.di.module.CoroutinesScopesModule_ProvidesCoroutineScopeFactory;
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
import com.evviren.hola.app.di.module.FragmentModule_ContributeSetupFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeSplashFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeStartCallFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeUserNameFragment$app_mamboRelease;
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
import com.evviren.hola.app.di.module.FragmentModule_ProvideNewSettingsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideProfileFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideRemixFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository_Factory;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel_Factory;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory_Factory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource_Factory;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel_Factory;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository_Factory;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel_Factory;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository_Factory;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel_Factory;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager_Factory;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel_Factory;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel_Factory;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository_Factory;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel_Factory;
import com.evviren.hola.app.mvvm.profile.ProfileRepository_Factory;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel_Factory;
import com.evviren.hola.app.mvvm.settings.SettingsRepository_Factory;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.SetupRepository_Factory;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.SetupViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository_Factory;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguageRepository_Factory;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.username.UserNameRepository_Factory;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel_Factory;
import com.evviren.hola.app.mvvm.splash.SplashRepository_Factory;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.splash.SplashViewModel_Factory;
import com.evviren.hola.app.mvvm.started.GetStartedRepository;
import com.evviren.hola.app.mvvm.started.GetStartedRepository_Factory;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Entry point that wires the application's object graph. The nested AppComponentImpl holds one
 * Provider per binding. Every Provider is built once, in initialize, and then reused for the
 * component's lifetime.
 */
public final class DaggerAppComponent {

    /**
     * Holds the graph for one Application instance. Bindings wrapped in DoubleCheck are created at
     * most once per component and shared by everything that depends on them. The other providers
     * build a fresh object on every get().
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Wraps the Application passed in at build time. Context, HTTP cache and
         * shared-preferences bindings all derive from this one instance.
         */
        private Provider<Application> applicationProvider;

        /**
         * One of the subcomponent factory providers assigned at the top of initialize. Each is
         * looked up when the matching activity or fragment is injected.
         */
        private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory> discoverMainFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory> locationPermissionInfoDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory> locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.Factory> appReviewDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory> googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.Factory> instagramPopupDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory> continueConversationDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory> ageVerificationDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory> countriesDialogFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory> genderFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory> getStartedFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.Factory> gameEndFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.Factory> boxesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.Factory> jelliesFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.Factory> diamondsFragmentSubcomponentFactoryProvider;

        private Provider<FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.Factory> backgammonFragmentSubcomponentFactoryProvider;

        /**
         * Unscoped: each get() builds a new repository, so two GameEndViewModel instances never
         * share one.
         */
        private Provider<GameEndRepository> gameEndRepositoryProvider;

        /**
         * Unscoped: each get() builds a new view model. Retention across configuration changes is
         * left to the view-model machinery that calls it, not to this field.
         */
        private Provider<GameEndViewModel> gameEndViewModelProvider;

        private Provider<GetStartedRepository> getStartedRepositoryProvider;

        private Provider<GetStartedViewModel> getStartedViewModelProvider;

        private Provider<GenderRepository> genderRepositoryProvider;

        private Provider<GenderViewModel> genderViewModelProvider;

        private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

        private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

        private Provider<BrowseViewModel> browseViewModelProvider;

        /**
         * Unscoped, and read by both LiveStreamViewModel and ViewersAndGiftsViewModel. Each of
         * those view models therefore receives its own LiveStreamRepository rather than a shared
         * one.
         */
        private Provider<LiveStreamRepository> liveStreamRepositoryProvider;

        private Provider<LiveStreamViewModel> liveStreamViewModelProvider;

        /**
         * Assigns every provider field, and must run before any of them is read. Order matters
         * throughout. Each factory stores the Provider reference it is given at create time, so a
         * dependency field must be assigned above the line that passes it. Otherwise the dependent
         * factory captures null and fails on its first get(). The subcomponent factory providers
         * come first because they depend only on the component itself.
         */
        private void initialize(final AppModule appModuleParam,
                final CoroutinesScopesModule coroutinesScopesModuleParam, final Application applicationParam) {
            // InstanceFactory rejects a null Application here, so a missing application fails at
            // build time rather than on first use.
            this.applicationProvider = InstanceFactory.create(applicationParam);
            // The anonymous providers below are not cached. Each get() returns a new, lightweight
            // factory that only carries the component reference. Subcomponents created through
            // them can reach every binding of this component.
            this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
                @Override
                public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
                    return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // Same pattern as above, one provider per fragment or dialog type. A new fragment
            // needs both its field and an assignment here, or injection of that fragment has no
            // factory to use.
            this.discoverMainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory get() {
                    return new DiscoverMainFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.locationPermissionInfoDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory get() {
                    return new LocationPermissionInfoDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.locationSettingsRequestDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory get() {
                    return new LocationSettingsRequestDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.remixFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent.Factory get() {
                    return new RemixFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.warningBaseDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent.Factory get() {
                    return new WarningBaseDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.appReviewDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.Factory get() {
                    return new AppReviewDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.googleServiceWarningDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory get() {
                    return new GoogleServiceWarningDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.instagramPopupDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.Factory get() {
                    return new InstagramPopupDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.subscriptionsDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent.Factory get() {
                    return new SubscriptionsDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.continueConversationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory get() {
                    return new ContinueConversationDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.ageVerificationDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory get() {
                    return new AgeVerificationDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.countriesDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory get() {
                    return new CountriesDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.subPromotionDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent.Factory get() {
                    return new SubPromotionDialogFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.storyPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory get() {
                    return new StoryPlayerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.mainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory get() {
                    return new MainFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.profileFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.Factory get() {
                    return new ProfileFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.languagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory get() {
                    return new LanguagesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.appSettingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory get() {
                    return new AppSettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.settingsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent.Factory get() {
                    return new SettingsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.spokenLanguagesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent.Factory get() {
                    return new SpokenLanguagesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.startCallFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent.Factory get() {
                    return new StartCallFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.permissionFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.Factory get() {
                    return new PermissionFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.genderFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory get() {
                    return new GenderFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.userNameFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent.Factory get() {
                    return new UserNameFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.setupFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent.Factory get() {
                    return new SetupFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.getStartedFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory get() {
                    return new GetStartedFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.splashFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent.Factory get() {
                    return new SplashFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.gameEndFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.Factory get() {
                    return new GameEndFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.boxesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.Factory get() {
                    return new BoxesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.jelliesFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.Factory get() {
                    return new JelliesFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.diamondsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.Factory get() {
                    return new DiamondsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.backgammonFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.Factory get() {
                    return new BackgammonFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            this.matchPairsFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent.Factory>() {
                @Override
                public FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent.Factory get() {
                    return new MatchPairsFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
                }
            };
            // Scoped with DoubleCheck: the lifecycle callbacks object is created once, on first
            // get(), and the same instance is returned afterwards, including under concurrent
            // first access.
            this.provideApplicationLifecycleCallbacksProvider = DoubleCheck.provider(AppModule_ProvideApplicationLifecycleCallbacksFactory.create(appModuleParam));
            // A single coroutine scope for the whole component. Everything that receives it, such
            // as StreamEventsManager further down, shares its lifetime and cancellation.
            this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create(coroutinesScopesModuleParam));
            // Context is derived from the Application provider, so it must be assigned after
            // applicationProvider above.
            this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
            // The HTTP cache is a singleton. A second OkHttp client built elsewhere over the same
            // cache directory would not go through this instance.
            this.provideHttpCacheProvider = DoubleCheck.provider(AppModule_ProvideHttpCacheFactory.create(appModuleParam, applicationProvider));
            this.provideLogInterceptorProvider = DoubleCheck.provider(AppModule_ProvideLogInterceptorFactory.create(appModuleParam));
            this.provideHolaInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHolaInterceptorFactory.create(appModuleParam));
            // Needs the cache, the log interceptor and the Hola interceptor already assigned
            // above. All three are singletons, so every request through this client shares them.
            this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam,
                    provideHttpCacheProvider, provideLogInterceptorProvider, provideHolaInterceptorProvider));
            // Chain of singletons: OkHttpClient, then Retrofit, then the API service. Every
            // repository below talks to the backend through this one API service instance and
            // therefore this one client.
            this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider));
            this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleParam, provideRetrofitProvider));
            // A single DevAuth provider instance. Cognito, story upload, media upload and
            // LiveStreamViewModel all receive this same object, so state held in it is seen by all
            // of them.
            this.provideDevAuthProvider = DoubleCheck.provider(AppModule_ProvideDevAuthProviderFactory.create(appModuleParam));
            // Cognito depends on both the context and the DevAuth provider, so both must be
            // assigned first.
            this.provideCognitoProvider = DoubleCheck.provider(AppModule_ProvideCognitoProviderFactory.create(appModuleParam,
                    provideContextProvider, provideDevAuthProvider));
            // The S3 client is built from the Cognito provider. Reordering these lines so S3 comes
            // first would hand it a null provider.
            this.provideS3ClientProvider = DoubleCheck.provider(AppModule_ProvideS3ClientFactory.create(appModuleParam, provideCognitoProvider));
            // TransferUtility needs the S3 client, so it comes after it. Both upload repositories
            // below share this single instance.
            this.provideTransferUtilityProvider = DoubleCheck.provider(AppModule_ProvideTransferUtilityFactory.create(appModuleParam,
                    provideContextProvider, provideS3ClientProvider));
            // The story upload repository takes the same four singletons as MediaUploadRepository,
            // but it is a separate object. The two share the transfer utility, API service and
            // DevAuth instances, not their own state.
            this.provideStoryUploadRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStoryUploadRepositoryFactory.create(appModuleParam,
                    provideContextProvider, provideApiServiceProvider, provideTransferUtilityProvider, provideDevAuthProvider));
            // Moshi, resource manager and preferences have no cross-dependency on the network
            // chain. Only their own inputs must be assigned before them.
            this.provideMoshi$app_mamboReleaseProvider = DoubleCheck.provider(AppModule_ProvideMoshi$app_mamboReleaseFactory.create(appModuleParam));
            this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(appModuleParam, provideContextProvider));
            // Shared preferences come from the Application directly rather than from the context
            // provider.
            this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
            // The Rx wrapper is built over the shared-preferences singleton, so both observe the
            // same underlying preferences.
            this.provideRxSharedPreferences$app_mamboReleaseProvider = DoubleCheck.provider(AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory.create(appModuleParam,
                    provideSharedPreferencesProvider));
            // Scoped, unlike the repositories further down: one MediaUploadRepository for the
            // whole component.
            this.mediaUploadRepositoryProvider = DoubleCheck.provider(MediaUploadRepository_Factory.create(provideContextProvider,
                    provideApiServiceProvider, provideTransferUtilityProvider, provideDevAuthProvider));
            // Scoped: a single StoryMediaCacheDataSource instance for the component.
            this.storyMediaCacheDataSourceProvider = DoubleCheck.provider(StoryMediaCacheDataSource_Factory.create(provideContextProvider));
            // The popover manager and the lifecycle observer both hold the shared API service, so
            // they need provideApiServiceProvider assigned first.
            this.providePopoverManagerProvider = DoubleCheck.provider(AppModule_ProvidePopoverManagerFactory.create(appModuleParam, provideApiServiceProvider));
            this.provideAppLifeCycleObserverProvider = DoubleCheck.provider(AppModule_ProvideAppLifeCycleObserverFactory.create(appModuleParam,
                    provideContextProvider, provideApiServiceProvider));
            // From here on, repository and view-model providers are mostly unscoped. Each
            // view-model request builds a fresh repository around the shared API service.
            this.gameEndRepositoryProvider = GameEndRepository_Factory.create(provideApiServiceProvider);
            this.gameEndViewModelProvider = GameEndViewModel_Factory.create(gameEndRepositoryProvider);
            this.splashRepositoryProvider = SplashRepository_Factory.create(provideApiServiceProvider);
            this.splashViewModelProvider = SplashViewModel_Factory.create(splashRepositoryProvider);
            this.getStartedRepositoryProvider = GetStartedRepository_Factory.create(provideApiServiceProvider);
            this.getStartedViewModelProvider = GetStartedViewModel_Factory.create(getStartedRepositoryProvider);
            this.setupRepositoryProvider = SetupRepository_Factory.create(provideApiServiceProvider);
            this.setupViewModelProvider = SetupViewModel_Factory.create(setupRepositoryProvider);
            this.userNameRepositoryProvider = UserNameRepository_Factory.create(provideApiServiceProvider);
            this.userNameViewModelProvider = UserNameViewModel_Factory.create(userNameRepositoryProvider);
            this.genderRepositoryProvider = GenderRepository_Factory.create(provideApiServiceProvider);
            this.genderViewModelProvider = GenderViewModel_Factory.create(genderRepositoryProvider);
            // Unlike the other repositories, the permission repository is scoped. Every
            // PermissionViewModel gets the same instance and sees the same permission state.
            this.providePermissionRepositoryProvider = DoubleCheck.provider(AppModule_ProvidePermissionRepositoryFactory.create(appModuleParam));
            this.permissionViewModelProvider = PermissionViewModel_Factory.create(providePermissionRepositoryProvider);
            this.spokenLanguageRepositoryProvider = SpokenLanguageRepository_Factory.create(provideApiServiceProvider);
            this.spokenLanguagesViewModelProvider = SpokenLanguagesViewModel_Factory.create(spokenLanguageRepositoryProvider);
            this.appSettingsRepositoryProvider = AppSettingsRepository_Factory.create(provideApiServiceProvider);
            this.appSettingsViewModelProvider = AppSettingsViewModel_Factory.create(appSettingsRepositoryProvider);
            this.settingsRepositoryProvider = SettingsRepository_Factory.create(provideApiServiceProvider);
            this.settingsViewModelProvider = SettingsViewModel_Factory.create(settingsRepositoryProvider);
            this.profileRepositoryProvider = ProfileRepository_Factory.create(provideApiServiceProvider);
            this.profileViewModelProvider = ProfileViewModel_Factory.create(profileRepositoryProvider);
            // RecentsViewModel and BrowseViewModel take the API service directly, with no
            // repository in between.
            this.recentsViewModelProvider = RecentsViewModel_Factory.create(provideApiServiceProvider);
            this.browseViewModelProvider = BrowseViewModel_Factory.create(provideApiServiceProvider);
            // Assigned before both live-stream view models, since both capture this provider.
            this.liveStreamRepositoryProvider = LiveStreamRepository_Factory.create(provideApiServiceProvider);
            // Also receives the shared DevAuth provider instance used by the upload and Cognito
            // bindings.
            this.liveStreamViewModelProvider = LiveStreamViewModel_Factory.create(liveStreamRepositoryProvider, provideDevAuthProvider);
            // Reuses the live-stream repository provider. Because that provider is unscoped, this
            // view model's repository is distinct from the one in LiveStreamViewModel.
            this.viewersAndGiftsViewModelProvider = ViewersAndGiftsViewModel_Factory.create(liveStreamRepositoryProvider);
            // View model providers keyed by class, handed to the view model factory
            this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(15)
                    .put(GameEndViewModel.class, gameEndViewModelProvider)
                    .put(SplashViewModel.class, splashViewModelProvider)
                    .put(GetStartedViewModel.class, getStartedViewModelProvider)
                    .put(SetupViewModel.class, setupViewModelProvider)
                    .put(UserNameViewModel.class, userNameViewModelProvider)
                    .put(GenderViewModel.class, genderViewModelProvider)
                    .put(PermissionViewModel.class, permissionViewModelProvider)
                    .put(SpokenLanguagesViewModel.class, spokenLanguagesViewModelProvider)
                    .put(AppSettingsViewModel.class, appSettingsViewModelProvider)
                    .put(SettingsViewModel.class, settingsViewModelProvider)
                    .put(ProfileViewModel.class, profileViewModelProvider)
                    .put(RecentsViewModel.class, recentsViewModelProvider)
                    .put(BrowseViewModel.class, browseViewModelProvider)
                    .put(LiveStreamViewModel.class, liveStreamViewModelProvider)
                    .put(ViewersAndGiftsViewModel.class, viewersAndGiftsViewModelProvider).build();
            // The map above is built with a capacity of 15, matching its fifteen entries, one per
            // view model class. Every view-model provider must be assigned before the map is
            // built, because the map stores the references as they are at that point. This factory
            // is unscoped, so each get() builds a new one over the same map.
            this.viewModelProviderFactoryProvider = ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
            // Scoped: one StreamEventsManager for the component. It runs on the shared coroutine
            // scope, so it lives as long as that scope and no longer.
            this.streamEventsManagerProvider = DoubleCheck.provider(StreamEventsManager_Factory.create(provideApiServiceProvider,
                    providesCoroutineScopeProvider));
        }
    }
}
