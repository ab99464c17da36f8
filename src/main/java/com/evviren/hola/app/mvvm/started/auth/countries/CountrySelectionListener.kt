/*
 * Receives the request to open the country picker and the flag and dial code picked there.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

interface CountrySelectionListener {
    fun startCountriesDialog()
    fun onCountrySelected(flag: String, dialCode: String)
}
