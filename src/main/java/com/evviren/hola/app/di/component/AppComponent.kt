/*
 * Root Dagger graph for the app: Dagger generates an implementation that combines the seven listed
 * modules, is created through the nested Builder with the Application instance, and fills the
 * @Inject members of each object handed to one of its inject overloads. Android-framework
 * injection runs through AndroidInjectionModule and the subcomponent that ActivityBuilder
 * contributes for MainActivity, while the inject methods serve objects passed to the component
 * directly. The Application and any @Singleton bindings live as long as the component instance, so
 * two separately built components would each hold their own singletons. Every binding these
 * targets need must resolve from the listed modules, or the build fails.
 */
package com.evviren.hola.app.di.component

import android.app.Application
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.di.builder.ActivityBuilder
import com.evviren.hola.app.di.module.AppModule
import com.evviren.hola.app.di.module.CoroutinesScopesModule
import com.evviren.hola.app.di.module.FragmentModule
import com.evviren.hola.app.di.module.ViewModelFactoryModule
import com.evviren.hola.app.di.module.ViewModelModule
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationFailedRepository
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationRepository
import com.evviren.hola.app.mvvm.availability.AvailabilityRepository
import com.evviren.hola.app.mvvm.ban.BanRepository
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.call.CallConnectionRepository
import com.evviren.hola.app.mvvm.call.CallHeadService
import com.evviren.hola.app.mvvm.call.CallHeadServiceRepository
import com.evviren.hola.app.mvvm.call.CallNotificationRepository
import com.evviren.hola.app.mvvm.call.CallRequestRepository
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel
import com.evviren.hola.app.mvvm.call.MatchedUserRepository
import com.evviren.hola.app.mvvm.call.ReportUserRepository
import com.evviren.hola.app.mvvm.call.VideoCallRepository
import com.evviren.hola.app.mvvm.call.direct.pre.PreCallRepository
import com.evviren.hola.app.mvvm.call.direct.video.VideoCallViewModel
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository
import com.evviren.hola.app.mvvm.call.random.RandomCallRepository
import com.evviren.hola.app.mvvm.call.random.RandomCallViewModel
import com.evviren.hola.app.mvvm.callpermissions.CallPermissionsRepository
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel
import com.evviren.hola.app.mvvm.conversations.ConversationsRepository
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment
import com.evviren.hola.app.mvvm.credithistory.CreditHistoryRepository
import com.evviren.hola.app.mvvm.discover.BrowseFragment
import com.evviren.hola.app.mvvm.discover.DiscoverFragment
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.discover.DiscoverRepository
import com.evviren.hola.app.mvvm.follow.FollowListRepository
import com.evviren.hola.app.mvvm.game.GameRepository
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository
import com.evviren.hola.app.mvvm.game.boxes.BoxesRepository
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsRepository
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesRepository
import com.evviren.hola.app.mvvm.game.remix.RemixRepository
import com.evviren.hola.app.mvvm.games.challenge.ChallengeRepository
import com.evviren.hola.app.mvvm.games.matchandplay.MatchAndPlayRepository
import com.evviren.hola.app.mvvm.games.recent.RecentGamesRepository
import com.evviren.hola.app.mvvm.gifts.GiftsRepository
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel
import com.evviren.hola.app.mvvm.gifts.about.GiftAboutRepository
import com.evviren.hola.app.mvvm.inappnotification.InAppNotificationRepository
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupRepository
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment
import com.evviren.hola.app.mvvm.livestream.LiveFragment
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment
import com.evviren.hola.app.mvvm.main.GenderInfoRepository
import com.evviren.hola.app.mvvm.main.MainActivity
import com.evviren.hola.app.mvvm.main.MainRepository
import com.evviren.hola.app.mvvm.main.PingRepository
import com.evviren.hola.app.mvvm.main.calls.CallsFragment
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment
import com.evviren.hola.app.mvvm.main.calls.StartCallFragmentRepository
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsRepository
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadActivity
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository
import com.evviren.hola.app.mvvm.privacy.BlockedUsersRepository
import com.evviren.hola.app.mvvm.profile.views.ProfileViewsRepository
import com.evviren.hola.app.mvvm.profileedit.ProfileEditRepository
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewRepository
import com.evviren.hola.app.mvvm.reactions.ReactionsRepository
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository
import com.evviren.hola.app.mvvm.splash.UserCheckRepository
import com.evviren.hola.app.mvvm.started.auth.AuthenticationRepository
import com.evviren.hola.app.mvvm.started.external_login.LoginRepository
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet
import com.evviren.hola.app.mvvm.store.PricingViewModel
import com.evviren.hola.app.mvvm.store.StoreBottomSheet
import com.evviren.hola.app.mvvm.store.StoreRepository
import com.evviren.hola.app.mvvm.store.StoreViewModel
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.story.StoryRepository
import com.evviren.hola.app.mvvm.story.holder.StoryHolderRepository
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogViewModel
import com.evviren.hola.app.mvvm.translations.TranslationsRepository
import com.evviren.hola.app.mvvm.trending.TrendingFragment
import com.evviren.hola.app.mvvm.trending.TrendingRepository
import com.evviren.hola.app.mvvm.trending.TrendingViewModel
import com.evviren.hola.app.mvvm.util.InAppBilling
import com.evviren.hola.app.mvvm.violations.ViolationsRepository
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class, AppModule::class, FragmentModule::class, ActivityBuilder::class,
        ViewModelFactoryModule::class, ViewModelModule::class, CoroutinesScopesModule::class
    ]
)
interface AppComponent {

    /**
     * Dagger implements this Builder in the generated component, and it is the way callers
     * construct the graph.
     */
    @Component.Builder
    interface Builder {

        /**
         * The Application becomes a binding any module or injection target can request; the
         * generated build() throws IllegalStateException if this was not called first, because the
         * parameter is non-nullable.
         */
        @BindsInstance
        fun application(app: Application): Builder

        /**
         * Each call returns a new, independent graph; scoped instances are not shared between
         * graphs built separately.
         */
        fun build(): AppComponent
    }

    fun inject(app: HolaApp)

    /**
     * Like the other repository overloads, this injects an instance that already exists; its
     * members are only set once it is passed here, so code that runs earlier sees them unset.
     */
    fun inject(ageVerificationFailedRepository: AgeVerificationFailedRepository)

    fun inject(ageVerificationRepository: AgeVerificationRepository)

    fun inject(availabilityRepository: AvailabilityRepository)

    fun inject(banRepository: BanRepository)

    fun inject(baseFragment: BaseFragment)

    fun inject(callConnectionRepository: CallConnectionRepository)

    fun inject(callHeadService: CallHeadService)

    fun inject(callHeadServiceRepository: CallHeadServiceRepository)

    fun inject(callNotificationRepository: CallNotificationRepository)

    fun inject(callRequestRepository: CallRequestRepository)

    /**
     * View models passed here get field injection after construction, so what they receive does
     * not come through their constructor parameters.
     */
    fun inject(continueConversationDialogViewModel: ContinueConversationDialogViewModel)

    fun inject(matchedUserRepository: MatchedUserRepository)

    fun inject(reportUserRepository: ReportUserRepository)

    fun inject(videoCallRepository: VideoCallRepository)

    fun inject(preCallRepository: PreCallRepository)

    fun inject(videoCallViewModel: VideoCallViewModel)

    fun inject(callSearchViewModel: CallSearchViewModel)

    fun inject(missedMatchRepository: MissedMatchRepository)

    fun inject(randomCallRestRepository: RandomCallRepository)

    fun inject(randomCallViewModel: RandomCallViewModel)

    fun inject(callPermissionsRepository: CallPermissionsRepository)

    fun inject(chatRepository: ChatRepository)

    fun inject(termsAndConditionsRepository: TermsAndConditionsRepository)

    fun inject(contactUsRepository: ContactUsRepository)

    fun inject(contactUsViewModel: ContactUsViewModel)

    fun inject(conversationsRepository: ConversationsRepository)

    fun inject(baseNoVMDialogFragment: BaseNoVMDialogFragment)

    fun inject(creditHistoryRepository: CreditHistoryRepository)

    /**
     * Each fragment type needs its own overload; Dagger generates a separate members injector per
     * parameter type.
     */
    fun inject(fragment: BrowseFragment)

    fun inject(fragment: DiscoverFragment)

    fun inject(fragment: DiscoverMainFragment)

    fun inject(discoverRepository: DiscoverRepository)

    fun inject(followListRepository: FollowListRepository)

    fun inject(gameRepository: GameRepository)

    /**
     * Parameter names carry no meaning to Dagger; the type alone selects the injector, so names
     * such as repository here do not affect binding.
     */
    fun inject(repository: BackgammonRepository)

    fun inject(boxesRepository: BoxesRepository)

    fun inject(diamondsRepository: DiamondsRepository)

    fun inject(jelliesRepository: JelliesRepository)

    fun inject(remixRepository: RemixRepository)

    fun inject(challengeRepository: ChallengeRepository)

    fun inject(matchAndPlayRepository: MatchAndPlayRepository)

    fun inject(recentGamesRepository: RecentGamesRepository)

    fun inject(callGiftsRepository: GiftsRepository)

    fun inject(fragment: PendingTransferBottomSheet)

    fun inject(pendingTransferBottomSheetRepository: PendingTransferBottomSheetRepository)

    fun inject(pendingTransferBottomSheetViewModel: PendingTransferBottomSheetViewModel)

    fun inject(giftAboutRepository: GiftAboutRepository)

    fun inject(inAppNotificationRepository: InAppNotificationRepository)

    fun inject(instagramPopupRepository: InstagramPopupRepository)

    fun inject(sheet: AvailableGiftsBottomSheet)

    /**
     * As with the other base-type overloads, a subclass instance gets only the members
     * BaseStreamActivity declares.
     */
    fun inject(baseStreamActivity: BaseStreamActivity)

    fun inject(fragment: BroadcasterStreamEndFragment)

    fun inject(fragment: LiveFragment)

    fun inject(fragment: LiveStreamStartFragment)

    fun inject(fragment: StreamBlockFragment)

    fun inject(dialog: StreamProfileDialog)

    fun inject(fragment: ViewerStreamEndFragment)

    fun inject(fragment: ViewersAndGiftsBaseViewPagerFragment)

    fun inject(genderInfoRepository: GenderInfoRepository)

    /**
     * MainActivity can also be injected through the AndroidInjector that ActivityBuilder
     * contributes; that subcomponent sees this graph's bindings, and each injection run sets the
     * members again.
     */
    fun inject(mainActivity: MainActivity)

    fun inject(mainRepository: MainRepository)

    fun inject(pingRepository: PingRepository)

    fun inject(fragment: CallsFragment)

    fun inject(fragment: RecentCallsFragment)

    fun inject(startCallFragment: StartCallFragment)

    fun inject(startCallFragmentRepository: StartCallFragmentRepository)

    fun inject(matchPairsRepository: MatchPairsRepository)

    fun inject(mediaUploadActivity: MediaUploadActivity)

    fun inject(mediaUploadRepository: MediaUploadRepository)

    fun inject(activity: NativeAdActivity)

    fun inject(nativeAdFrequencyViewModel: NativeAdFrequencyViewModel)

    fun inject(nativeAdRepository: NativeAdRepository)

    fun inject(blockedUsersRepository: BlockedUsersRepository)

    fun inject(profileViewsRepository: ProfileViewsRepository)

    fun inject(profileEditRepository: ProfileEditRepository)

    fun inject(profilePhotoViewRepository: PhotoViewRepository)

    fun inject(reactionsRepository: ReactionsRepository)

    fun inject(profilePhotoSliderRepository: ProfilePhotoSliderRepository)

    fun inject(userCheckRepository: UserCheckRepository)

    fun inject(authenticationRepository: AuthenticationRepository)

    fun inject(loginRepository: LoginRepository)

    fun inject(fragment: NewStoreBottomSheet)

    fun inject(pricingViewModel: PricingViewModel)

    fun inject(bottomSheet: StoreBottomSheet)

    fun inject(storeRepository: StoreRepository)

    /**
     * The argument's static type must be StoreViewModel itself, or a subtype of it, for this
     * overload to be selected.
     */
    fun inject(storeViewModel: StoreViewModel)

    fun inject(fragment: StoryPlayerFragment)

    fun inject(storyRepository: StoryRepository)

    fun inject(storyHolderRepository: StoryHolderRepository)

    fun inject(storyUploadActivity: StoryUploadActivity)

    fun inject(locationSelectorRepository: LocationSelectorRepository)

    fun inject(subscriptionsDialogViewModel: SubscriptionsDialogViewModel)

    fun inject(translationsRepository: TranslationsRepository)

    fun inject(fragment: TrendingFragment)

    fun inject(repository: TrendingRepository)

    fun inject(viewModel: TrendingViewModel)

    fun inject(inAppBilling: InAppBilling)

    /**
     * A new injection target needs its own overload like this one; passing it through an overload
     * for a supertype compiles but skips the subtype's members.
     */
    fun inject(violationsRepository: ViolationsRepository)
}
