package com.evviren.hola.app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.HolaServiceInterceptor;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.AppModule;
import com.evviren.hola.app.di.module.CoroutinesScopesModule;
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
import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.permission.PermissionRepository;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.profile.ProfileRepository;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.settings.SettingsRepository;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.setup.SetupRepository;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguageRepository;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameRepository;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.splash.SplashRepository;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.started.GetStartedRepository;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.service.AppLifeCycleObserver;
import com.squareup.moshi.Moshi;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent {
  /**
   * No instances of this class are ever made. It only holds the static entry point and the nested
   * types that build the app graph.
   */
  private DaggerAppComponent() {
  }

  /**
   * Each call returns a new, empty builder. Builders are not shared, so separate callers cannot
   * overwrite each other's Application.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Callers only see this as AppComponent.Builder, so application() and build() are the only way
   * in. Private access keeps the AppComponentImpl constructor out of reach.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    /**
     * A null argument fails here with a NullPointerException, at the call site, instead of
     * surfacing later inside the graph. Calling this twice keeps only the last Application. It
     * returns the same builder so calls can be chained.
     */
    @Override
    public Builder application(Application app) {
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * The Application is the only required input. Both modules are created here, so callers cannot
     * supply their own AppModule or CoroutinesScopesModule.
     */
    @Override
    public AppComponent build() {
      // This fails with an IllegalStateException naming Application when application() was never
      // called. The null check above means a stored value is never null, so this only catches the
      // missing call.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Every build() makes fresh module instances and a new AppComponentImpl. Two builds from one
      // builder therefore give two independent graphs with separate providers, even though they
      // share the same Application.
      return new AppComponentImpl(new AppModule(), new CoroutinesScopesModule(), application);
    }
  }

  /**
   * Outside code holds this only through the AppComponent interface. Provider fields and wiring
   * stay private to this instance.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * A named reference to this instance, held in a final field so it never changes after
     * construction.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * None of the provider fields are final. Java only lets final fields be assigned in a
     * constructor or initializer, and these are filled in by initialize(). Until initialize()
     * returns, every field is null.
     */
    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * ViewModels are looked up by their class in this map. Each value is a Provider, so the
     * ViewModel itself is not created until get() is called for that key.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * The providers below go from app-wide services up to ViewModels. A ViewModel provider can
     * only be built after the providers it takes as inputs. Moving a provider's setup ahead of one
     * it depends on leaves it holding a null.
     */
    private Provider<StreamEventsManager> streamEventsManagerProvider;

    private Provider<TransferUtility> provideTransferUtilityProvider;

    private Provider<RxSharedPreferences> provideRxSharedPreferences$app_mamboReleaseProvider;

    private Provider<Application> applicationProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AmazonS3Client> provideS3ClientProvider;

    private Provider<AppLifeCycleObserver> provideAppLifeCycleObserverProvider;

    private Provider<ApplicationLifecycleCallbacks> provideApplicationLifecycleCallbacksProvider;

    private Provider<PopoverManager> providePopoverManagerProvider;

    private Provider<ResourceManager> provideResourceManagerProvider;

    private Provider<SplashRepository> splashRepositoryProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<UserNameRepository> userNameRepositoryProvider;

    private Provider<UserNameViewModel> userNameViewModelProvider;

    private Provider<GenderRepository> genderRepositoryProvider;

    private Provider<GenderViewModel> genderViewModelProvider;

    private Provider<SpokenLanguageRepository> spokenLanguageRepositoryProvider;

    private Provider<SpokenLanguagesViewModel> spokenLanguagesViewModelProvider;

    private Provider<GetStartedRepository> getStartedRepositoryProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    private Provider<LiveStreamRepository> liveStreamRepositoryProvider;

    private Provider<MediaUploadRepository> mediaUploadRepositoryProvider;

    private Provider<LiveStreamViewModel> liveStreamViewModelProvider;

    private Provider<RecentsViewModel> recentsViewModelProvider;

    private Provider<ViewersAndGiftsViewModel> viewersAndGiftsViewModelProvider;

    /**
     * This is separate from the RxSharedPreferences provider above. The two fields have different
     * types and are set up independently.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<PermissionRepository> providePermissionRepositoryProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

    private Provider<CognitoCachingCredentialsProvider> provideCognitoProvider;

    private Provider<BrowseViewModel> browseViewModelProvider;

    private Provider<StoryUploadRepository> provideStoryUploadRepositoryProvider;

    private Provider<SetupRepository> setupRepositoryProvider;

    private Provider<SetupViewModel> setupViewModelProvider;

    private Provider<GameEndRepository> gameEndRepositoryProvider;

    private Provider<GameEndViewModel> gameEndViewModelProvider;

    private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Each screen-specific Factory provider is stored under its own module's nested
     * Subcomponent.Factory type. Adding a screen means adding a matching field of that exact
     * nested type; a Factory from a different module does not fit in it.
     */
    private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory> ageVerificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.Factory> appReviewDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.Factory> instagramPopupDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent.Factory> spokenLanguagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory> discoverMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.Factory> permissionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory> getStartedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent.Factory> userNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory> genderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory> storyPlayerFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent.Factory> startCallFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent.Factory> matchPairsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.Factory> boxesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.Factory> diamondsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.Factory> jelliesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.Factory> backgammonFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.Factory> gameEndFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent.Factory> setupFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent.Factory> warningBaseDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent.Factory> locationPermissionInfoDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent.Factory> remixFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory> locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory> continueConversationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory> googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory> countriesDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent.Factory> subscriptionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent.Factory> subPromotionDialogFragmentSubcomponentFactoryProvider;

    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Moshi, both interceptors, the HTTP cache, OkHttpClient, Retrofit and ApiService form one
     * chain. Each one's provider needs the earlier ones set up first.
     */
    private Provider<Moshi> provideMoshi$app_mamboReleaseProvider;

    private Provider<HolaServiceInterceptor> provideHolaInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideLogInterceptorProvider;

    private Provider<Cache> provideHttpCacheProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<ApiService> provideApiServiceProvider;

    /**
     * The CoroutineScope comes from the CoroutinesScopesModule passed into the constructor, not
     * from AppModule.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * The constructor is private, so build() is the only way to create a component. Each parameter
     * here is used only by initialize().
     */
    private AppComponentImpl(AppModule appModuleParam,
        CoroutinesScopesModule coroutinesScopesModuleParam, Application applicationParam) {

      // All provider wiring happens in this single call, inside the constructor. The component is
      // therefore fully wired before build() returns it, and no other method here reassigns the
      // providers.
      initialize(appModuleParam, coroutinesScopesModuleParam, applicationParam);

    }

  }
}
