/*
 * Declares an empty repository class with no state or members.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

class CountriesDialogRepository
