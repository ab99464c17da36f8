package com.evviren.hola.app.di.component;
import com.evviren.hola.app.di.module.FragmentModule_ContinueConversationDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeGenderFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributePermissionFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeStartCallFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ContributeUserNameFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppReviewDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppSettingsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideGoogleServiceWarningDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideInstagramPopupDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLanguagesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideMainFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideNewSettingsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideProfileFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubscriptionsDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease;
import com.evviren.hola.app.managers.PopoverManager;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.base.BaseFragment_MembersInjector;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment;
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment_MembersInjector;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.profile.ProfileFragment_MembersInjector;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.settings.SettingsFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment_MembersInjector;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment_MembersInjector;
import com.evviren.hola.app.mvvm.story.upload.StoryUploadRepository;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment_MembersInjector;
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment;
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment;
import dagger.internal.DoubleCheck;

/**
 * Holds one subcomponent class per fragment type. Each class implements the matching Subcomponent
 * interface nested in a FragmentModule_ class, and its inject method fills that fragment's fields
 * from providers held by AppComponentImpl.
 */
public final class DaggerAppComponent {

    /**
     * Injects nothing: inject returns without touching the fragment. A field added to
     * WarningBaseDialogFragment for injection stays unset until this method assigns it.
     */
    private static final class WarningBaseDialogFragmentSubcomponentImpl
            implements FragmentModule_ProvideWarningBaseDialogFragment$app_mamboRelease.WarningBaseDialogFragmentSubcomponent {
        private final WarningBaseDialogFragmentSubcomponentImpl warningBaseDialogFragmentSubcomponentImpl = this;

        /**
         * Fields come only from AppComponentImpl's providers and factories, which is why every
         * subcomponent keeps this reference.
         */
        private final AppComponentImpl appComponentImpl;

        /**
         * One subcomponent is built for each fragment instance, and it keeps only the parent
         * component.
         */
        private WarningBaseDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                WarningBaseDialogFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(WarningBaseDialogFragment fragment) {
        }

    }

    /**
     * Injects nothing, so AppReviewDialogFragment gets no fields from this component.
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

    /**
     * Injects nothing, so GoogleServiceWarningDialogFragment gets no fields from this component.
     */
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
     * Injects nothing, so InstagramPopupDialogFragment gets no fields from this component.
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

    /**
     * Injects nothing, so SubscriptionsDialogFragment gets no fields from this component.
     */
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
     * Injects nothing, so ContinueConversationDialogFragment gets no fields from this component.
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

    /**
     * Injects nothing, so AgeVerificationDialogFragment gets no fields from this component.
     */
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

    /**
     * Injects nothing, so CountriesDialogFragment gets no fields from this component.
     */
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
     * Only the PopoverManager is injected here. This fragment does not receive the
     * StoryUploadRepository that the BaseFragment injector sets elsewhere.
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

        /**
         * Returns the same instance it was given so calls can be chained. inject ignores the
         * return value.
         */
        private SubPromotionDialogFragment injectSubPromotionDialogFragment(
                SubPromotionDialogFragment instance) {
            // get() runs during injection, so any cost or failure in creating the PopoverManager
            // happens inside inject. The cast relies on the provider yielding a PopoverManager,
            // and anything else throws ClassCastException here.
            SubPromotionDialogFragment_MembersInjector.injectPopoverManager(instance, (PopoverManager) appComponentImpl.providePopoverManagerProvider.get());
            return instance;
        }

    }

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
            // The fragment receives a Lazy, not the data source, so
            // storyMediaCacheDataSourceProvider is not called during injection. The first get() on
            // the Lazy calls the provider and later calls return that same object. Each injection
            // makes a new Lazy, so two fragments share one instance only if the provider itself
            // does.
            StoryPlayerFragment_MembersInjector.injectStoryMediaCacheDataSource(instance, DoubleCheck.lazy(appComponentImpl.storyMediaCacheDataSourceProvider));
            return instance;
        }

    }

    /**
     * Receives only the base-class field and no view model factory, unlike the other BaseFragment
     * subclasses here.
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
            // The provider is called once per injection. Whether fragments share one repository
            // depends on how AppComponentImpl builds that provider.
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            return instance;
        }

    }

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

        /**
         * The base-class field is set first, then the subclass's own field. Both are set before
         * inject returns, so neither may be read earlier.
         */
        private ProfileFragment injectProfileFragment(ProfileFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            // viewModelProviderFactory() is called again for every injection. Whether it returns a
            // new factory each time is decided in AppComponentImpl.
            ProfileFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
            return instance;
        }
    }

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

        /**
         * Same two-step order as ProfileFragment: the StoryUploadRepository first, then the view
         * model factory.
         */
        private LanguagesFragment injectLanguagesFragment(LanguagesFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            LanguagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
            return instance;
        }
    }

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

        /**
         * Same two-step order as ProfileFragment: the StoryUploadRepository first, then the view
         * model factory.
         */
        private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            AppSettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
            return instance;
        }
    }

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

        /**
         * Same two-step order as ProfileFragment: the StoryUploadRepository first, then the view
         * model factory.
         */
        private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
            return instance;
        }
    }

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

        /**
         * Same two-step order as ProfileFragment: the StoryUploadRepository first, then the view
         * model factory.
         */
        private SpokenLanguagesFragment injectSpokenLanguagesFragment(SpokenLanguagesFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            SpokenLanguagesFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.viewModelProviderFactory());
            return instance;
        }
    }

    /**
     * Injects nothing. StartCallFragment gets neither the StoryUploadRepository nor a view model
     * factory from this component.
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

        /**
         * Sets three fields: the base repository, then the view model factory, then the
         * PopoverManager. Every provider is called here during injection, not when the fragment
         * first reads the field.
         */
        private PermissionFragment injectPermissionFragment(PermissionFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            PermissionFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
            PermissionFragment_MembersInjector.injectPopoverManager(instance, (PopoverManager) appComponentImpl.providePopoverManagerProvider.get());
            return instance;
        }
    }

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

        /**
         * Sets the base repository first, then the fragment's view model factory, both through
         * providers called at injection time.
         */
        private GenderFragment injectGenderFragment(GenderFragment instance) {
            BaseFragment_MembersInjector.injectStoryUploadRepository(instance, (StoryUploadRepository) appComponentImpl.provideStoryUploadRepositoryProvider.get());
            GenderFragment_MembersInjector.injectViewModeFactory(instance, appComponentImpl.viewModelProviderFactory());
            return instance;
        }
    }

    private static final class UserNameFragmentSubcomponentImpl
            implements FragmentModule_ContributeUserNameFragment$app_mamboRelease.UserNameFragmentSubcomponent {
        private final UserNameFragmentSubcomponentImpl userNameFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private UserNameFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, UserNameFragment fragment) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public void inject(UserNameFragment fragment) {
            injectUserNameFragment(fragment);
        }

    }
}
