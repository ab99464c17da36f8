/*
 * Registers each listed fragment and dialog fragment with dagger-android so that it can receive
 * field injection. For each @ContributesAndroidInjector method, Dagger generates a subcomponent
 * and puts its factory into the map that DispatchingAndroidInjector consults, keyed by the
 * returned class. These methods are never called, and their names have no effect. When a fragment
 * asks for injection, the lookup uses its exact runtime class, and a class missing here makes the
 * dispatching injector throw IllegalArgumentException.
 */
package com.evviren.hola.app.di.module

import com.evviren.hola.app.mvvm.ageverification.AgeVerificationDialogFragment
import com.evviren.hola.app.mvvm.appreview.AppReviewDialogFragment
import com.evviren.hola.app.mvvm.appsettings.AppSettingsFragment
import com.evviren.hola.app.mvvm.call.ContinueConversationDialogFragment
import com.evviren.hola.app.mvvm.discover.DiscoverMainFragment
import com.evviren.hola.app.mvvm.game.backgammon.BackgammonFragment
import com.evviren.hola.app.mvvm.game.boxes.BoxesFragment
import com.evviren.hola.app.mvvm.game.crush.diamonds.DiamondsFragment
import com.evviren.hola.app.mvvm.game.crush.jellies.JelliesFragment
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndFragment
import com.evviren.hola.app.mvvm.game.remix.RemixFragment
import com.evviren.hola.app.mvvm.instagrampopup.InstagramPopupDialogFragment
import com.evviren.hola.app.mvvm.languages.LanguagesFragment
import com.evviren.hola.app.mvvm.main.MainFragment
import com.evviren.hola.app.mvvm.main.calls.GoogleServiceWarningDialogFragment
import com.evviren.hola.app.mvvm.main.calls.StartCallFragment
import com.evviren.hola.app.mvvm.matchpairs.MatchPairsFragment
import com.evviren.hola.app.mvvm.permission.PermissionFragment
import com.evviren.hola.app.mvvm.profile.ProfileFragment
import com.evviren.hola.app.mvvm.settings.SettingsFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import com.evviren.hola.app.mvvm.setup.gender.GenderFragment
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesFragment
import com.evviren.hola.app.mvvm.setup.username.UserNameFragment
import com.evviren.hola.app.mvvm.splash.SplashFragment
import com.evviren.hola.app.mvvm.started.GetStartedFragment
import com.evviren.hola.app.mvvm.started.auth.countries.CountriesDialogFragment
import com.evviren.hola.app.mvvm.story.StoryPlayerFragment
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationPermissionInfoDialogFragment
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSettingsRequestDialogFragment
import com.evviren.hola.app.mvvm.subpromotion.SubPromotionDialogFragment
import com.evviren.hola.app.mvvm.subscriptions.SubscriptionsDialogFragment
import com.evviren.hola.app.mvvm.view.WarningBaseDialogFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentModule {

    /**
     * The annotation lists no modules, so each generated subcomponent sees only the bindings of
     * the component that includes this module, such as the AppModule singletons.
     */
    @ContributesAndroidInjector
    internal abstract fun provideMainFragment(): MainFragment

    @ContributesAndroidInjector
    internal abstract fun provideStoryPlayerFragment(): StoryPlayerFragment

    @ContributesAndroidInjector
    internal abstract fun provideGoogleServiceWarningDialogFragment(): GoogleServiceWarningDialogFragment

    /**
     * This name has neither the provide nor the contribute prefix that the others use; Dagger
     * reads only the annotation and the return type, so the name can be anything.
     */
    @ContributesAndroidInjector
    internal abstract fun continueConversationDialogFragment(): ContinueConversationDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeStartCallFragment(): StartCallFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSplashFragment(): SplashFragment

    @ContributesAndroidInjector
    internal abstract fun provideDiscoverMainFragment(): DiscoverMainFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGetStartedFragment(): GetStartedFragment

    @ContributesAndroidInjector
    internal abstract fun contributePermissionFragment(): PermissionFragment

    @ContributesAndroidInjector
    internal abstract fun contributeUserNameFragment(): UserNameFragment

    /**
     * A dialog fragment registers the same way as a plain fragment, because the map key is simply
     * its class.
     */
    @ContributesAndroidInjector
    internal abstract fun provideLocationSettingsRequestDialogFragment(): LocationSettingsRequestDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideLocationPermissionInfoDialogFragment(): LocationPermissionInfoDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGenderFragment(): GenderFragment

    @ContributesAndroidInjector
    internal abstract fun contributeSetupFragment(): SetupFragment

    /**
     * No scope annotation is present, so dagger-android creates a fresh subcomponent for each
     * injected fragment instance.
     */
    @ContributesAndroidInjector
    internal abstract fun provideRemixFragment(): RemixFragment

    /**
     * The map is keyed by exact class, so this entry serves only instances whose class is exactly
     * WarningBaseDialogFragment and not any subclass.
     */
    @ContributesAndroidInjector
    internal abstract fun provideWarningBaseDialogFragment(): WarningBaseDialogFragment

    @ContributesAndroidInjector
    internal abstract fun contributeGameEndFragment(): GameEndFragment

    @ContributesAndroidInjector
    internal abstract fun contributeDiamondsFragment(): DiamondsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeJelliesFragment(): JelliesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBoxesFragment(): BoxesFragment

    @ContributesAndroidInjector
    internal abstract fun contributeMatchPairsFragment(): MatchPairsFragment

    @ContributesAndroidInjector
    internal abstract fun contributeBackgammonFragment(): BackgammonFragment

    @ContributesAndroidInjector
    internal abstract fun provideAgeVerificationDialogFragment(): AgeVerificationDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideInstagramPopupDialogFragment(): InstagramPopupDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideAppReviewDialogFragment(): AppReviewDialogFragment

    /**
     * The key comes from the return type, so this method binds SettingsFragment even though its
     * name says something else.
     */
    @ContributesAndroidInjector
    internal abstract fun provideNewSettingsFragment(): SettingsFragment

    @ContributesAndroidInjector
    internal abstract fun provideSubscriptionsDialogFragment(): SubscriptionsDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideSubPromotionDialogFragment(): SubPromotionDialogFragment

    @ContributesAndroidInjector
    internal abstract fun provideAppSettingsFragment(): AppSettingsFragment

    @ContributesAndroidInjector
    internal abstract fun provideSpokenLanguagesFragment(): SpokenLanguagesFragment

    /**
     * LanguagesFragment and SpokenLanguagesFragment are separate classes in different packages,
     * and each needs its own entry to be injectable.
     */
    @ContributesAndroidInjector
    internal abstract fun provideLanguagesFragment(): LanguagesFragment

    @ContributesAndroidInjector
    internal abstract fun provideProfileFragment(): ProfileFragment

    /**
     * Two methods returning the same type would produce a duplicate map key, which Dagger reports
     * at compile time.
     */
    @ContributesAndroidInjector
    internal abstract fun provideCountriesDialogFragment(): CountriesDialogFragment
}
