/*
 * Binds ViewModelProviderFactory as the ViewModelProvider.Factory, so injecting that interface
 * yields it without a provider method.
 */
package com.evviren.hola.app.di.module

import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.mvvm.base.ViewModelProviderFactory
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    abstract fun bindViewModelFactory(viewModelFactory: ViewModelProviderFactory): ViewModelProvider.Factory
}
