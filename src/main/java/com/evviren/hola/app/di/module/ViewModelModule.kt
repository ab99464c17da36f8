/*
 * Collects the app's ViewModels into a Dagger multibound map, one entry per method, keyed by the
 * class named in each @ViewModelKey annotation. Each @Binds method has no body and is never
 * called; Dagger reads only the annotation, the parameter type and the return type. A ViewModel
 * class not listed here has no entry, so anything that looks it up in the map finds nothing.
 * Dagger needs a binding for each parameter type, such as an @Inject constructor, or the graph
 * fails to compile.
 */
package com.evviren.hola.app.di.module

import androidx.lifecycle.ViewModel
import com.evviren.hola.app.di.ViewModelKey
import com.evviren.hola.app.mvvm.appsettings.AppSettingsViewModel
import com.evviren.hola.app.mvvm.discover.BrowseViewModel
import com.evviren.hola.app.mvvm.game.gameEnd.GameEndViewModel
import com.evviren.hola.app.mvvm.livestream.LiveStreamViewModel
import com.evviren.hola.app.mvvm.livestream.ViewersAndGiftsViewModel
import com.evviren.hola.app.mvvm.main.calls.RecentsViewModel
import com.evviren.hola.app.mvvm.permission.PermissionViewModel
import com.evviren.hola.app.mvvm.profile.ProfileViewModel
import com.evviren.hola.app.mvvm.settings.SettingsViewModel
import com.evviren.hola.app.mvvm.setup.SetupViewModel
import com.evviren.hola.app.mvvm.setup.gender.GenderViewModel
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel
import com.evviren.hola.app.mvvm.setup.username.UserNameViewModel
import com.evviren.hola.app.mvvm.splash.SplashViewModel
import com.evviren.hola.app.mvvm.started.GetStartedViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * The parameter name accountViewModel, repeated in the next four methods, has no effect on the
     * binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(GetStartedViewModel::class)
    abstract fun bindGetStartedViewModel(accountViewModel: GetStartedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GenderViewModel::class)
    abstract fun bindGenderViewModel(accountViewModel: GenderViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PermissionViewModel::class)
    abstract fun bindPermissionViewModel(accountViewModel: PermissionViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SetupViewModel::class)
    abstract fun bindSetupViewModel(accountViewModel: SetupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UserNameViewModel::class)
    abstract fun bindUserNameViewModel(accountViewModel: UserNameViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GameEndViewModel::class)
    abstract fun bindGameEndViewModel(gameEndViewModel: GameEndViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun bindSettingsViewModel(settingsViewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AppSettingsViewModel::class)
    abstract fun bindAppSettingsViewModel(appSettingsViewModel: AppSettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(LiveStreamViewModel::class)
    abstract fun bindLiveStreamViewModel(liveStreamViewModel: LiveStreamViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecentsViewModel::class)
    abstract fun bindRecentsViewModel(recentsViewModel: RecentsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ViewersAndGiftsViewModel::class)
    abstract fun bindViewersAndGiftsViewModel(viewersAndGiftsViewModel: ViewersAndGiftsViewModel): ViewModel

    /**
     * The key comes from the annotation, so this entry is BrowseViewModel whatever the method name
     * says.
     */
    @Binds
    @IntoMap
    @ViewModelKey(BrowseViewModel::class)
    abstract fun bindNewDiscoverViewModel(viewModel: BrowseViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SpokenLanguagesViewModel::class)
    abstract fun bindSpokenLanguagesViewModel(viewModel: SpokenLanguagesViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(viewModel: ProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    abstract fun bindSplashViewModel(viewModel: SplashViewModel): ViewModel
}
