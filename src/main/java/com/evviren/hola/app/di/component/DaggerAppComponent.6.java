package com.evviren.hola.app.di.component;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.evviren.hola.app.aws.DeveloperAuthenticationProvider;
import com.evviren.hola.app.data.network.service.ApiService;
import com.evviren.hola.app.di.builder.ActivityBuilder_ContributeMainActivity;
import com.evviren.hola.app.di.module.FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationPermissionInfoDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLocationSettingsRequestDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideRemixFragment$app_mamboRelease;
import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory;
import com.evviren.hola.app.mvvm.cache.StoryMediaCacheDataSource;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository;
import com.evviren.hola.app.mvvm.call.CallConnectionRepository_MembersInjector;
import com.evviren.hola.app.mvvm.call.CallHeadService;
import com.evviren.hola.app.mvvm.call.CallHeadService_MembersInjector;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.call.MatchedUserRepository;
import com.evviren.hola.app.mvvm.call.random.CallSearchViewModel;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository;
import com.evviren.hola.app.mvvm.call.random.MissedMatchRepository_MembersInjector;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository;
import com.evviren.hola.app.mvvm.conditions.TermsAndConditionsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository;
import com.evviren.hola.app.mvvm.contactusform.ContactUsRepository_MembersInjector;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel;
import com.evviren.hola.app.mvvm.contactusform.ContactUsViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.core.BaseNoVMDialogFragment;
import com.evviren.hola.app.mvvm.discover.BrowseFragment;
import com.evviren.hola.app.mvvm.discover.BrowseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.discover.DiscoverFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment;
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment_MembersInjector;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonRepository_MembersInjector;
import com.evviren.hola.app.mvvm.game.remix.RemixFragment;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheet;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetRepository_MembersInjector;
import com.evviren.hola.app.mvvm.gifts.PendingTransferBottomSheetViewModel;
import com.evviren.hola.app.mvvm.lifecycle.ApplicationLifecycleCallbacks;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet;
import com.evviren.hola.app.mvvm.livestream.AvailableGiftsBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity;
import com.evviren.hola.app.mvvm.livestream.BaseStreamActivity_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.BroadcasterStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveFragment;
import com.evviren.hola.app.mvvm.livestream.LiveFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment;
import com.evviren.hola.app.mvvm.livestream.LiveStreamStartFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment;
import com.evviren.hola.app.mvvm.livestream.StreamBlockFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.StreamEventsManager;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog;
import com.evviren.hola.app.mvvm.livestream.StreamProfileDialog_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment;
import com.evviren.hola.app.mvvm.livestream.ViewerStreamEndFragment_MembersInjector;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment;
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsBaseViewPagerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainActivity;
import com.evviren.hola.app.mvvm.main.MainActivity_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment;
import com.evviren.hola.app.mvvm.main.calls.CallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment;
import com.evviren.hola.app.mvvm.main.calls.RecentCallsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.mediaupload.MediaUploadRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity;
import com.evviren.hola.app.mvvm.nativead.NativeAdActivity_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel;
import com.evviren.hola.app.mvvm.nativead.NativeAdFrequencyViewModel_MembersInjector;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository;
import com.evviren.hola.app.mvvm.nativead.NativeAdRepository_MembersInjector;
import com.evviren.hola.app.mvvm.store.NewStoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet;
import com.evviren.hola.app.mvvm.store.StoreBottomSheet_MembersInjector;
import com.evviren.hola.app.mvvm.store.StoreRepository;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorRepository_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment;
import com.evviren.hola.app.mvvm.trending.TrendingFragment;
import com.evviren.hola.app.mvvm.trending.TrendingFragment_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingRepository;
import com.evviren.hola.app.mvvm.trending.TrendingRepository_MembersInjector;
import com.evviren.hola.app.mvvm.trending.TrendingViewModel;
import com.evviren.hola.app.service.AppLifeCycleObserver;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Wires dependencies into the app's activities, fragments, view models and repositories.
 * Single-argument inject methods go through AppComponentImpl, and per-screen injection goes
 * through the subcomponents that share its providers.
 */
public final class DaggerAppComponent {
  /**
   * Holds the app-wide providers. The activity and fragment subcomponents below keep a reference
   * to one instance of this class and read these fields directly instead of keeping their own
   * copies. So whatever scoping an app-level provider applies also holds for everything injected
   * through a subcomponent.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<ApiService> provideApiServiceProvider;

    private Provider<AppLifeCycleObserver> provideAppLifeCycleObserverProvider;

    private Provider<ApplicationLifecycleCallbacks> provideApplicationLifecycleCallbacksProvider;

    private Provider<DeveloperAuthenticationProvider> provideDevAuthProvider;

    private Provider<PopoverManager> providePopoverManagerProvider;

    private Provider<TransferUtility> provideTransferUtilityProvider;

    private Provider<CoroutineScope> providesCoroutineScopeProvider;

    private Provider<StoryMediaCacheDataSource> storyMediaCacheDataSourceProvider;

    private Provider<StreamEventsManager> streamEventsManagerProvider;

    private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

    /**
     * Each injectX method sets the members on the given object and returns that same object. Every
     * get() call here runs at injection time, so the dependency has to be resolvable before the
     * object is used.
     */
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

    /**
     * The service only receives the lifecycle callbacks. MainActivity and BaseStreamActivity read
     * the same provider field, so any sharing of that instance is decided by that provider.
     */
    private CallHeadService injectCallHeadService(CallHeadService instance) {
      CallHeadService_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    private ContinueConversationDialogViewModel injectContinueConversationDialogViewModel(
        ContinueConversationDialogViewModel instance) {
      // The service is wrapped in a Lazy, so the ApiService is not resolved when this view model
      // is injected. It is resolved on the first get() call, and later calls on the same Lazy
      // return that same instance.
      ContinueConversationDialogViewModel_MembersInjector.injectApiService(instance, DoubleCheck.lazy(provideApiServiceProvider));
      return instance;
    }

    /**
     * The media cache is deferred through a Lazy, so the fragment does not create the cache until
     * it first reads it.
     */
    private StoryPlayerFragment injectStoryPlayerFragment(StoryPlayerFragment instance) {
      StoryPlayerFragment_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(storyMediaCacheDataSourceProvider));
      return instance;
    }

    /**
     * Both managers are resolved here, when the fragment is injected. They are not wrapped in a
     * Lazy.
     */
    private CallsFragment injectCallsFragment(CallsFragment instance) {
      CallsFragment_MembersInjector.injectPopoverManager(instance, providePopoverManagerProvider.get());
      CallsFragment_MembersInjector.injectAppLifeCycleObserver(instance, provideAppLifeCycleObserverProvider.get());
      return instance;
    }

    private RecentCallsFragment injectRecentCallsFragment(RecentCallsFragment instance) {
      // The factory is handed over as a Lazy. It is only built when the fragment first calls
      // get(), and each Lazy keeps the instance it resolved on that call. The other fragments
      // below that take a lazy factory follow the same rule.
      RecentCallsFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(viewModelProviderFactoryProvider));
      return instance;
    }

    /**
     * The API service and the coroutine scope are both taken when the sheet is injected. Any work
     * the sheet starts in that scope runs wherever that provider's scope leads.
     */
    private StoreBottomSheet injectStoreBottomSheet(StoreBottomSheet instance) {
      StoreBottomSheet_MembersInjector.injectApiService(instance, provideApiServiceProvider.get());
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

    /**
     * Upload utility and authentication provider are resolved together. Either provider can fail
     * and stop injection before the view model is used.
     */
    private ContactUsViewModel injectContactUsViewModel(ContactUsViewModel instance) {
      ContactUsViewModel_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      ContactUsViewModel_MembersInjector.injectDeveloperAuthenticationProvider(instance, provideDevAuthProvider.get());
      return instance;
    }

    private NativeAdActivity injectNativeAdActivity(NativeAdActivity instance) {
      // This takes the factory right away, unlike the fragments that get a Lazy. The media cache
      // on the next line is still deferred until the activity first reads it.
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

    /**
     * Four members are set in a row. Each provider is resolved at this point, not when the
     * activity first uses the member, so a failing provider makes injection throw before any later
     * member is set.
     */
    private BaseStreamActivity injectBaseStreamActivity(BaseStreamActivity instance) {
      BaseStreamActivity_MembersInjector.injectViewModelFactory(instance, viewModelProviderFactory());
      BaseStreamActivity_MembersInjector.injectStreamEventsManager(instance, streamEventsManagerProvider.get());
      BaseStreamActivity_MembersInjector.injectTransferUtility(instance, provideTransferUtilityProvider.get());
      BaseStreamActivity_MembersInjector.injectApplicationLifecycleCallbacks(instance, provideApplicationLifecycleCallbacksProvider.get());
      return instance;
    }

    private LiveFragment injectLiveFragment(LiveFragment instance) {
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
     * These types get nothing from this component. Calling inject on them is allowed and leaves
     * the instance unchanged.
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
   * Injects MainActivity using the providers of the app component it was created with. The
   * activity passed to the constructor is not kept.
   */
  private static final class MainActivitySubcomponentImpl implements ActivityBuilder_ContributeMainActivity.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * The activity argument is accepted but not stored. Only the parent component is retained.
     */
    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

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
   * Handles DiscoverMainFragment when it is injected through its own subcomponent rather than
   * directly through AppComponentImpl.
   */
  private static final class DiscoverMainFragmentSubcomponentImpl implements FragmentModule_ProvideDiscoverMainFragment$app_mamboRelease.DiscoverMainFragmentSubcomponent {
    private final DiscoverMainFragmentSubcomponentImpl discoverMainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DiscoverMainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DiscoverMainFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      // This binding must stay the same as the injectDiscoverMainFragment in AppComponentImpl. A
      // DiscoverMainFragment can be injected by either path, and if the two differ the fragment
      // ends up with different dependencies depending on which path ran.
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, DoubleCheck.lazy(appComponentImpl.viewModelProviderFactoryProvider));
      return instance;
    }

    @Override
    public void inject(DiscoverMainFragment arg0) {
      injectDiscoverMainFragment(arg0);
    }
  }

  /**
   * Injects RemixFragment through its subcomponent, setting only the story upload repository
   * declared on BaseFragment.
   */
  private static final class RemixFragmentSubcomponentImpl implements FragmentModule_ProvideRemixFragment$app_mamboRelease.RemixFragmentSubcomponent {
    private final RemixFragmentSubcomponentImpl remixFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RemixFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        RemixFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    private RemixFragment injectRemixFragment(RemixFragment instance) {
      // The field belongs to BaseFragment, so its injector sets it here on behalf of
      // RemixFragment. The provider's value is cast to StoryUploadRepository before it is passed
      // in.
      BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
      return instance;
    }

    @Override
    public void inject(RemixFragment arg0) {
      injectRemixFragment(arg0);
    }
  }

  /**
   * Satisfies the subcomponent contract for this dialog. Its inject method sets no members, so the
   * dialog gets no dependencies from here.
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
   * Like the permission dialog subcomponent, this one keeps the parent component but injects
   * nothing into the fragment it receives.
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
}
