/*
 * Builds the app-wide dependency graph from one Application and uses it to fill the fields of
 * activities, fragments, services, view models and repositories. Builder.build requires the
 * Application and creates AppComponentImpl, whose initialize wires every Provider in dependency
 * order; scoped values such as the ApiService chain are then shared for the component's lifetime.
 * Each inject overload delegates to a private helper that calls the target's MembersInjector with
 * values from those providers. Per-screen subcomponents come from factories kept in a class-keyed
 * map, which reaches HolaApp as a DispatchingAndroidInjector, and they read the same providers
 * through their AppComponentImpl reference. View models come from ViewModelProviderFactory
 * instances built over a class-keyed map of view model providers.
 */
package com.evviren.hola.app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.evviren.hola.app.HolaApp;
import com.evviren.hola.app.HolaApp_MembersInjector;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.HolaServiceInterceptor;
import com.evviren.hola.app.data.network.service.ApiService;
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
import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository_MembersInjector;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsRepository_Factory;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel_Factory;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository_MembersInjector;
import com.evviren.hola.app.mvvm.ban.BanRepository;
import com.evviren.hola.app.mvvm.ban.BanRepository_MembersInjector;
import com.evviren.hola.app.mvvm.base.BaseFragment;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory_Factory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource_Factory;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadService;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadService_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallRequestRepository;
import com.evviren.hola.app.mvvm.call.CallRequestRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.call.MatchedUserRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.VideoCallRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.chat.ChatRepository;
import com.evviren.hola.app.mvvm.chat.ChatRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.discover.BrowseFragment;
import com.evviren.hola.app.mvvm.discover.BrowseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel;
import com.evviren.hola.app.mvvm.discover.BrowseViewModel_Factory;
import com.evviren.hola.app.mvvm.discover.DiscoverFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository_MembersInjector;
import com.evviren.hola.app.mvvm.follow.FollowListRepository;
import com.evviren.hola.app.mvvm.follow.FollowListRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.GameRepository;
import com.evviren.hola.app.mvvm.game.GameRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndRepository_Factory;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel_Factory;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository_MembersInjector;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository_MembersInjector;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository_MembersInjector;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveFragment;
import com.evviren.hola.app.mvvm.livestream.LiveFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository;
import com.evviren.hola.app.mvvm.livestream.LiveStreamRepository_Factory;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel;
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel_Factory;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager_Factory;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel_Factory;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainActivity_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.MainRepository;
import com.evviren.hola.app.mvvm.main.MainRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.PingRepository;
import com.evviren.hola.app.mvvm.main.PingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel;
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel_Factory;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository_MembersInjector;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository_Factory;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository_MembersInjector;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment_MembersInjector;
import com.evviren.hola.app.mvvm.permission.PermissionRepository;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel;
import com.evviren.hola.app.mvvm.permission.PermissionViewModel_Factory;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.profile.ProfileFragment_MembersInjector;
import com.evviren.hola.app.mvvm.profile.ProfileRepository;
import com.evviren.hola.app.mvvm.profile.ProfileRepository_Factory;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel;
import com.evviren.hola.app.mvvm.profile.ProfileViewModel_Factory;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository_MembersInjector;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.settings.SettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.settings.SettingsRepository;
import com.evviren.hola.app.mvvm.settings.SettingsRepository_Factory;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel;
import com.evviren.hola.app.mvvm.settings.SettingsViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.SetupRepository;
import com.evviren.hola.app.mvvm.setup.SetupRepository_Factory;
import com.evviren.hola.app.mvvm.setup.SetupViewModel;
import com.evviren.hola.app.mvvm.setup.SetupViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository;
import com.evviren.hola.app.mvvm.setup.gender.GenderRepository_Factory;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel;
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguageRepository;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguageRepository_Factory;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel_Factory;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.username.UserNameRepository;
import com.evviren.hola.app.mvvm.setup.username.UserNameRepository_Factory;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel;
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel_Factory;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.splash.SplashFragment_MembersInjector;
import com.evviren.hola.app.mvvm.splash.SplashRepository;
import com.evviren.hola.app.mvvm.splash.SplashRepository_Factory;
import com.evviren.hola.app.mvvm.splash.SplashViewModel;
import com.evviren.hola.app.mvvm.splash.SplashViewModel_Factory;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository_MembersInjector;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.GetStartedFragment_MembersInjector;
import com.evviren.hola.app.mvvm.started.GetStartedRepository;
import com.evviren.hola.app.mvvm.started.GetStartedRepository_Factory;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel;
import com.evviren.hola.app.mvvm.started.GetStartedViewModel_Factory;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository;
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository_MembersInjector;
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet;
import com.evviren.hola.app.mvvm.store.PricingViewModel;
import com.evviren.hola.app.mvvm.store.PricingViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreRepository;
import com.evviren.hola.app.mvvm.store.StoreViewModel;
import com.evviren.hola.app.mvvm.store.StoreViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.StoryRepository;
import com.evviren.hola.app.mvvm.story.StoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment_MembersInjector;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingFragment;
import com.evviren.hola.app.mvvm.trending.TrendingFragment_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingRepository;
import com.evviren.hola.app.mvvm.trending.TrendingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;
import com.evviren.hola.app.mvvm.util.InAppBilling;
import com.evviren.hola.app.mvvm.util.InAppBilling_MembersInjector;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository_MembersInjector;
import com.evviren.hola.app.service.AppLifeCycleObserver;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.common.collect.ImmutableMap;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point for the app's object graph. The component's bindings live in the nested
 * AppComponentImpl.
 *
 * Entry point that wires the application's object graph. The nested AppComponentImpl holds one
 * Provider per binding. Every Provider is built once, in initialize, and then reused for the
 * component's lifetime.
 *
 * Holds the app-wide component implementation. Each public inject overload hands its target to one
 * private injectX helper, which sets that target's fields from this component's providers.
 *
 * Holds the application's component implementation. That class is private and static, so nothing
 * outside this file can construct it or call its injection helpers directly.
 *
 * Wires dependencies into the app's activities, fragments, view models and repositories.
 * Single-argument inject methods go through AppComponentImpl, and per-screen injection goes
 * through the subcomponents that share its providers.
 *
 * Holds one subcomponent class per fragment type. Each class implements the matching Subcomponent
 * interface nested in a FragmentModule_ class, and its inject method fills that fragment's fields
 * from providers held by AppComponentImpl.
 *
 * Holds the per-screen factories and subcomponents. Each keeps the AppComponentImpl it was built
 * with, because every field value it injects is read from that component.
 *
 * This class holds one subcomponent factory per fragment type. Each factory is a static nested
 * class with a private constructor, so only this class can create them, and none keeps an implicit
 * reference to an outer DaggerAppComponent instance.
 */
public final class DaggerAppComponent {
  /**
   * Private, so a graph can only be obtained through builder(). No outer instance is created
   * anywhere, so every nested type is static and carries only its own state plus an explicit
   * AppComponentImpl reference where it needs providers.
   */
  private DaggerAppComponent() {
  }

  /**
   * Returns a fresh Builder on each call, so two callers never share builder state. Each builder
   * that reaches build produces its own independent graph with its own set of scoped singletons;
   * two built components would hold, for example, two separate OkHttpClients and two ApiServices.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the single required input, the Application, before any provider exists. It keeps no
   * other state, so calling build twice on the same builder wires two fully separate
   * AppComponentImpl instances, each with new AppModule and CoroutinesScopesModule objects.
   */
  private static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called; build checks it before anything else is
     * constructed.
     */
    private Application application;

    /**
     * Rejects null at once: checkNotNull throws NullPointerException here rather than letting a
     * null reach the component. Returns this for chaining, and a second call simply replaces the
     * stored Application.
     */
    @Override
    public Builder application(Application app) {
      // checkNotNull hands back its argument, so the check and the store happen in one step.
      this.application = Preconditions.checkNotNull(app);
      return this;
    }

    /**
     * Produces the finished component. Every provider field is assigned before this method
     * returns, because the AppComponentImpl constructor runs initialize immediately; no provider
     * has built anything yet, though, since DoubleCheck and the factories defer work until the
     * first get().
     */
    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application(...) was never called,
      // before any module or provider object is created.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Both modules are created here with their no-argument constructors; the component does not
      // store them in fields, so afterwards they are reachable only through the module factories
      // that captured them in initialize.
      return new AppComponentImpl(new AppModule(), new CoroutinesScopesModule(), application);
    }
  }

  // Routes each inject target to its member injector and performs the field injection.
  /**
   * Outside code holds this only through the AppComponent interface. Provider fields and wiring
   * stay private to this instance.
   *
   * Holds one Provider per injectable screen and ViewModel. The helper methods below turn these
   * into the lookup maps used at injection time.
   *
   * Holds the graph for one Application instance. Bindings wrapped in DoubleCheck are created at
   * most once per component and shared by everything that depends on them. The other providers
   * build a fresh object on every get().
   *
   * Performs member injection for the view models, repositories and activities below. Each
   * helper writes into the object it is given and returns that same object, so a caller can
   * inject and use the result in one expression. The helpers never create the target; the caller
   * owns it.
   *
   * Holds the app-wide providers. The activity and fragment subcomponents below keep a reference
   * to one instance of this class and read these fields directly instead of keeping their own
   * copies. So whatever scoping an app-level provider applies also holds for everything injected
   * through a subcomponent.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self reference handed to every subcomponent factory and subcomponent. It is the same object
     * as this, so all of them read the very same provider fields, and a DoubleCheck singleton
     * obtained through a subcomponent is the instance the app-level inject helpers return.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Unscoped: each get() builds a new ViewModelProviderFactory over the map provider below.
     * Targets that receive it through DoubleCheck.lazy therefore each get their own factory,
     * created on their first Lazy.get and then reused only by that target.
     */
    private Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

    /**
     * Provider of the class-keyed view model map built with MapProviderFactory in initialize. It
     * backs only viewModelProviderFactoryProvider; the eager viewModelProviderFactory() helper
     * builds its own ImmutableMap, so both places must list the same view model classes for the
     * two injection paths to agree.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    /**
     * Scoped with DoubleCheck and assigned last in initialize, because it captures both the
     * ApiService provider and the coroutine scope provider. Every BaseStreamActivity injected by
     * this component gets the same StreamEventsManager.
     */
    private Provider<StreamEventsManager> streamEventsManagerProvider;

    /**
     * One TransferUtility built from Context and the S3 client. It is shared by the chat, profile
     * edit, report, video call, random call, contact and stream injection helpers, and is also an
     * input to the story and media upload repositories.
     */
    private Provider<TransferUtility> provideTransferUtilityProvider;

    /**
     * Wraps the scoped SharedPreferences. The profile edit repository and the Jellies and Diamonds
     * fragment subcomponents all read this same wrapper.
     */
    private Provider<RxSharedPreferences> provideRxSharedPreferences$app_mamboReleaseProvider;

    /**
     * InstanceFactory over the Application passed to build; it returns that exact object on every
     * get(), so it needs no DoubleCheck. Context, the HTTP cache and SharedPreferences are derived
     * from it.
     */
    private Provider<Application> applicationProvider;

    /**
     * Scoped Context from AppModule. The Cognito credentials provider, TransferUtility, both
     * upload repositories, ResourceManager, the story media cache and the lifecycle observer all
     * capture this one provider.
     */
    private Provider<Context> provideContextProvider;

    /**
     * Built once from the Cognito credentials provider and consumed only by the TransferUtility
     * provider, so no injection target receives the client directly.
     */
    private Provider<AmazonS3Client> provideS3ClientProvider;

    /**
     * Scoped; built from Context and ApiService and read only by the CallsFragment injection
     * helper.
     */
    private Provider<AppLifeCycleObserver> provideAppLifeCycleObserverProvider;

    /**
     * Scoped, so HolaApp, MainActivity through either of its inject paths, CallHeadService and
     * BaseStreamActivity all receive one shared ApplicationLifecycleCallbacks object for the
     * component's lifetime.
     */
    private Provider<ApplicationLifecycleCallbacks> provideApplicationLifecycleCallbacksProvider;

    /**
     * Scoped and built from ApiService; CallsFragment, SubPromotionDialogFragment and
     * PermissionFragment share the one instance.
     */
    private Provider<PopoverManager> providePopoverManagerProvider;

    /**
     * Scoped over Context; read by the ProfileEditRepository helper and the SetupFragment
     * subcomponent.
     */
    private Provider<ResourceManager> provideResourceManagerProvider;

    /**
     * Unscoped: SplashRepository_Factory builds a new repository around the shared ApiService each
     * time the splash view model provider runs.
     */
    private Provider<SplashRepository> splashRepositoryProvider;

    /**
     * Unscoped view model provider registered under SplashViewModel.class in both view model maps;
     * every get() also builds a fresh SplashRepository.
     */
    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Per-request UserNameRepository provider; nothing caches it, so two UserNameViewModel
     * instances never share a repository.
     */
    private Provider<UserNameRepository> userNameRepositoryProvider;

    private Provider<UserNameViewModel> userNameViewModelProvider;

    /**
     * Same unscoped pattern: GenderRepository_Factory wraps the ApiService provider and builds a
     * new repository per get().
     */
    private Provider<GenderRepository> genderRepositoryProvider;

    private Provider<GenderViewModel> genderViewModelProvider;

    /**
     * Unscoped like the other screen repositories; each SpokenLanguagesViewModel receives its own
     * instance.
     */
    private Provider<SpokenLanguageRepository> spokenLanguageRepositoryProvider;

    private Provider<SpokenLanguagesViewModel> spokenLanguagesViewModelProvider;

    /**
     * Unscoped; consumed only by the GetStartedViewModel provider, which builds one per view
     * model.
     */
    private Provider<GetStartedRepository> getStartedRepositoryProvider;

    private Provider<GetStartedViewModel> getStartedViewModelProvider;

    /**
     * Unscoped and captured by two view model providers, LiveStreamViewModel and
     * ViewersAndGiftsViewModel. Because nothing caches it, the two view models each receive a
     * separate LiveStreamRepository rather than one shared object.
     */
    private Provider<LiveStreamRepository> liveStreamRepositoryProvider;

    /**
     * Built by the repository's own factory rather than an AppModule method, but wrapped in
     * DoubleCheck in initialize, so every MediaUploadActivity receives the same repository holding
     * Context, ApiService, TransferUtility and the developer auth provider.
     */
    private Provider<MediaUploadRepository> mediaUploadRepositoryProvider;

    /**
     * Takes the live stream repository and the shared DeveloperAuthenticationProvider; it is the
     * only view model in the maps whose provider has two inputs.
     */
    private Provider<LiveStreamViewModel> liveStreamViewModelProvider;

    /**
     * Built directly on the ApiService provider with no repository in between; BrowseViewModel
     * follows the same shape.
     */
    private Provider<RecentsViewModel> recentsViewModelProvider;

    private Provider<ViewersAndGiftsViewModel> viewersAndGiftsViewModelProvider;

    /**
     * Scoped over the Application; in this component it feeds only the RxSharedPreferences
     * wrapper.
     */
    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    /**
     * Unlike the other screen repositories, this one comes from AppModule with no inputs and is
     * scoped, so every PermissionViewModel built through the maps shares a single
     * PermissionRepository.
     */
    private Provider<PermissionRepository> providePermissionRepositoryProvider;

    private Provider<PermissionViewModel> permissionViewModelProvider;

    /**
     * Scoped; the same DeveloperAuthenticationProvider instance feeds the Cognito credentials
     * provider, the two upload repositories and LiveStreamViewModel, and is also injected directly
     * into several repositories and view models, so all of them see one object.
     */
    private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

    /**
     * Built from Context and the developer auth provider; its only consumer here is the S3 client
     * provider.
     */
    private Provider<CognitoCachingCredentialsProvider> provideCognitoProvider;

    /**
     * Unscoped; BrowseViewModel receives the ApiService directly and a new view model is built per
     * get().
     */
    private Provider<BrowseViewModel> browseViewModelProvider;

    /**
     * Scoped, built from Context, ApiService, TransferUtility and the developer auth provider.
     * Every target that goes through BaseFragment injection, including most fragment subcomponents
     * below, receives this same repository, as does StoryUploadActivity.
     */
    private Provider<StoryUploadRepository> provideStoryUploadRepositoryProvider;

    private Provider<SetupRepository> setupRepositoryProvider;

    /**
     * SetupViewModel provider; registered in both maps and given a new SetupRepository per get().
     */
    private Provider<SetupViewModel> setupViewModelProvider;

    /**
     * Unscoped repository for the game end screen; GameEndViewModel is the first entry in both
     * view model maps.
     */
    private Provider<GameEndRepository> gameEndRepositoryProvider;

    private Provider<GameEndViewModel> gameEndViewModelProvider;

    private Provider<AppSettingsRepository> appSettingsRepositoryProvider;

    /**
     * Unscoped; an AppSettingsViewModel is built with a new AppSettingsRepository each time.
     */
    private Provider<AppSettingsViewModel> appSettingsViewModelProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    /**
     * Unscoped; each SettingsViewModel gets a new SettingsRepository over the shared ApiService.
     */
    private Provider<SettingsViewModel> settingsViewModelProvider;

    /**
     * Scoped over Context. StoryPlayerFragment and NativeAdActivity receive it through
     * DoubleCheck.lazy, so the data source is built on the first Lazy.get anywhere and every later
     * get returns that same object.
     */
    private Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    /**
     * Unscoped; ProfileViewModel receives a new ProfileRepository per creation.
     */
    private Provider<ProfileRepository> profileRepositoryProvider;

    /**
     * Each screen-specific Factory provider is stored under its own module's nested
     * Subcomponent.Factory type. Adding a screen means adding a matching field of that exact
     * nested type; a Factory from a different module does not fit in it.
     *
     * One of the subcomponent factory providers assigned at the top of initialize. Each is
     * looked up when the matching activity or fragment is injected.
     */
    private Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

    /**
     * Like every subcomponent factory provider, this is an anonymous Provider assigned in
     * initialize whose get() allocates a new factory bound to this component. None of them is
     * scoped, and a factory holds nothing but the component reference.
     */
    private Provider<FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory> ageVerificationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent.Factory> appReviewDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent.Factory> instagramPopupDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory> languagesFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent.Factory> spokenLanguagesFragmentSubcomponentFactoryProvider;

    /**
     * Looked up under ProfileFragment.class in the injector map; its subcomponent sets the story
     * upload repository and a freshly built ViewModelProviderFactory.
     */
    private Provider<FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.Factory> profileFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory> discoverMainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.Factory> permissionFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent.Factory> splashFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory> getStartedFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent.Factory> userNameFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory> genderFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory> storyPlayerFragmentSubcomponentFactoryProvider;

    /**
     * Mapped under StartCallFragment.class to a subcomponent whose inject writes no members, as
     * does the component's own inject(StartCallFragment).
     */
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

    /**
     * Typed by the ProvideNewSettingsFragment module but registered under SettingsFragment.class
     * in the injector map; that map entry is what ties SettingsFragment to this factory.
     */
    private Provider<FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent.Factory> locationSettingsRequestDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory> continueConversationDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent.Factory> googleServiceWarningDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory> countriesDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent.Factory> subscriptionsDialogFragmentSubcomponentFactoryProvider;

    private Provider<FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent.Factory> subPromotionDialogFragmentSubcomponentFactoryProvider;

    /**
     * Declared after the factory provider fields, but assigned in initialize only after
     * profileRepositoryProvider, which it captures.
     */
    private Provider<ProfileViewModel> profileViewModelProvider;

    /**
     * Moshi, both interceptors, the HTTP cache, OkHttpClient, Retrofit and ApiService form one
     * chain. Each one's provider needs the earlier ones set up first.
     *
     * The "$app_mamboReleaseProvider" suffix is part of the field name, so every read must
     * spell it exactly. The same holds for the RxSharedPreferences provider field.
     */
    private Provider<Moshi> provideMoshi$app_mamboReleaseProvider;

    /**
     * Scoped interceptor from AppModule with no inputs; it and the logging interceptor are passed,
     * together with the cache, into the OkHttpClient provider.
     */
    private Provider<HolaServiceInterceptor> provideHolaInterceptorProvider;

    /**
     * Scoped logging interceptor with no inputs; read only by the OkHttpClient provider.
     */
    private Provider<HttpLoggingInterceptor> provideLogInterceptorProvider;

    /**
     * Scoped HTTP cache derived from the Application; the only provider that captures it is the
     * OkHttpClient one.
     */
    private Provider<Cache> provideHttpCacheProvider;

    /**
     * Scoped; built once from the cache and both interceptors and handed only to the Retrofit
     * provider.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    /**
     * Scoped Retrofit over the single OkHttpClient; its only consumer is the ApiService provider.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * The most widely read binding: scoped, so every repository, view model, fragment and manager
     * injected here talks through one ApiService. The first get() anywhere builds the cache, both
     * interceptors, OkHttpClient and Retrofit in turn, and later gets return the stored service.
     */
    private Provider<ApiService> provideApiServiceProvider;

    /**
     * The CoroutineScope comes from the CoroutinesScopesModule passed into the constructor, not
     * from AppModule.
     *
     * None of these provider fields are final, and none is assigned in the code here. Each one
     * must be set before the first inject call that uses it. Otherwise the get() on it throws
     * NullPointerException in the middle of injection.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    /**
     * Runs initialize before returning, so a component handed out by Builder.build never has an
     * unassigned provider field. The modules are passed through and captured by the factories, not
     * kept as fields.
     */
    private AppComponentImpl(AppModule appModuleParam,
        CoroutinesScopesModule coroutinesScopesModuleParam, Application applicationParam) {

      initialize(appModuleParam, coroutinesScopesModuleParam, applicationParam);

    }

    /**
     * Builds the 34-entry class-to-factory map: 33 fragment classes plus MainActivity. Each value
     * is a raw-cast factory provider, because each field is typed by its own Factory interface
     * while the map wants Provider<AndroidInjector.Factory<?>>. ImmutableMap.build throws on a
     * duplicate key or a null value, so a new screen needs exactly one entry whose field
     * initialize has already set. A new map is built on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size of 34 only presizes the builder; a different entry count would still
      // build a correct map.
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
     * Creates a new DispatchingAndroidInjector on each call, over a fresh class map and an empty
     * string-keyed map. It picks the factory by the target's runtime class, so a subclass of a
     * mapped fragment needs its own entry. Example: a ProfileFragment resolves to
     * profileFragmentSubcomponentFactoryProvider; its get() yields a
     * ProfileFragmentSubcomponentFactory, create(fragment) returns a
     * ProfileFragmentSubcomponentImpl, and its inject(fragment) sets the two members.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds the 15-entry view model map used by the eager viewModelProviderFactory() helper. Its
     * keys and providers mirror the MapProviderFactory built in initialize, but the two lists are
     * written separately, so a view model added to only one is visible only to the targets that
     * use that path.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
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
     * Returns a new ViewModelProviderFactory, over a new map, on every call. The fragment
     * subcomponents and the NativeAdActivity, BaseStreamActivity and StreamBlockFragment helpers
     * call it during injection, so each such target gets its own factory; the view model providers
     * inside are unscoped, so view models are built fresh whenever a provider in the map is asked.
     */
    private ViewModelProviderFactory viewModelProviderFactory() {
      return new ViewModelProviderFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns every provider field once. Order matters wherever a factory's create receives
     * another provider field: it captures that field's current value, so a provider assigned later
     * would be seen as null. The subcomponent factory providers come first because they read this
     * component only when get() runs; then the scoped infrastructure, the network chain, the AWS
     * chain, app services, screen repositories and view models, the view model map and its
     * factory, and finally the stream events manager.
     */
    private void initialize(final AppModule appModuleParam,
        final CoroutinesScopesModule coroutinesScopesModuleParam, final Application applicationParam) {
      // Wraps the Application that Builder already checked for null; this must be the first
      // assignment because Context, the HTTP cache and SharedPreferences capture it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Anonymous provider: each get() returns a new MainActivitySubcomponentFactory bound to this
      // component. AppComponentImpl.this.appComponentImpl resolves to the enclosing component, the
      // same object every other factory receives.
      this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory>() {
        @Override
        public ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent.Factory get() {
          return new MainActivitySubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      this.discoverMainFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent.Factory get() {
          return new DiscoverMainFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // Of the dialog fragment factories assigned from here on, every subcomponent leaves its
      // fragment's fields untouched except the SubPromotionDialogFragment one, which sets the
      // shared PopoverManager.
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
      // RemixFragment is not one of the dialogs; its subcomponent sets only the BaseFragment story
      // upload repository.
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
      // StoryPlayerFragment's subcomponent injects a Lazy over the scoped story media cache, the
      // same data source the component's own inject(StoryPlayerFragment) hands out.
      this.storyPlayerFragmentSubcomponentFactoryProvider = new Provider<FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory>() {
        @Override
        public FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory get() {
          return new StoryPlayerFragmentSubcomponentFactory(AppComponentImpl.this.appComponentImpl);
        }
      };
      // MainFragment's subcomponent sets only the BaseFragment story upload repository.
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
      // PermissionFragment's subcomponent sets three members: the story upload repository, a new
      // ViewModelProviderFactory and the shared PopoverManager.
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
      // SetupFragment's subcomponent additionally sets the scoped ResourceManager after the view
      // model factory.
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
      // GameEndFragment's subcomponent sets an eager view model factory and, unlike most fragment
      // subcomponents, no story upload repository.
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
      // The Jellies and Diamonds subcomponents also set the shared RxSharedPreferences; the Boxes,
      // MatchPairs and Backgammon ones set only the story upload repository.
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
      // From here each app-level binding is wrapped in DoubleCheck.provider, which calls the
      // underlying factory at most once, under double-checked locking, and returns that stored
      // instance on every later get().
      this.provideApplicationLifecycleCallbacksProvider = DoubleCheck.provider(AppModule_ProvideApplicationLifecycleCallbacksFactory.create(appModuleParam));
      // The only binding taken from CoroutinesScopesModule; HolaApp, StoreBottomSheet and
      // StreamEventsManager all receive this one scope.
      this.providesCoroutineScopeProvider = DoubleCheck.provider(CoroutinesScopesModule_ProvidesCoroutineScopeFactory.create(coroutinesScopesModuleParam));
      this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam, applicationProvider));
      // Captures applicationProvider, which is why that field is assigned at the top of this
      // method.
      this.provideHttpCacheProvider = DoubleCheck.provider(AppModule_ProvideHttpCacheFactory.create(appModuleParam, applicationProvider));
      this.provideLogInterceptorProvider = DoubleCheck.provider(AppModule_ProvideLogInterceptorFactory.create(appModuleParam));
      this.provideHolaInterceptorProvider = DoubleCheck.provider(AppModule_ProvideHolaInterceptorFactory.create(appModuleParam));
      // Must follow the cache and both interceptors: create captures the three provider fields as
      // they are now, and moving this assignment above any of them would pass null in.
      this.provideOkHttpClientProvider = DoubleCheck.provider(AppModule_ProvideOkHttpClientFactory.create(appModuleParam,
          provideHttpCacheProvider, provideLogInterceptorProvider, provideHolaInterceptorProvider));
      // Retrofit and then ApiService follow strictly after OkHttpClient for the same capture
      // reason. Nothing is built at this point; the factories run on the first get().
      this.provideRetrofitProvider = DoubleCheck.provider(AppModule_ProvideRetrofitFactory.create(appModuleParam, provideOkHttpClientProvider));
      this.provideApiServiceProvider = DoubleCheck.provider(AppModule_ProvideApiServiceFactory.create(appModuleParam, provideRetrofitProvider));
      // No inputs; assigned before the Cognito provider, the story and media upload repositories
      // and LiveStreamViewModel, which all capture it.
      this.provideDevAuthProvider = DoubleCheck.provider(AppModule_ProvideDevAuthProviderFactory.create(appModuleParam));
      // Start of the AWS chain: Cognito credentials from Context and the developer auth provider,
      // then the S3 client over them, then TransferUtility over Context and the S3 client, each
      // needing the one before it.
      this.provideCognitoProvider = DoubleCheck.provider(AppModule_ProvideCognitoProviderFactory.create(appModuleParam,
          provideContextProvider, provideDevAuthProvider));
      this.provideS3ClientProvider = DoubleCheck.provider(AppModule_ProvideS3ClientFactory.create(appModuleParam, provideCognitoProvider));
      this.provideTransferUtilityProvider = DoubleCheck.provider(AppModule_ProvideTransferUtilityFactory.create(appModuleParam,
          provideContextProvider, provideS3ClientProvider));
      // Captures four providers assigned above: Context, ApiService, TransferUtility and the
      // developer auth provider.
      this.provideStoryUploadRepositoryProvider = DoubleCheck.provider(AppModule_ProvideStoryUploadRepositoryFactory.create(appModuleParam,
          provideContextProvider, provideApiServiceProvider, provideTransferUtilityProvider, provideDevAuthProvider));
      // No inputs; read only by the RecentGames and MatchPairs repository helpers.
      this.provideMoshi$app_mamboReleaseProvider = DoubleCheck.provider(AppModule_ProvideMoshi$app_mamboReleaseFactory.create(appModuleParam));
      this.provideResourceManagerProvider = DoubleCheck.provider(AppModule_ProvideResourceManagerFactory.create(appModuleParam, provideContextProvider));
      // SharedPreferences must precede its Rx wrapper on the next assignment, which captures it.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(AppModule_ProvideSharedPreferencesFactory.create(appModuleParam, applicationProvider));
      this.provideRxSharedPreferences$app_mamboReleaseProvider = DoubleCheck.provider(AppModule_ProvideRxSharedPreferences$app_mamboReleaseFactory.create(appModuleParam,
          provideSharedPreferencesProvider));
      // Same four inputs as the story upload repository, but built through
      // MediaUploadRepository_Factory instead of an AppModule method.
      this.mediaUploadRepositoryProvider = DoubleCheck.provider(MediaUploadRepository_Factory.create(provideContextProvider,
          provideApiServiceProvider, provideTransferUtilityProvider, provideDevAuthProvider));
      // Scoped over Context; consumers receive it through DoubleCheck.lazy, so it is built only
      // when one of them first asks.
      this.storyMediaCacheDataSourceProvider = DoubleCheck.provider(StoryMediaCacheDataSource_Factory.create(provideContextProvider));
      // PopoverManager and the lifecycle observer both capture ApiService, so they must stay below
      // the ApiService assignment.
      this.providePopoverManagerProvider = DoubleCheck.provider(AppModule_ProvidePopoverManagerFactory.create(appModuleParam, provideApiServiceProvider));
      this.provideAppLifeCycleObserverProvider = DoubleCheck.provider(AppModule_ProvideAppLifeCycleObserverFactory.create(appModuleParam,
          provideContextProvider, provideApiServiceProvider));
      // Screen repositories and view models from here on are not wrapped in DoubleCheck, and each
      // view model must follow its repository. Example: gameEndViewModelProvider.get() asks
      // gameEndRepositoryProvider for a new GameEndRepository around the shared ApiService and
      // passes it to a new GameEndViewModel; a second get() repeats both steps.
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
      // The one exception to that pattern: the permission repository comes from AppModule and is
      // scoped, while the PermissionViewModel provider on the next line is not.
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
      // RecentsViewModel and BrowseViewModel capture the ApiService provider directly rather than
      // a repository provider.
      this.recentsViewModelProvider = RecentsViewModel_Factory.create(provideApiServiceProvider);
      this.browseViewModelProvider = BrowseViewModel_Factory.create(provideApiServiceProvider);
      // Assigned once and captured by both the LiveStreamViewModel and the
      // ViewersAndGiftsViewModel providers below, so it must come before them.
      this.liveStreamRepositoryProvider = LiveStreamRepository_Factory.create(provideApiServiceProvider);
      this.liveStreamViewModelProvider = LiveStreamViewModel_Factory.create(liveStreamRepositoryProvider, provideDevAuthProvider);
      this.viewersAndGiftsViewModelProvider = ViewersAndGiftsViewModel_Factory.create(liveStreamRepositoryProvider);
      // View model providers keyed by class, handed to the view model factory
      this.mapOfClassOfAndProviderOfViewModelProvider = ((MapProviderFactory.Builder) MapProviderFactory.builder(15))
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
      // Must follow the MapProviderFactory above, which holds the 15 view model providers
      // themselves, not view models; a view model is built only when a factory asks its provider.
      // The raw cast narrows the factory's declared type to Provider<ViewModelProvider.Factory>.
      // Not scoped: each get() constructs a new ViewModelProviderFactory.
      this.viewModelProviderFactoryProvider = (Provider) ViewModelProviderFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider);
      // Last because it captures both ApiService and the coroutine scope; scoped, so the first
      // BaseStreamActivity injection builds it and later ones reuse it.
      this.streamEventsManagerProvider = DoubleCheck.provider(StreamEventsManager_Factory.create(provideApiServiceProvider,
          providesCoroutineScopeProvider));
    }

    /**
     * Installs the DispatchingAndroidInjector that later routes per-screen injection to the
     * subcomponent factories, so this must run before any mapped activity or fragment asks to be
     * injected through the application.
     */
    @Override
    public void inject(HolaApp app) {
      injectHolaApp(app);
    }

    /**
     * MainActivity can be filled here or through its subcomponent; both write only the application
     * lifecycle callbacks from the same scoped provider, so the result is identical.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Java picks the overload by the argument's declared type, so a fragment passed as
     * BaseFragment gets only the story upload repository here, even when its own class has further
     * members.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

    /**
     * Overloads from here to the stream ones mostly route repositories whose only member is
     * ApiService; the ones with more members are noted where they appear.
     */
    @Override
    public void inject(AuthenticationRepository authenticationRepository) {
      injectAuthenticationRepository(authenticationRepository);
    }

    @Override
    public void inject(LoginRepository loginRepository) {
      injectLoginRepository(loginRepository);
    }

    @Override
    public void inject(BanRepository banRepository) {
      injectBanRepository(banRepository);
    }

    /**
     * ChatRepository is one of the few repositories given more than ApiService: it also receives
     * TransferUtility and the developer auth provider.
     */
    @Override
    public void inject(ChatRepository chatRepository) {
      injectChatRepository(chatRepository);
    }

    /**
     * VideoCallViewModel receives ApiService, the developer auth provider and TransferUtility, all
     * scoped.
     */
    @Override
    public void inject(VideoCallViewModel videoCallViewModel) {
      injectVideoCallViewModel(videoCallViewModel);
    }

    @Override
    public void inject(StoreViewModel storeViewModel) {
      injectStoreViewModel(storeViewModel);
    }

    @Override
    public void inject(PricingViewModel pricingViewModel) {
      injectPricingViewModel(pricingViewModel);
    }

    @Override
    public void inject(InAppBilling inAppBilling) {
      injectInAppBilling(inAppBilling);
    }

    @Override
    public void inject(ProfilePhotoSliderRepository profilePhotoSliderRepository) {
      injectProfilePhotoSliderRepository(profilePhotoSliderRepository);
    }

    @Override
    public void inject(ReactionsRepository reactionsRepository) {
      injectReactionsRepository(reactionsRepository);
    }

    @Override
    public void inject(CreditHistoryRepository creditHistoryRepository) {
      injectCreditHistoryRepository(creditHistoryRepository);
    }

    @Override
    public void inject(ConversationsRepository conversationsRepository) {
      injectConversationsRepository(conversationsRepository);
    }

    /**
     * RandomCallViewModel receives no ApiService, only the developer auth provider and
     * TransferUtility.
     */
    @Override
    public void inject(RandomCallViewModel randomCallViewModel) {
      injectRandomCallViewModel(randomCallViewModel);
    }

    @Override
    public void inject(SubscriptionsDialogViewModel subscriptionsDialogViewModel) {
      injectSubscriptionsDialogViewModel(subscriptionsDialogViewModel);
    }

    @Override
    public void inject(MatchAndPlayRepository matchAndPlayRepository) {
      injectMatchAndPlayRepository(matchAndPlayRepository);
    }

    @Override
    public void inject(RecentGamesRepository recentGamesRepository) {
      injectRecentGamesRepository(recentGamesRepository);
    }

    @Override
    public void inject(ChallengeRepository challengeRepository) {
      injectChallengeRepository(challengeRepository);
    }

    @Override
    public void inject(StoryRepository storyRepository) {
      injectStoryRepository(storyRepository);
    }

    /**
     * StoryUploadActivity receives the same scoped StoryUploadRepository as every BaseFragment.
     */
    @Override
    public void inject(StoryUploadActivity storyUploadActivity) {
      injectStoryUploadActivity(storyUploadActivity);
    }

    @Override
    public void inject(GiftsRepository callGiftsRepository) {
      injectGiftsRepository(callGiftsRepository);
    }

    /**
     * ProfileEditRepository takes five members, the most of any helper here: ApiService,
     * ResourceManager, TransferUtility, the developer auth provider and RxSharedPreferences.
     */
    @Override
    public void inject(ProfileEditRepository profileEditRepository) {
      injectProfileEditRepository(profileEditRepository);
    }

    @Override
    public void inject(PhotoViewRepository profilePhotoViewRepository) {
      injectPhotoViewRepository(profilePhotoViewRepository);
    }

    @Override
    public void inject(DiscoverRepository discoverRepository) {
      injectDiscoverRepository(discoverRepository);
    }

    @Override
    public void inject(ProfileViewsRepository profileViewsRepository) {
      injectProfileViewsRepository(profileViewsRepository);
    }

    @Override
    public void inject(GameRepository gameRepository) {
      injectGameRepository(gameRepository);
    }

    /**
     * MatchPairsRepository also receives the scoped Moshi alongside ApiService, as
     * RecentGamesRepository does.
     */
    @Override
    public void inject(MatchPairsRepository matchPairsRepository) {
      injectMatchPairsRepository(matchPairsRepository);
    }

    @Override
    public void inject(JelliesRepository jelliesRepository) {
      injectJelliesRepository(jelliesRepository);
    }

    @Override
    public void inject(DiamondsRepository diamondsRepository) {
      injectDiamondsRepository(diamondsRepository);
    }

    @Override
    public void inject(RandomCallRepository randomCallRestRepository) {
      injectRandomCallRepository(randomCallRestRepository);
    }

    @Override
    public void inject(UserCheckRepository userCheckRepository) {
      injectUserCheckRepository(userCheckRepository);
    }

    @Override
    public void inject(FollowListRepository followListRepository) {
      injectFollowListRepository(followListRepository);
    }

    @Override
    public void inject(InAppNotificationRepository inAppNotificationRepository) {
      injectInAppNotificationRepository(inAppNotificationRepository);
    }

    @Override
    public void inject(GenderInfoRepository genderInfoRepository) {
      injectGenderInfoRepository(genderInfoRepository);
    }

    @Override
    public void inject(CallNotificationRepository callNotificationRepository) {
      injectCallNotificationRepository(callNotificationRepository);
    }

    /**
     * MediaUploadActivity is the only consumer of the scoped mediaUploadRepositoryProvider.
     */
    @Override
    public void inject(MediaUploadActivity mediaUploadActivity) {
      injectMediaUploadActivity(mediaUploadActivity);
    }

    @Override
    public void inject(AgeVerificationRepository ageVerificationRepository) {
      injectAgeVerificationRepository(ageVerificationRepository);
    }

    @Override
    public void inject(AgeVerificationFailedRepository ageVerificationFailedRepository) {
      injectAgeVerificationFailedRepository(ageVerificationFailedRepository);
    }

    @Override
    public void inject(ViolationsRepository violationsRepository) {
      injectViolationsRepository(violationsRepository);
    }

    @Override
    public void inject(GiftAboutRepository giftAboutRepository) {
      injectGiftAboutRepository(giftAboutRepository);
    }

    @Override
    public void inject(StartCallFragmentRepository startCallFragmentRepository) {
      injectStartCallFragmentRepository(startCallFragmentRepository);
    }

    @Override
    public void inject(TranslationsRepository translationsRepository) {
      injectTranslationsRepository(translationsRepository);
    }

    @Override
    public void inject(PingRepository pingRepository) {
      injectPingRepository(pingRepository);
    }

    @Override
    public void inject(InstagramPopupRepository instagramPopupRepository) {
      injectInstagramPopupRepository(instagramPopupRepository);
    }

    @Override
    public void inject(MainRepository mainRepository) {
      injectMainRepository(mainRepository);
    }

    @Override
    public void inject(BoxesRepository boxesRepository) {
      injectBoxesRepository(boxesRepository);
    }

    @Override
    public void inject(BlockedUsersRepository blockedUsersRepository) {
      injectBlockedUsersRepository(blockedUsersRepository);
    }

    @Override
    public void inject(CallPermissionsRepository callPermissionsRepository) {
      injectCallPermissionsRepository(callPermissionsRepository);
    }

    @Override
    public void inject(StoryHolderRepository storyHolderRepository) {
      injectStoryHolderRepository(storyHolderRepository);
    }

    @Override
    public void inject(PreCallRepository preCallRepository) {
      injectPreCallRepository(preCallRepository);
    }

    @Override
    public void inject(CallRequestRepository callRequestRepository) {
      injectCallRequestRepository(callRequestRepository);
    }

    @Override
    public void inject(CallHeadServiceRepository callHeadServiceRepository) {
      injectCallHeadServiceRepository(callHeadServiceRepository);
    }

    @Override
    public void inject(ReportUserRepository reportUserRepository) {
      injectReportUserRepository(reportUserRepository);
    }

    @Override
    public void inject(VideoCallRepository videoCallRepository) {
      injectVideoCallRepository(videoCallRepository);
    }

    @Override
    public void inject(RemixRepository remixRepository) {
      injectRemixRepository(remixRepository);
    }

    @Override
    public void inject(AvailabilityRepository availabilityRepository) {
      injectAvailabilityRepository(availabilityRepository);
    }

    @Override
    public void inject(LocationSelectorRepository locationSelectorRepository) {
      injectLocationSelectorRepository(locationSelectorRepository);
    }

    @Override
    public void inject(TermsAndConditionsRepository termsAndConditionsRepository) {
      injectTermsAndConditionsRepository(termsAndConditionsRepository);
    }

    @Override
    public void inject(MissedMatchRepository missedMatchRepository) {
      injectMissedMatchRepository(missedMatchRepository);
    }

    @Override
    public void inject(CallConnectionRepository callConnectionRepository) {
      injectCallConnectionRepository(callConnectionRepository);
    }

    /**
     * CallHeadService receives only the shared lifecycle callbacks, the same object HolaApp holds.
     */
    @Override
    public void inject(CallHeadService callHeadService) {
      injectCallHeadService(callHeadService);
    }

    /**
     * Receives ApiService as a Lazy, so injecting this view model does not by itself build the
     * OkHttp and Retrofit chain; the first Lazy.get does, or returns the existing service if
     * another consumer already built it.
     */
    @Override
    public void inject(ContinueConversationDialogViewModel continueConversationDialogViewModel) {
      injectContinueConversationDialogViewModel(continueConversationDialogViewModel);
    }

    /**
     * Sets the same member as the StoryPlayerFragment subcomponent; either path yields a Lazy
     * backed by the same scoped data source.
     */
    @Override
    public void inject(StoryPlayerFragment fragment) {
      injectStoryPlayerFragment(fragment);
    }

    /**
     * CallsFragment gets the shared PopoverManager and AppLifeCycleObserver eagerly, so both are
     * built during this call if nothing built them earlier.
     */
    @Override
    public void inject(CallsFragment fragment) {
      injectCallsFragment(fragment);
    }

    /**
     * RecentCallsFragment gets a Lazy view model factory; because the underlying provider is
     * unscoped, that Lazy makes this fragment's own factory on first use.
     */
    @Override
    public void inject(RecentCallsFragment fragment) {
      injectRecentCallsFragment(fragment);
    }

    @Override
    public void inject(StoreBottomSheet bottomSheet) {
      injectStoreBottomSheet(bottomSheet);
    }

    @Override
    public void inject(BrowseFragment fragment) {
      injectBrowseFragment(fragment);
    }

    /**
     * DiscoverMainFragment is reachable both here and through its subcomponent; both set the same
     * kind of Lazy view model factory.
     */
    @Override
    public void inject(DiscoverMainFragment fragment) {
      injectDiscoverMainFragment(fragment);
    }

    @Override
    public void inject(ContactUsRepository contactUsRepository) {
      injectContactUsRepository(contactUsRepository);
    }

    @Override
    public void inject(ContactUsViewModel contactUsViewModel) {
      injectContactUsViewModel(contactUsViewModel);
    }

    /**
     * NativeAdActivity gets an eager view model factory but a lazy story media cache.
     */
    @Override
    public void inject(NativeAdActivity activity) {
      injectNativeAdActivity(activity);
    }

    @Override
    public void inject(NativeAdRepository nativeAdRepository) {
      injectNativeAdRepository(nativeAdRepository);
    }

    @Override
    public void inject(NativeAdFrequencyViewModel nativeAdFrequencyViewModel) {
      injectNativeAdFrequencyViewModel(nativeAdFrequencyViewModel);
    }

    @Override
    public void inject(PendingTransferBottomSheetRepository pendingTransferBottomSheetRepository) {
      injectPendingTransferBottomSheetRepository(pendingTransferBottomSheetRepository);
    }

    @Override
    public void inject(BackgammonRepository repository) {
      injectBackgammonRepository(repository);
    }

    /**
     * BaseStreamActivity gets four members, including the one shared StreamEventsManager.
     */
    @Override
    public void inject(BaseStreamActivity baseStreamActivity) {
      injectBaseStreamActivity(baseStreamActivity);
    }

    @Override
    public void inject(LiveFragment fragment) {
      injectLiveFragment(fragment);
    }

    @Override
    public void inject(AvailableGiftsBottomSheet sheet) {
      injectAvailableGiftsBottomSheet(sheet);
    }

    @Override
    public void inject(ViewersAndGiftsBaseViewPagerFragment fragment) {
      injectViewersAndGiftsBaseViewPagerFragment(fragment);
    }

    @Override
    public void inject(BroadcasterStreamEndFragment fragment) {
      injectBroadcasterStreamEndFragment(fragment);
    }

    @Override
    public void inject(ViewerStreamEndFragment fragment) {
      injectViewerStreamEndFragment(fragment);
    }

    @Override
    public void inject(StreamProfileDialog dialog) {
      injectStreamProfileDialog(dialog);
    }

    @Override
    public void inject(LiveStreamStartFragment fragment) {
      injectLiveStreamStartFragment(fragment);
    }

    @Override
    public void inject(TrendingFragment fragment) {
      injectTrendingFragment(fragment);
    }

    @Override
    public void inject(TrendingRepository repository) {
      injectTrendingRepository(repository);
    }

    /**
     * Unlike the other stream fragments, StreamBlockFragment receives an eager
     * ViewModelProviderFactory rather than a Lazy.
     */
    @Override
    public void inject(StreamBlockFragment fragment) {
      injectStreamBlockFragment(fragment);
    }

    /**
     * Wires the application object with a new DispatchingAndroidInjector plus the scoped lifecycle
     * callbacks and coroutine scope. This and every helper below share one shape: call each member
     * injector with a value from a provider, then return the same instance.
     */
    private HolaApp injectHolaApp(HolaApp instance) {
      // dispatchingAndroidInjectorOfObject() runs here, so each inject(HolaApp) call builds a new
      // map and injector rather than reusing one.
      HolaApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HolaApp_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      HolaApp_MembersInjector.injectCoroutineScope(instance, providesCoroutineScopeProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    private BaseFragment injectBaseFragment(BaseFragment instance) {
      // Targets typed as BaseFragment receive only the scoped story upload repository; the
      // fragment subcomponents call this same member injector before their screen-specific ones.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, provideStoryUploadRepositoryProvider.get());
      return instance;
    }

    private AuthenticationRepository injectAuthenticationRepository(
        AuthenticationRepository instance) {
      // Nearly every repository helper below sets just the ApiService. The get() here builds the
      // network chain the first time any helper runs, so that cost falls on injection rather than
      // on a later request.
      AuthenticationRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private LoginRepository injectLoginRepository(LoginRepository instance) {
      LoginRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BanRepository injectBanRepository(BanRepository instance) {
      BanRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ChatRepository injectChatRepository(ChatRepository instance) {
      ChatRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      // The TransferUtility get() builds the Cognito, S3 and TransferUtility chain on first use,
      // and the developer auth provider with it if no earlier get did.
      ChatRepository_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      ChatRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      return instance;
    }

    private VideoCallViewModel injectVideoCallViewModel(VideoCallViewModel instance) {
      VideoCallViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      VideoCallViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, this.provideDevAuthProvider.get());
      VideoCallViewModel_MembersInjector.injectTransferUtility(instance, this.provideTransferUtilityProvider.get());
      return instance;
    }

    private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
      StoreViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private PricingViewModel injectPricingViewModel(PricingViewModel instance) {
      PricingViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private InAppBilling injectInAppBilling(InAppBilling instance) {
      InAppBilling_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ProfilePhotoSliderRepository injectProfilePhotoSliderRepository(ProfilePhotoSliderRepository instance) {
      ProfilePhotoSliderRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ReactionsRepository injectReactionsRepository(ReactionsRepository instance) {
      ReactionsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private CreditHistoryRepository injectCreditHistoryRepository(CreditHistoryRepository instance) {
      CreditHistoryRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ConversationsRepository injectConversationsRepository(ConversationsRepository instance) {
      ConversationsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private RandomCallViewModel injectRandomCallViewModel(RandomCallViewModel instance) {
      RandomCallViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, this.provideDevAuthProvider.get());
      RandomCallViewModel_MembersInjector.injectTransferUtility(instance, this.provideTransferUtilityProvider.get());
      return instance;
    }

    private SubscriptionsDialogViewModel injectSubscriptionsDialogViewModel(SubscriptionsDialogViewModel instance) {
      SubscriptionsDialogViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private MatchAndPlayRepository injectMatchAndPlayRepository(MatchAndPlayRepository instance) {
      MatchAndPlayRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private RecentGamesRepository injectRecentGamesRepository(RecentGamesRepository instance) {
      RecentGamesRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      // Moshi is the scoped instance from AppModule, shared with MatchPairsRepository.
      RecentGamesRepository_MembersInjector.injectMoshi(instance, this.provideMoshi$app_mamboReleaseProvider.get());
      return instance;
    }

    private ChallengeRepository injectChallengeRepository(ChallengeRepository instance) {
      ChallengeRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private StoryRepository injectStoryRepository(StoryRepository instance) {
      StoryRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private StoryUploadActivity injectStoryUploadActivity(StoryUploadActivity instance) {
      StoryUploadActivity_MembersInjector.injectStoryUploadRepository(instance, this.provideStoryUploadRepositoryProvider.get());
      return instance;
    }

    private GiftsRepository injectGiftsRepository(GiftsRepository instance) {
      GiftsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ProfileEditRepository injectProfileEditRepository(ProfileEditRepository instance) {
      ProfileEditRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      // Each get() on a scoped provider either builds or reuses; the first ResourceManager build
      // also builds the shared Context if nothing did yet.
      ProfileEditRepository_MembersInjector.injectResourceManager(instance, this.provideResourceManagerProvider.get());
      ProfileEditRepository_MembersInjector.injectTransferUtility(instance, this.provideTransferUtilityProvider.get());
      ProfileEditRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, this.provideDevAuthProvider.get());
      ProfileEditRepository_MembersInjector.injectRxSharedPreferences(instance, this.provideRxSharedPreferences$app_mamboReleaseProvider.get());
      return instance;
    }

    private PhotoViewRepository injectPhotoViewRepository(PhotoViewRepository instance) {
      PhotoViewRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private DiscoverRepository injectDiscoverRepository(DiscoverRepository instance) {
      DiscoverRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ProfileViewsRepository injectProfileViewsRepository(ProfileViewsRepository instance) {
      ProfileViewsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private GameRepository injectGameRepository(GameRepository instance) {
      GameRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private MatchPairsRepository injectMatchPairsRepository(MatchPairsRepository instance) {
      MatchPairsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      MatchPairsRepository_MembersInjector.injectMoshi(instance, this.provideMoshi$app_mamboReleaseProvider.get());
      return instance;
    }

    private JelliesRepository injectJelliesRepository(JelliesRepository instance) {
      JelliesRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private DiamondsRepository injectDiamondsRepository(DiamondsRepository instance) {
      DiamondsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private RandomCallRepository injectRandomCallRepository(RandomCallRepository instance) {
      RandomCallRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private UserCheckRepository injectUserCheckRepository(UserCheckRepository instance) {
      UserCheckRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private FollowListRepository injectFollowListRepository(FollowListRepository instance) {
      FollowListRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private InAppNotificationRepository injectInAppNotificationRepository(InAppNotificationRepository instance) {
      InAppNotificationRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private GenderInfoRepository injectGenderInfoRepository(GenderInfoRepository instance) {
      GenderInfoRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private CallNotificationRepository injectCallNotificationRepository(CallNotificationRepository instance) {
      CallNotificationRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private MediaUploadActivity injectMediaUploadActivity(MediaUploadActivity instance) {
      // The repository comes from a DoubleCheck provider, so repeated MediaUploadActivity
      // instances all receive the same MediaUploadRepository.
      MediaUploadActivity_MembersInjector.injectMediaUploadRepository(instance, this.mediaUploadRepositoryProvider.get());
      return instance;
    }

    private AgeVerificationRepository injectAgeVerificationRepository(AgeVerificationRepository instance) {
      AgeVerificationRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private AgeVerificationFailedRepository injectAgeVerificationFailedRepository(AgeVerificationFailedRepository instance) {
      AgeVerificationFailedRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ViolationsRepository injectViolationsRepository(ViolationsRepository instance) {
      ViolationsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private GiftAboutRepository injectGiftAboutRepository(GiftAboutRepository instance) {
      GiftAboutRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private StartCallFragmentRepository injectStartCallFragmentRepository(StartCallFragmentRepository instance) {
      StartCallFragmentRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private TranslationsRepository injectTranslationsRepository(TranslationsRepository instance) {
      TranslationsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private PingRepository injectPingRepository(PingRepository instance) {
      PingRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private InstagramPopupRepository injectInstagramPopupRepository(InstagramPopupRepository instance) {
      InstagramPopupRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private MainRepository injectMainRepository(MainRepository instance) {
      MainRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private BoxesRepository injectBoxesRepository(BoxesRepository instance) {
      BoxesRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private BlockedUsersRepository injectBlockedUsersRepository(BlockedUsersRepository instance) {
      BlockedUsersRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private CallPermissionsRepository injectCallPermissionsRepository(CallPermissionsRepository instance) {
      CallPermissionsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private StoryHolderRepository injectStoryHolderRepository(StoryHolderRepository instance) {
      StoryHolderRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private PreCallRepository injectPreCallRepository(PreCallRepository instance) {
      PreCallRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private CallRequestRepository injectCallRequestRepository(CallRequestRepository instance) {
      CallRequestRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private CallHeadServiceRepository injectCallHeadServiceRepository(CallHeadServiceRepository instance) {
      CallHeadServiceRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private ReportUserRepository injectReportUserRepository(ReportUserRepository instance) {
      ReportUserRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      ReportUserRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, this.provideDevAuthProvider.get());
      ReportUserRepository_MembersInjector.injectTransferUtility(instance, this.provideTransferUtilityProvider.get());
      return instance;
    }

    private VideoCallRepository injectVideoCallRepository(VideoCallRepository instance) {
      VideoCallRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private RemixRepository injectRemixRepository(RemixRepository instance) {
      RemixRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private AvailabilityRepository injectAvailabilityRepository(AvailabilityRepository instance) {
      AvailabilityRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
      return instance;
    }

    private LocationSelectorRepository injectLocationSelectorRepository(
        LocationSelectorRepository instance) {
      LocationSelectorRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private TermsAndConditionsRepository injectTermsAndConditionsRepository(
        TermsAndConditionsRepository instance) {
      TermsAndConditionsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private MissedMatchRepository injectMissedMatchRepository(MissedMatchRepository instance) {
      MissedMatchRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CallConnectionRepository injectCallConnectionRepository(
        CallConnectionRepository instance) {
      CallConnectionRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private CallHeadService injectCallHeadService(CallHeadService instance) {
      CallHeadService_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    private ContinueConversationDialogViewModel injectContinueConversationDialogViewModel(
        ContinueConversationDialogViewModel instance) {
      // Wrapping a provider that is already scoped still yields one ApiService for every get,
      // whether or not lazy adds a new wrapper; the Lazy only postpones the first build.
      ContinueConversationDialogViewModel_MembersInjector.injectApiService(instance, DoubleCheck.lazy(provideApiServiceProvider));
      return instance;
    }

    private StoryPlayerFragment injectStoryPlayerFragment(StoryPlayerFragment instance) {
      // A Lazy rather than the data source itself: building the cache source waits until the
      // fragment first calls get on it.
      StoryPlayerFragment_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
      return instance;
    }

    private CallsFragment injectCallsFragment(CallsFragment instance) {
      CallsFragment_MembersInjector.injectPopoverManager(instance, providePopoverManagerProvider.get());
      CallsFragment_MembersInjector.injectAppLifeCycleObserver(instance, provideAppLifeCycleObserverProvider.get());
      return instance;
    }

    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      // viewModelProviderFactoryProvider is unscoped, so this Lazy creates a
      // ViewModelProviderFactory on its first get and keeps it, while another fragment's Lazy
      // creates its own. Example: RecentCallsFragment and BrowseFragment each end up with a
      // different factory, though both factories hold the same 15 providers.
      RecentCallsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private StoreBottomSheet injectStoreBottomSheet(StoreBottomSheet instance) {
      StoreBottomSheet_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      // The scope is the same object HolaApp and StreamEventsManager hold.
      StoreBottomSheet_MembersInjector.injectCoroutineScope(instance, providesCoroutineScopeProvider.get());
      return instance;
    }

    private BrowseFragment injectBrowseFragment(BrowseFragment instance) {
      BrowseFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private ContactUsRepository injectContactUsRepository(ContactUsRepository instance) {
      ContactUsRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ContactUsViewModel injectContactUsViewModel(ContactUsViewModel instance) {
      // ContactUsViewModel gets no ApiService, only TransferUtility and the developer auth
      // provider.
      ContactUsViewModel_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      ContactUsViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      return instance;
    }

    private NativeAdActivity injectNativeAdActivity(NativeAdActivity instance) {
      // Eager: viewModelProviderFactory() constructs its map and factory during this call.
      NativeAdActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      NativeAdActivity_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
      return instance;
    }

    private NativeAdRepository injectNativeAdRepository(NativeAdRepository instance) {
      NativeAdRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private NativeAdFrequencyViewModel injectNativeAdFrequencyViewModel(
        NativeAdFrequencyViewModel instance) {
      NativeAdFrequencyViewModel_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private PendingTransferBottomSheetRepository injectPendingTransferBottomSheetRepository(
        PendingTransferBottomSheetRepository instance) {
      PendingTransferBottomSheetRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BackgammonRepository injectBackgammonRepository(BackgammonRepository instance) {
      BackgammonRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private BaseStreamActivity injectBaseStreamActivity(BaseStreamActivity instance) {
      BaseStreamActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      // On the first stream activity this get() builds the manager, and with it the coroutine
      // scope and the ApiService chain if they are still unbuilt.
      BaseStreamActivity_MembersInjector.injectStreamEventsManager(instance, streamEventsManagerProvider.get());
      BaseStreamActivity_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      BaseStreamActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    private LiveFragment injectLiveFragment(LiveFragment instance) {
      // Lazy factory, as for the other stream fragments apart from StreamBlockFragment.
      LiveFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private AvailableGiftsBottomSheet injectAvailableGiftsBottomSheet(
        AvailableGiftsBottomSheet instance) {
      AvailableGiftsBottomSheet_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private ViewersAndGiftsBaseViewPagerFragment injectViewersAndGiftsBaseViewPagerFragment(
        ViewersAndGiftsBaseViewPagerFragment instance) {
      ViewersAndGiftsBaseViewPagerFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private BroadcasterStreamEndFragment injectBroadcasterStreamEndFragment(
        BroadcasterStreamEndFragment instance) {
      BroadcasterStreamEndFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private ViewerStreamEndFragment injectViewerStreamEndFragment(ViewerStreamEndFragment instance) {
      ViewerStreamEndFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private StreamProfileDialog injectStreamProfileDialog(StreamProfileDialog instance) {
      StreamProfileDialog_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private LiveStreamStartFragment injectLiveStreamStartFragment(LiveStreamStartFragment instance) {
      LiveStreamStartFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private TrendingFragment injectTrendingFragment(TrendingFragment instance) {
      TrendingFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    private TrendingRepository injectTrendingRepository(TrendingRepository instance) {
      TrendingRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      return instance;
    }

    private StreamBlockFragment injectStreamBlockFragment(StreamBlockFragment instance) {
      StreamBlockFragment_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      return instance;
    }

    /**
     * The overloads from here to the end of the class accept their target and write no members, so
     * any object passed to them keeps only what its own construction supplied.
     * MediaUploadRepository, for one, receives its dependencies when mediaUploadRepositoryProvider
     * builds it.
     */
    @Override
    public void inject(DiscoverFragment fragment) {
    }

    @Override
    public void inject(StartCallFragment startCallFragment) {
    }

    @Override
    public void inject(MediaUploadRepository mediaUploadRepository) {
    }

    @Override
    public void inject(BaseNoVMDialogFragment baseNoVMDialogFragment) {
    }

    @Override
    public void inject(NewStoreBottomSheet newStoreBottomSheet) {
    }

    @Override
    public void inject(StoreRepository storeRepository) {
    }

    @Override
    public void inject(PendingTransferBottomSheet pendingTransferBottomSheet) {
    }

    @Override
    public void inject(
        PendingTransferBottomSheetViewModel pendingTransferBottomSheetViewModel) {
    }

    @Override
    public void inject(MatchedUserRepository matchedUserRepository) {
    }

    @Override
    public void inject(CallSearchViewModel callSearchViewModel) {
    }

    @Override
    public void inject(TrendingViewModel trendingViewModel) {
    }
  }

  /**
   * Per-activity injector returned by MainActivitySubcomponentFactory.create. It keeps only the
   * component reference and reads providers from it at inject time, adding no bindings of its own.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Same single member as AppComponentImpl.injectMainActivity, read through the stored
     * component, so both paths hand out the same lifecycle callbacks instance.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, appComponentImpl.provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }
  }

  /**
   * Its one member is a Lazy over the unscoped view model factory provider, so the factory is
   * created on the fragment's first Lazy.get, not while this subcomponent runs.
   */
  private static final class DiscoverMainFragmentSubcomponentImpl implements FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent {
    private final DiscoverMainFragmentSubcomponentImpl discoverMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DiscoverMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DiscoverMainFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(appComponentImpl.viewModelProviderFactoryProvider));
      return instance;
    }

    @Override
    public void inject(DiscoverMainFragment arg0) {
      injectDiscoverMainFragment(arg0);
    }
  }

  /**
   * RemixFragment gets only the BaseFragment member; the cast restates the provider's element type
   * and leaves the value unchanged.
   */
  private static final class RemixFragmentSubcomponentImpl implements FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent {
    private final RemixFragmentSubcomponentImpl remixFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RemixFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RemixFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    private RemixFragment injectRemixFragment(RemixFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RemixFragment arg0) {
      injectRemixFragment(arg0);
    }
  }

  /**
   * Its inject writes nothing, yet the map entry is still needed: the dispatching injector throws
   * for a runtime class with no factory, so this entry lets the dialog request injection without
   * effect.
   */
  private static final class LocationPermissionInfoDialogFragmentSubcomponentImpl implements FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease.LocationPermissionInfoDialogFragmentSubcomponent {
    private final LocationPermissionInfoDialogFragmentSubcomponentImpl locationPermissionInfoDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationPermissionInfoDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, LocationPermissionInfoDialogFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationPermissionInfoDialogFragment arg0) {
    }
  }

  /**
   * Same no-op pattern as the location permission dialog: the subcomponent exists only so
   * dispatching finds a factory for this class.
   */
  private static final class LocationSettingsRequestDialogFragmentSubcomponentImpl implements FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease.LocationSettingsRequestDialogFragmentSubcomponent {
    private final LocationSettingsRequestDialogFragmentSubcomponentImpl locationSettingsRequestDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LocationSettingsRequestDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, LocationSettingsRequestDialogFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LocationSettingsRequestDialogFragment arg0) {
    }
  }

  private static final class WarningBaseDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent {
    private final WarningBaseDialogFragmentSubcomponentImpl warningBaseDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WarningBaseDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WarningBaseDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(WarningBaseDialogFragment fragment) {
    }

  }

  /**
   * No-op subcomponent for the app review dialog; creating it costs one allocation per injection.
   */
  private static final class AppReviewDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease.AppReviewDialogFragmentSubcomponent {
    private final AppReviewDialogFragmentSubcomponentImpl appReviewDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppReviewDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AppReviewDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppReviewDialogFragment fragment) {
    }

  }

  private static final class GoogleServiceWarningDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease.GoogleServiceWarningDialogFragmentSubcomponent {
    private final GoogleServiceWarningDialogFragmentSubcomponentImpl googleServiceWarningDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GoogleServiceWarningDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GoogleServiceWarningDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GoogleServiceWarningDialogFragment fragment) {
    }

  }

  /**
   * No-op subcomponent for the Instagram popup dialog; the InstagramPopupRepository is filled
   * separately through the component's own overload.
   */
  private static final class InstagramPopupDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease.InstagramPopupDialogFragmentSubcomponent {
    private final InstagramPopupDialogFragmentSubcomponentImpl instagramPopupDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private InstagramPopupDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        InstagramPopupDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(InstagramPopupDialogFragment fragment) {
    }

  }

  private static final class SubscriptionsDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease.SubscriptionsDialogFragmentSubcomponent {
    private final SubscriptionsDialogFragmentSubcomponentImpl subscriptionsDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubscriptionsDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubscriptionsDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubscriptionsDialogFragment fragment) {
    }

  }

  /**
   * No-op for the dialog; its ContinueConversationDialogViewModel is filled separately through the
   * component's own overload, with a Lazy ApiService.
   */
  private static final class ContinueConversationDialogFragmentSubcomponentImpl
      implements FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent {
    private final ContinueConversationDialogFragmentSubcomponentImpl continueConversationDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ContinueConversationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContinueConversationDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContinueConversationDialogFragment fragment) {
    }

  }

  private static final class AgeVerificationDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent {
    private final AgeVerificationDialogFragmentSubcomponentImpl ageVerificationDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AgeVerificationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgeVerificationDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AgeVerificationDialogFragment fragment) {
    }

  }

  private static final class CountriesDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent {
    private final CountriesDialogFragmentSubcomponentImpl countriesDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CountriesDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CountriesDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CountriesDialogFragment fragment) {
    }

  }

  /**
   * The one dialog subcomponent that sets a member: the scoped PopoverManager, the same instance
   * PermissionFragment and CallsFragment get.
   */
  private static final class SubPromotionDialogFragmentSubcomponentImpl
      implements FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent {
    private final SubPromotionDialogFragmentSubcomponentImpl subPromotionDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SubPromotionDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SubPromotionDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SubPromotionDialogFragment fragment) {
      injectSubPromotionDialogFragment(fragment);
    }

    private SubPromotionDialogFragment injectSubPromotionDialogFragment(
        SubPromotionDialogFragment instance) {
      SubPromotionDialogFragment_MembersInjector.injectPopoverManager(instance, (PopoverManager) appComponentImpl.providePopoverManagerProvider.get());
      return instance;
    }

  }

  /**
   * Injects the Lazy story media cache through the stored component; see the field for how that
   * Lazy behaves.
   */
  private static final class StoryPlayerFragmentSubcomponentImpl
      implements FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent {
    private final StoryPlayerFragmentSubcomponentImpl storyPlayerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StoryPlayerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StoryPlayerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StoryPlayerFragment fragment) {
      injectStoryPlayerFragment(fragment);
    }

    private StoryPlayerFragment injectStoryPlayerFragment(StoryPlayerFragment instance) {
      StoryPlayerFragment_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(appComponentImpl.storyMediaCacheDataSourceProvider));
      return instance;
    }

  }

  /**
   * Sets only the BaseFragment member, read from the stored component.
   */
  private static final class MainFragmentSubcomponentImpl
      implements FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, MainFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }

  }

  /**
   * Sets the BaseFragment member first, then the ProfileFragment view model factory; the factory
   * is built eagerly through viewModelProviderFactory(), so each injection gives the fragment a
   * new factory and map.
   */
  private static final class ProfileFragmentSubcomponentImpl
      implements FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ProfileFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ProfileFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Same two steps as the profile subcomponent: the shared story upload repository, then a newly
   * built view model factory.
   */
  private static final class LanguagesFragmentSubcomponentImpl
      implements FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent {
    private final LanguagesFragmentSubcomponentImpl languagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LanguagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, LanguagesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LanguagesFragment fragment) {
      injectLanguagesFragment(fragment);
    }

    private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      LanguagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * AppSettingsFragment gets the shared story upload repository and an eager view model factory
   * whose map includes AppSettingsViewModel.
   */
  private static final class AppSettingsFragmentSubcomponentImpl
      implements FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent {
    private final AppSettingsFragmentSubcomponentImpl appSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AppSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, AppSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AppSettingsFragment fragment) {
      injectAppSettingsFragment(fragment);
    }

    private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      AppSettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * SettingsFragment follows the same two-member pattern; its factory's map includes
   * SettingsViewModel.
   */
  private static final class SettingsFragmentSubcomponentImpl
      implements FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * SpokenLanguagesFragment follows the same two-member pattern with an eager factory.
   */
  private static final class SpokenLanguagesFragmentSubcomponentImpl
      implements FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent {
    private final SpokenLanguagesFragmentSubcomponentImpl spokenLanguagesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SpokenLanguagesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SpokenLanguagesFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SpokenLanguagesFragment fragment) {
      injectSpokenLanguagesFragment(fragment);
    }

    private SpokenLanguagesFragment injectSpokenLanguagesFragment(SpokenLanguagesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SpokenLanguagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * No-op subcomponent: the dispatching entry for StartCallFragment exists, but nothing is written
   * to the fragment.
   */
  private static final class StartCallFragmentSubcomponentImpl
      implements FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent {
    private final StartCallFragmentSubcomponentImpl startCallFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StartCallFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, StartCallFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StartCallFragment fragment) {
    }

  }

  /**
   * PermissionFragment gets three members; the PopoverManager is the scoped instance shared with
   * CallsFragment and SubPromotionDialogFragment.
   */
  private static final class PermissionFragmentSubcomponentImpl
      implements FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent {
    private final PermissionFragmentSubcomponentImpl permissionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PermissionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PermissionFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PermissionFragment fragment) {
      injectPermissionFragment(fragment);
    }

    private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      PermissionFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      PermissionFragment_MembersInjector.injectPopoverManager(instance, (PopoverManager) appComponentImpl.providePopoverManagerProvider.get());
      return instance;
    }
  }

  /**
   * GenderFragment gets the story upload repository and an eager view model factory whose map
   * includes GenderViewModel.
   */
  private static final class GenderFragmentSubcomponentImpl
      implements FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent {
    private final GenderFragmentSubcomponentImpl genderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GenderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, GenderFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(GenderFragment fragment) {
      injectGenderFragment(fragment);
    }

    private GenderFragment injectGenderFragment(GenderFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      GenderFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * UserNameFragment gets the story upload repository and an eager view model factory.
   */
  private static final class UserNameFragmentSubcomponentImpl
      implements FragmentModule_ContributeUserNameFragment$app_mamboRelease
      .UserNameFragmentSubcomponent {
    private final UserNameFragmentSubcomponentImpl userNameFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private UserNameFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, UserNameFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }


    @Override
    public void inject(UserNameFragment userNameFragment) {
      injectUserNameFragment(userNameFragment);
    }

    private UserNameFragment injectUserNameFragment(UserNameFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      UserNameFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Factory stored behind discoverMainFragmentSubcomponentFactoryProvider. create rejects a null
   * fragment with NullPointerException, then returns a new subcomponent on each call; nothing is
   * cached between calls.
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
      Preconditions.checkNotNull(instance);
      return new DiscoverMainFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Produces the no-op WarningBaseDialogFragment subcomponent; the null check in create is the
   * only work done on the fragment.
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

  /**
   * Produces the no-op AppReviewDialogFragment subcomponent after rejecting a null fragment.
   */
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

  /**
   * Returns a new RemixFragment subcomponent per call, bound to the same component as every other
   * factory.
   */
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

  /**
   * Produces the no-op GoogleServiceWarningDialogFragment subcomponent after the null check.
   */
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

  /**
   * Produces the no-op SubscriptionsDialogFragment subcomponent after the null check.
   */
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
   * Unlike most fragment subcomponents it sets no BaseFragment member, only an eager view model
   * factory whose map includes GameEndViewModel.
   */
  private static final class GameEndFragmentSubcomponentImpl
      implements FragmentModule_ContributeGameEndFragment$app_mamboRelease
      .GameEndFragmentSubcomponent {
    private final GameEndFragmentSubcomponentImpl gameEndFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private GameEndFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, GameEndFragment instance) {


      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(GameEndFragment gameEndFragment) {
      injectGameEndFragment(gameEndFragment);
    }

    private GameEndFragment injectGameEndFragment(GameEndFragment instance) {
      GameEndFragment_MembersInjector.injectViewModelFactory(
          instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Produces the no-op LocationPermissionInfoDialogFragment subcomponent after the null check.
   */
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

  /**
   * Produces the no-op LocationSettingsRequestDialogFragment subcomponent after the null check.
   */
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

  /**
   * Produces the no-op InstagramPopupDialogFragment subcomponent after the null check.
   */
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
   * Sets the story upload repository, then an eager view model factory, then the scoped
   * ResourceManager, in that order.
   */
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

    private SetupFragment injectSetupFragment(SetupFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SetupFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
      SetupFragment_MembersInjector.injectResourceManager(
          instance, appComponentImpl.provideResourceManagerProvider.get());
      return instance;
    }
  }

  /**
   * Sets the story upload repository and the shared RxSharedPreferences wrapper, the same one
   * DiamondsFragment and ProfileEditRepository receive.
   */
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

    private JelliesFragment injectJelliesFragment(JelliesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      JelliesFragment_MembersInjector.injectRxSharedPreferences(
          instance, appComponentImpl.provideRxSharedPreferences$app_mamboReleaseProvider.get());
      return instance;
    }
  }

  /**
   * GetStartedFragment gets the story upload repository and an eager view model factory whose map
   * includes GetStartedViewModel.
   */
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

    private GetStartedFragment injectGetStartedFragment(GetStartedFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      GetStartedFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }

  }

  /**
   * Factory behind mainActivitySubcomponentFactoryProvider, the only activity entry in the
   * injector map. Trace: dispatching a MainActivity calls that provider's get(), which builds this
   * factory; create(activity) checks for null and returns a MainActivitySubcomponentImpl, whose
   * inject sets the shared lifecycle callbacks.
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
   * Sets only the BaseFragment story upload repository.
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

    private BackgammonFragment injectBackgammonFragment(BackgammonFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the BaseFragment story upload repository, as the MatchPairs and Backgammon
   * subcomponents do.
   */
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

    private BoxesFragment injectBoxesFragment(BoxesFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets the story upload repository and the shared RxSharedPreferences, mirroring the Jellies
   * subcomponent.
   */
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

    private DiamondsFragment injectDiamondsFragment(DiamondsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      DiamondsFragment_MembersInjector.injectRxSharedPreferences(
          instance, appComponentImpl.provideRxSharedPreferences$app_mamboReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the BaseFragment story upload repository.
   */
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

    private MatchPairsFragment injectMatchPairsFragment(MatchPairsFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * SplashFragment gets the story upload repository and an eager view model factory whose map
   * includes SplashViewModel.
   */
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

    private SplashFragment injectSplashFragment(SplashFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(
          instance, appComponentImpl.provideStoryUploadRepositoryProvider.get());
      SplashFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
      return instance;
    }
  }

  /**
   * Produces the no-op ContinueConversationDialogFragment subcomponent; the null check in create
   * runs before the subcomponent is built.
   */
  private static final class ContinueConversationDialogFragmentSubcomponentFactory
      implements FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ContinueConversationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent create(ContinueConversationDialogFragment continueConversationDialogFragment) {
      Preconditions.checkNotNull(continueConversationDialogFragment);
      return new ContinueConversationDialogFragmentSubcomponentImpl(appComponentImpl, continueConversationDialogFragment);
    }
  }

  /**
   * Produces the no-op AgeVerificationDialogFragment subcomponent after the null check.
   */
  private static final class AgeVerificationDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AgeVerificationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent create(AgeVerificationDialogFragment ageVerificationDialogFragment) {
      Preconditions.checkNotNull(ageVerificationDialogFragment);
      return new AgeVerificationDialogFragmentSubcomponentImpl(appComponentImpl, ageVerificationDialogFragment);
    }
  }

  /**
   * Produces the no-op CountriesDialogFragment subcomponent after the null check.
   */
  private static final class CountriesDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CountriesDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease.CountriesDialogFragmentSubcomponent create(CountriesDialogFragment countriesDialogFragment) {
      Preconditions.checkNotNull(countriesDialogFragment);
      return new CountriesDialogFragmentSubcomponentImpl(appComponentImpl, countriesDialogFragment);
    }
  }

  /**
   * Produces the SubPromotionDialogFragment subcomponent, the only dialog one that writes a
   * member.
   */
  private static final class SubPromotionDialogFragmentSubcomponentFactory
      implements FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SubPromotionDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease.SubPromotionDialogFragmentSubcomponent create(SubPromotionDialogFragment subPromotionDialogFragment) {
      Preconditions.checkNotNull(subPromotionDialogFragment);
      return new SubPromotionDialogFragmentSubcomponentImpl(appComponentImpl, subPromotionDialogFragment);
    }
  }

  /**
   * Returns a new StoryPlayerFragment subcomponent per call after the null check.
   */
  private static final class StoryPlayerFragmentSubcomponentFactory
      implements FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StoryPlayerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease.StoryPlayerFragmentSubcomponent create(StoryPlayerFragment storyPlayerFragment) {
      Preconditions.checkNotNull(storyPlayerFragment);
      return new StoryPlayerFragmentSubcomponentImpl(appComponentImpl, storyPlayerFragment);
    }
  }

  /**
   * Returns a new MainFragment subcomponent per call after the null check.
   */
  private static final class MainFragmentSubcomponentFactory
      implements FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideMainFragment$app_mamboRelease.MainFragmentSubcomponent create(MainFragment mainFragment) {
      Preconditions.checkNotNull(mainFragment);
      return new MainFragmentSubcomponentImpl(appComponentImpl, mainFragment);
    }
  }

  /**
   * Factory behind profileFragmentSubcomponentFactoryProvider; each create call yields a fresh
   * subcomponent, so two ProfileFragments injected in turn get two subcomponents and two view
   * model factories.
   */
  private static final class ProfileFragmentSubcomponentFactory
      implements FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ProfileFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideProfileFragment$app_mamboRelease.ProfileFragmentSubcomponent create(ProfileFragment profileFragment) {
      Preconditions.checkNotNull(profileFragment);
      return new ProfileFragmentSubcomponentImpl(appComponentImpl, profileFragment);
    }
  }

  /**
   * Returns a new LanguagesFragment subcomponent per call after the null check.
   */
  private static final class LanguagesFragmentSubcomponentFactory
      implements FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LanguagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideLanguagesFragment$app_mamboRelease.LanguagesFragmentSubcomponent create(LanguagesFragment languagesFragment) {
      Preconditions.checkNotNull(languagesFragment);
      return new LanguagesFragmentSubcomponentImpl(appComponentImpl, languagesFragment);
    }
  }

  /**
   * Returns a new AppSettingsFragment subcomponent per call after the null check.
   */
  private static final class AppSettingsFragmentSubcomponentFactory
      implements FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AppSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideAppSettingsFragment$app_mamboRelease.AppSettingsFragmentSubcomponent create(AppSettingsFragment appSettingsFragment) {
      Preconditions.checkNotNull(appSettingsFragment);
      return new AppSettingsFragmentSubcomponentImpl(appComponentImpl, appSettingsFragment);
    }
  }

  /**
   * Returns a new SettingsFragment subcomponent per call; it implements the
   * ProvideNewSettingsFragment module's Factory interface.
   */
  private static final class SettingsFragmentSubcomponentFactory
      implements FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideNewSettingsFragment$app_mamboRelease.SettingsFragmentSubcomponent create(SettingsFragment settingsFragment) {
      Preconditions.checkNotNull(settingsFragment);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, settingsFragment);
    }
  }

  /**
   * Returns a new SpokenLanguagesFragment subcomponent per call after the null check.
   */
  private static final class SpokenLanguagesFragmentSubcomponentFactory
      implements FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SpokenLanguagesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease.SpokenLanguagesFragmentSubcomponent create(SpokenLanguagesFragment spokenLanguagesFragment) {
      Preconditions.checkNotNull(spokenLanguagesFragment);
      return new SpokenLanguagesFragmentSubcomponentImpl(appComponentImpl, spokenLanguagesFragment);
    }
  }

  /**
   * Produces the no-op StartCallFragment subcomponent after the null check.
   */
  private static final class StartCallFragmentSubcomponentFactory
      implements FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StartCallFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeStartCallFragment$app_mamboRelease.StartCallFragmentSubcomponent create(StartCallFragment startCallFragment) {
      Preconditions.checkNotNull(startCallFragment);
      return new StartCallFragmentSubcomponentImpl(appComponentImpl, startCallFragment);
    }
  }

  /**
   * Returns a new PermissionFragment subcomponent per call after the null check.
   */
  private static final class PermissionFragmentSubcomponentFactory
      implements FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PermissionFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributePermissionFragment$app_mamboRelease.PermissionFragmentSubcomponent create(PermissionFragment permissionFragment) {
      Preconditions.checkNotNull(permissionFragment);
      return new PermissionFragmentSubcomponentImpl(appComponentImpl, permissionFragment);
    }
  }

  /**
   * Returns a new GenderFragment subcomponent per call after the null check.
   */
  private static final class GenderFragmentSubcomponentFactory
      implements FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GenderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGenderFragment$app_mamboRelease.GenderFragmentSubcomponent create(GenderFragment genderFragment) {
      Preconditions.checkNotNull(genderFragment);
      return new GenderFragmentSubcomponentImpl(appComponentImpl, genderFragment);
    }
  }

  /**
   * Returns a new UserNameFragment subcomponent per call after the null check.
   */
  private static final class UserNameFragmentSubcomponentFactory
      implements FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private UserNameFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent create(UserNameFragment userNameFragment) {
      Preconditions.checkNotNull(userNameFragment);
      return new UserNameFragmentSubcomponentImpl(appComponentImpl, userNameFragment);
    }
  }

  /**
   * Returns a new SetupFragment subcomponent per call after the null check.
   */
  private static final class SetupFragmentSubcomponentFactory
      implements FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SetupFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSetupFragment$app_mamboRelease.SetupFragmentSubcomponent create(SetupFragment setupFragment) {
      Preconditions.checkNotNull(setupFragment);
      return new SetupFragmentSubcomponentImpl(appComponentImpl, setupFragment);
    }
  }

  /**
   * Returns a new GetStartedFragment subcomponent per call after the null check.
   */
  private static final class GetStartedFragmentSubcomponentFactory
      implements FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GetStartedFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGetStartedFragment$app_mamboRelease.GetStartedFragmentSubcomponent create(GetStartedFragment getStartedFragment) {
      Preconditions.checkNotNull(getStartedFragment);
      return new GetStartedFragmentSubcomponentImpl(appComponentImpl, getStartedFragment);
    }
  }

  /**
   * Returns a new SplashFragment subcomponent per call after the null check.
   */
  private static final class SplashFragmentSubcomponentFactory
      implements FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SplashFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeSplashFragment$app_mamboRelease.SplashFragmentSubcomponent create(SplashFragment splashFragment) {
      Preconditions.checkNotNull(splashFragment);
      return new SplashFragmentSubcomponentImpl(appComponentImpl, splashFragment);
    }
  }

  /**
   * Returns a new GameEndFragment subcomponent per call after the null check.
   */
  private static final class GameEndFragmentSubcomponentFactory
      implements FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GameEndFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeGameEndFragment$app_mamboRelease.GameEndFragmentSubcomponent create(GameEndFragment gameEndFragment) {
      Preconditions.checkNotNull(gameEndFragment);
      return new GameEndFragmentSubcomponentImpl(appComponentImpl, gameEndFragment);
    }
  }

  /**
   * Returns a new BoxesFragment subcomponent per call after the null check.
   */
  private static final class BoxesFragmentSubcomponentFactory
      implements FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BoxesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeBoxesFragment$app_mamboRelease.BoxesFragmentSubcomponent create(BoxesFragment boxesFragment) {
      Preconditions.checkNotNull(boxesFragment);
      return new BoxesFragmentSubcomponentImpl(appComponentImpl, boxesFragment);
    }
  }

  /**
   * Returns a new JelliesFragment subcomponent per call after the null check.
   */
  private static final class JelliesFragmentSubcomponentFactory
      implements FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private JelliesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeJelliesFragment$app_mamboRelease.JelliesFragmentSubcomponent create(JelliesFragment jelliesFragment) {
      Preconditions.checkNotNull(jelliesFragment);
      return new JelliesFragmentSubcomponentImpl(appComponentImpl, jelliesFragment);
    }
  }

  /**
   * Returns a new DiamondsFragment subcomponent per call after the null check.
   */
  private static final class DiamondsFragmentSubcomponentFactory
      implements FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DiamondsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeDiamondsFragment$app_mamboRelease.DiamondsFragmentSubcomponent create(DiamondsFragment diamondsFragment) {
      Preconditions.checkNotNull(diamondsFragment);
      return new DiamondsFragmentSubcomponentImpl(appComponentImpl, diamondsFragment);
    }
  }

  /**
   * Returns a new MatchPairsFragment subcomponent per call after the null check.
   */
  private static final class MatchPairsFragmentSubcomponentFactory
      implements FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MatchPairsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeMatchPairsFragment$app_mamboRelease.MatchPairsFragmentSubcomponent create(MatchPairsFragment matchPairsFragment) {
      Preconditions.checkNotNull(matchPairsFragment);
      return new MatchPairsFragmentSubcomponentImpl(appComponentImpl, matchPairsFragment);
    }
  }

  /**
   * Last of the fragment factories; like the others it needs a matching provider field, an
   * assignment in initialize and an entry in the 34-entry map before dispatching can reach it.
   */
  private static final class BackgammonFragmentSubcomponentFactory
      implements FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BackgammonFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentModule_ContributeBackgammonFragment$app_mamboRelease.BackgammonFragmentSubcomponent create(BackgammonFragment backgammonFragment) {
      Preconditions.checkNotNull(backgammonFragment);
      return new BackgammonFragmentSubcomponentImpl(appComponentImpl, backgammonFragment);
    }
  }
}
