/*
 * Supplies the countries dialog view model with its repository and its resource access.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import com.evviren.hola.app.managers.ResourceManager

interface CountriesDialogDependencyProvider {
    val countriesDialogRepository: CountriesDialogRepository
    val resourceManager: ResourceManager
}
