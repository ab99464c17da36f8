package com.evviren.hola.app.di.builder

import com.evviren.hola.app.mvvm.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates a subcomponent so MainActivity can be injected through AndroidInjection.
 */
@Module
internal abstract class ActivityBuilder {

    //Here, we pass the activity in which we plan to host our fragments with
    @ContributesAndroidInjector
    abstract fun contributeMainActivity(): MainActivity
}
