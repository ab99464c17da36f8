package com.evviren.hola.app.di.component;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.managers.ResourceManager;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository_MembersInjector;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallRequestRepository;
import com.evviren.hola.app.mvvm.call.CallRequestRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.ReportUserRepository;
import com.evviren.hola.app.mvvm.call.ReportUserRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.VideoCallRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository_MembersInjector;
import com.evviren.hola.app.mvvm.follow.FollowListRepository;
import com.evviren.hola.app.mvvm.follow.FollowListRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.GameRepository;
import com.evviren.hola.app.mvvm.game.GameRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository_MembersInjector;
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
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository_MembersInjector;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainRepository;
import com.evviren.hola.app.mvvm.main.MainRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.PingRepository;
import com.evviren.hola.app.mvvm.main.PingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository_MembersInjector;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository_MembersInjector;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository_MembersInjector;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository_MembersInjector;
import com.evviren.hola.app.mvvm.store.PricingViewModel;
import com.evviren.hola.app.mvvm.store.PricingViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreViewModel;
import com.evviren.hola.app.mvvm.store.StoreViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.story.StoryRepository;
import com.evviren.hola.app.mvvm.story.StoryRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.util.InAppBilling;
import com.evviren.hola.app.mvvm.util.InAppBilling_MembersInjector;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository_MembersInjector;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

/**
 * Holds the application's component implementation. That class is private and static, so nothing
 * outside this file can construct it or call its injection helpers directly.
 */
public final class DaggerAppComponent {

    /**
     * Performs member injection for the view models, repositories and activities below. Each
     * helper writes into the object it is given and returns that same object, so a caller can
     * inject and use the result in one expression. The helpers never create the target; the caller
     * owns it.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * These provider fields are not final and get no value in this class body, so every one
         * must be assigned before any inject helper runs. A helper reached while its provider is
         * still null throws NullPointerException, and any members of the target set before that
         * point stay set.
         */
        private Provider<MediaUploadRepository> mediaUploadRepositoryProvider;
        private Provider<ApiService> provideApiServiceProvider;
        private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;
        /**
         * The "$app_mamboReleaseProvider" suffix is part of the field name, so every read must
         * spell it exactly. The same holds for the RxSharedPreferences provider field.
         */
        private Provider<Moshi> provideMoshi$app_mamboReleaseProvider;
        private Provider<ResourceManager> provideResourceManagerProvider;
        private Provider<RxSharedPreferences> provideRxSharedPreferences$app_mamboReleaseProvider;
        private Provider<StoryUploadRepository> provideStoryUploadRepositoryProvider;
        private Provider<TransferUtility> provideTransferUtilityProvider;

        /**
         * Three members are set in order: API service, developer authentication provider, transfer
         * utility. get() is called once per member on every injection, so whether two targets
         * share one service object depends on how the provider was built, not on this method. If a
         * get() throws partway, the target keeps the members set before the failure.
         */
        private VideoCallViewModel injectVideoCallViewModel(VideoCallViewModel instance) {
            VideoCallViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
            VideoCallViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, this.provideDevAuthProvider.get());
            VideoCallViewModel_MembersInjector.injectTransferUtility(instance, this.provideTransferUtilityProvider.get());
            return instance;
        }

        /**
         * This and most helpers below set only the API service. They differ only in the target
         * type and its injector class; a target that later needs another dependency must gain a
         * matching call in its own helper.
         */
        private StoreViewModel injectStoreViewModel(StoreViewModel instance) {
            StoreViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
            return instance;
        }

        private PricingViewModel injectPricingViewModel(PricingViewModel instance) {
            PricingViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
            return instance;
        }

        /**
         * InAppBilling lives in the util package but is injected like the repositories: only the
         * API service is set.
         */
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

        /**
         * Unlike the video call view model, this one receives no ApiService; only the
         * authentication provider and transfer utility are set. Nothing else in this class sets
         * members on a RandomCallViewModel, so a newly injected member of that class needs its own
         * call added here.
         */
        private RandomCallViewModel injectRandomCallViewModel(RandomCallViewModel instance) {
            RandomCallViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, this.provideDevAuthProvider.get());
            RandomCallViewModel_MembersInjector.injectTransferUtility(instance, this.provideTransferUtilityProvider.get());
            return instance;
        }

        /**
         * The subscriptions dialog view model takes only the API service, like the store and
         * pricing view models above.
         */
        private SubscriptionsDialogViewModel injectSubscriptionsDialogViewModel(SubscriptionsDialogViewModel instance) {
            SubscriptionsDialogViewModel_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
            return instance;
        }

        private MatchAndPlayRepository injectMatchAndPlayRepository(MatchAndPlayRepository instance) {
            MatchAndPlayRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
            return instance;
        }

        /**
         * Two members, API service then Moshi. Neither call depends on the other, so their order
         * can change without effect.
         */
        private RecentGamesRepository injectRecentGamesRepository(RecentGamesRepository instance) {
            RecentGamesRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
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

        /**
         * Receives its StoryUploadRepository from a provider rather than building one, and gets no
         * ApiService of its own. A fresh get() runs on every injection, so a recreated activity is
         * handed whatever that provider returns at that moment.
         */
        private StoryUploadActivity injectStoryUploadActivity(StoryUploadActivity instance) {
            StoryUploadActivity_MembersInjector.injectStoryUploadRepository(instance, this.provideStoryUploadRepositoryProvider.get());
            return instance;
        }

        private GiftsRepository injectGiftsRepository(GiftsRepository instance) {
            GiftsRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
            return instance;
        }

        /**
         * The widest injection in this class: five members, each from a separate provider. All
         * five providers must be assigned before a profile edit repository is injected, even if
         * the flow using it touches only one of them. The order of the five calls carries no
         * dependency; each value comes straight from its own provider.
         */
        private ProfileEditRepository injectProfileEditRepository(ProfileEditRepository instance) {
            ProfileEditRepository_MembersInjector.injectApiService(instance, this.provideApiServiceProvider.get());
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
            // Matches the recent games repository: API service, then Moshi from the same provider
            // field.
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

        /**
         * Same shape as the story upload activity: the activity is handed a repository from
         * mediaUploadRepositoryProvider. Unlike the other provider fields, that name has no
         * "provide" prefix, which matters when searching for where it is assigned.
         */
        private MediaUploadActivity injectMediaUploadActivity(MediaUploadActivity instance) {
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

        /**
         * Besides the API service, this repository gets the authentication provider and transfer
         * utility, the same three members the video call view model receives. Here the API service
         * is set first, as there.
         */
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
    }
}
