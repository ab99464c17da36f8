package com.evviren.hola.app.di.component;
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
import com.evviren.hola.app.di.module.FragmentModule_ProvideAppSettingsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideCountriesDialogFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideLanguagesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideMainFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideNewSettingsFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideProfileFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSpokenLanguagesFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideStoryPlayerFragment$app_mamboRelease;
import com.evviren.hola.app.di.module.FragmentModule_ProvideSubPromotionDialogFragment$app_mamboRelease;
import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment;
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment;
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment;
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment;
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment;
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment;
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment;
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment;
import com.evviren.hola.app.mvvm.languages.LanguagesFragment;
import com.evviren.hola.app.mvvm.main.MainFragment;
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment;
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment;
import com.evviren.hola.app.mvvm.permission.PermissionFragment;
import com.evviren.hola.app.mvvm.profile.ProfileFragment;
import com.evviren.hola.app.mvvm.settings.SettingsFragment;
import com.evviren.hola.app.mvvm.setup.SetupFragment;
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment;
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment;
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment;
import com.evviren.hola.app.mvvm.splash.SplashFragment;
import com.evviren.hola.app.mvvm.started.GetStartedFragment;
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment;
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment;
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment;
import dagger.internal.Preconditions;

/**
 * This class holds one subcomponent factory per fragment type. Each factory is a static nested
 * class with a private constructor, so only this class can create them, and none keeps an implicit
 * reference to an outer DaggerAppComponent instance.
 */
public final class DaggerAppComponent {

    /**
     * This factory builds the subcomponent for ContinueConversationDialogFragment. It keeps no
     * state about any fragment, so one instance can serve every showing of the dialog.
     */
    private static final class ContinueConversationDialogFragmentSubcomponentFactory
            implements FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent.Factory {
        /**
         * This is the shared component, passed on unchanged to every subcomponent this factory
         * creates. It is set once in the constructor and never replaced.
         */
        private final AppComponentImpl appComponentImpl;

        private ContinueConversationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        /**
         * This is called once for each fragment instance to be injected. Every call returns a new
         * subcomponent, so two fragments of the same type never share one, and a recreated
         * fragment gets a fresh one.
         */
        @Override
        public FragmentModule_ContinueConversationDialogFragment$app_mamboRelease.ContinueConversationDialogFragmentSubcomponent create(ContinueConversationDialogFragment continueConversationDialogFragment) {
            // A null fragment stops here with a NullPointerException before any subcomponent is
            // built. The same check guards every create method in this class.
            Preconditions.checkNotNull(continueConversationDialogFragment);
            // The shared component goes first and the fragment second, in the order the
            // subcomponent constructor takes them.
            return new ContinueConversationDialogFragmentSubcomponentImpl(appComponentImpl, continueConversationDialogFragment);
        }
    }

    /**
     * This factory builds the subcomponent for AgeVerificationDialogFragment. It holds only the
     * shared component, so it can be reused for every showing.
     */
    private static final class AgeVerificationDialogFragmentSubcomponentFactory
            implements FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private AgeVerificationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentModule_ProvideAgeVerificationDialogFragment$app_mamboRelease.AgeVerificationDialogFragmentSubcomponent create(AgeVerificationDialogFragment ageVerificationDialogFragment) {
            // A null dialog fails here, before a subcomponent exists.
            Preconditions.checkNotNull(ageVerificationDialogFragment);
            return new AgeVerificationDialogFragmentSubcomponentImpl(appComponentImpl, ageVerificationDialogFragment);
        }
    }

    /**
     * This factory builds the subcomponent for CountriesDialogFragment. Each create call yields a
     * new subcomponent bound to the one fragment passed in.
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
     * This factory builds the subcomponent for SubPromotionDialogFragment. It follows the same
     * rules as the other factories: null is rejected, and a new subcomponent is made per call.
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
     * This factory builds the subcomponent for StoryPlayerFragment. The player fragment passed to
     * create is the only per-instance state the new subcomponent receives.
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
     * This factory builds the subcomponent for MainFragment. Each MainFragment instance gets its
     * own subcomponent, while all of them share appComponentImpl.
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
     * This factory builds the subcomponent for ProfileFragment. Its create method never returns
     * null: it either throws on a null fragment or returns a new subcomponent.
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
     * This factory builds the subcomponent for LanguagesFragment. SpokenLanguagesFragment has its
     * own factory further down, and the two are not interchangeable.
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
     * This factory builds the subcomponent for AppSettingsFragment. SettingsFragment uses a
     * separate factory and a separate interface.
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
     * The interface implemented here takes its name from ProvideNewSettingsFragment, while the
     * fragment type is SettingsFragment. A rename on either side has to keep the two in step.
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
     * This factory builds the subcomponent for SpokenLanguagesFragment, which is a different
     * fragment type from LanguagesFragment.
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
     * This factory builds the subcomponent for StartCallFragment. Each create call binds a new
     * subcomponent to exactly one StartCallFragment.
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
     * This factory builds the subcomponent for PermissionFragment. It keeps no per-fragment state,
     * so one factory can be reused for every instance.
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
     * This factory builds the subcomponent for GenderFragment. The fragment is checked for null
     * before the subcomponent is constructed.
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
     * This factory builds the subcomponent for UserNameFragment. Every create call yields a new
     * subcomponent rather than a cached one.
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
     * This factory builds the subcomponent for SetupFragment. GenderFragment, UserNameFragment and
     * SpokenLanguagesFragment each have their own factory.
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
     * This factory builds the subcomponent for GetStartedFragment. The shared component is passed
     * through to the subcomponent as is.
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
     * This factory builds the subcomponent for SplashFragment. Like every factory here, it is
     * created only inside this class because its constructor is private.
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
     * This factory builds the subcomponent for GameEndFragment. That fragment type has its own
     * factory, separate from the factories for the individual game fragments.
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
     * This factory builds the subcomponent for BoxesFragment. A new subcomponent is made for each
     * fragment instance.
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
     * This factory builds the subcomponent for JelliesFragment. It is kept separate from the
     * DiamondsFragment factory, and each handles only its own fragment type.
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
     * This factory builds the subcomponent for DiamondsFragment. A null fragment is rejected
     * before anything is built.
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
     * This factory builds the subcomponent for MatchPairsFragment. It holds only the shared
     * component, so it can be reused across instances.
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
     * This factory builds the subcomponent for BackgammonFragment. Each create call gives the
     * fragment its own new subcomponent, tied to the same shared component.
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
