package com.evviren.hola.app.di.component;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.HolaApp;
import com.evviren.hola.app.HolaApp_MembersInjector;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository;
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository;
import com.evviren.hola.app.mvvm.ban.BanRepository;
import com.evviren.hola.app.mvvm.ban.BanRepository_MembersInjector;
import com.evviren.hola.app.mvvm.base.BaseFragment;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository;
import com.evviren.hola.app.mvvm.call.CallHeadService;
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository;
import com.evviren.hola.app.mvvm.call.CallNotificationRepository;
import com.evviren.hola.app.mvvm.call.CallRequestRepository;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel;
import com.evviren.hola.app.mvvm.call.ReportUserRepository;
import com.evviren.hola.app.mvvm.call.VideoCallRepository;
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository;
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository;
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel;
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository;
import com.evviren.hola.app.mvvm.chat.ChatRepository;
import com.evviren.hola.app.mvvm.chat.ChatRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository;
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository;
import com.evviren.hola.app.mvvm.discover.BrowseFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverRepository;
import com.evviren.hola.app.mvvm.follow.FollowListRepository;
import com.evviren.hola.app.mvvm.game.GameRepository;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository;
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository;
import com.evviren.hola.app.mvvm.game.remix.RemixRepository;
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository;
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository;
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository;
import com.evviren.hola.app.mvvm.gifts.GiftsRepository;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository;
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository;
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.LiveFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment;
import com.evviren.hola.app.mvvm.main.GenderInfoRepository;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainActivity_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainRepository;
import com.evviren.hola.app.mvvm.main.PingRepository;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository;
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository;
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository;
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository;
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository;
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository;
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository;
import com.evviren.hola.app.mvvm.splash.UserCheckRepository;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository;
import com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository_MembersInjector;
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository;
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository_MembersInjector;
import com.evviren.hola.app.mvvm.store.PricingViewModel;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreViewModel;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryRepository;
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel;
import com.evviren.hola.app.mvvm.translations.TranslationsRepository;
import com.evviren.hola.app.mvvm.trending.TrendingFragment;
import com.evviren.hola.app.mvvm.trending.TrendingRepository;
import com.evviren.hola.app.mvvm.util.InAppBilling;
import com.evviren.hola.app.mvvm.violations.ViolationsRepository;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the app-wide component implementation. Each public inject overload hands its target to one
 * private injectX helper, which sets that target's fields from this component's providers.
 */
public final class DaggerAppComponent {
  // Routes each inject target to its member injector and performs the field injection.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * None of these provider fields are final, and none is assigned in the code here. Each one
     * must be set before the first inject call that uses it. Otherwise the get() on it throws
     * NullPointerException in the middle of injection.
     */
    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<ApplicationLifecycleCallbacks> provideApplicationLifecycleCallbacksProvider;

    /**
     * One provider feeds the ApiService member of the authentication, login, ban and chat
     * repositories. Each get() asks the provider again, and nothing here caches the result.
     */
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

    /**
     * Used only for ChatRepository among the helpers here. TransferUtility is the AWS S3 transfer
     * client from the AWS mobile SDK.
     */
    private Provider<TransferUtility> provideTransferUtilityProvider;

    private Provider<StoryUploadRepository> provideStoryUploadRepositoryProvider;

    /**
     * Injects the application object itself. It receives three members, one of which is the
     * dispatching Android injector built by dispatchingAndroidInjectorOfObject().
     */
    @Override
    public void inject(HolaApp app) {
      injectHolaApp(app);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Java picks an inject overload from the argument's declared type at compile time, not its
     * runtime class. A subclass instance passed through a BaseFragment variable gets only the
     * BaseFragment members set below. Any subclass-specific overload is not used in that case.
     */
    @Override
    public void inject(BaseFragment baseFragment) {
      injectBaseFragment(baseFragment);
    }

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

    @Override
    public void inject(ChatRepository chatRepository) {
      injectChatRepository(chatRepository);
    }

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

    @Override
    public void inject(StoryUploadActivity storyUploadActivity) {
      injectStoryUploadActivity(storyUploadActivity);
    }

    /**
     * The parameter name differs from the type, but the call still routes to the GiftsRepository
     * helper.
     */
    @Override
    public void inject(GiftsRepository callGiftsRepository) {
      injectGiftsRepository(callGiftsRepository);
    }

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

    /**
     * Routes RandomCallRepository to its own helper, whatever the parameter is named.
     */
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

    @Override
    public void inject(CallHeadService callHeadService) {
      injectCallHeadService(callHeadService);
    }

    @Override
    public void inject(ContinueConversationDialogViewModel continueConversationDialogViewModel) {
      injectContinueConversationDialogViewModel(continueConversationDialogViewModel);
    }

    @Override
    public void inject(StoryPlayerFragment fragment) {
      injectStoryPlayerFragment(fragment);
    }

    @Override
    public void inject(CallsFragment fragment) {
      injectCallsFragment(fragment);
    }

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

    @Override
    public void inject(StreamBlockFragment fragment) {
      injectStreamBlockFragment(fragment);
    }

    /**
     * Sets the application's members in a fixed order: the dispatching injector, then the
     * lifecycle callbacks, then the coroutine scope. There is no null check on the instance. Every
     * value is fetched at injection time, not when the component was built.
     */
    private HolaApp injectHolaApp(HolaApp instance) {
      // The dispatching injector is built through a method call on every injection, not read from
      // a provider field.
      HolaApp_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      HolaApp_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      HolaApp_MembersInjector.injectCoroutineScope(instance, providesCoroutineScopeProvider.get());
      // Returns the same object it was given, which allows chaining. The public inject(HolaApp)
      // discards this return value.
      return instance;
    }

    /**
     * MainActivity receives only the lifecycle callbacks. They come from the same provider that
     * supplies the application's callbacks. Whether both get one shared object depends entirely on
     * what that provider returns on each get().
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    /**
     * BaseFragment receives only a StoryUploadRepository. Every subclass injected through the
     * BaseFragment overload gets this member and nothing more.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, provideStoryUploadRepositoryProvider.get());
      return instance;
    }

    /**
     * AuthenticationRepository, LoginRepository and BanRepository each take only an ApiService
     * from one shared provider. A change to that binding affects all three at once.
     */
    private AuthenticationRepository injectAuthenticationRepository(
        AuthenticationRepository instance) {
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

    /**
     * ChatRepository receives three members, set in order: the API service, the S3 transfer
     * client, then the developer authentication provider. If one get() throws, the members set
     * before it stay set and the later ones stay unset. Nothing rolls back a partial injection.
     */
    private ChatRepository injectChatRepository(ChatRepository instance) {
      ChatRepository_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
      ChatRepository_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      // The authentication provider is set last, after the transfer client. Any code in
      // ChatRepository that runs between the two setter calls would see the transfer client
      // without it.
      ChatRepository_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      return instance;
    }

  }
}
