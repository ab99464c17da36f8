/*
 * Loads the dial-code list as the view model is built. It reads a JSON string through the
 * provider's ResourceManager and turns each countryCodes entry into a CountryCode. Each entry is
 * matched to an installed Locale. The list is then sorted and posted to countryPrefixLiveData.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evviren.hola.app.mvvm.core.BaseViewModel
import org.json.JSONObject
import java.util.Locale

class CountriesDialogViewModel(
    countriesDialogDependencyProvider: CountriesDialogDependencyProvider
) : BaseViewModel() {

    private val resourceManager = countriesDialogDependencyProvider.resourceManager

    private val mutableCountryPrefixLiveData = MutableLiveData<List<CountryCode>>()
    val countryPrefixLiveData: LiveData<List<CountryCode>>
        get() = mutableCountryPrefixLiveData

    init {
        fetchCountyPrefixList()
    }

    private fun fetchCountyPrefixList() {
        val result = resourceManager.getCountyPrefixes()
        val countryCodes = mutableListOf<CountryCode>()
        // If the countryCodes array or a dial_code, code or name key is missing, the org.json
        // getters throw JSONException during construction.
        val jsonArray = JSONObject(result).getJSONArray("countryCodes")
        for (index in 0 until jsonArray.length()) {
            val dialCode = jsonArray.getJSONObject(index).getString("dial_code")
            val code = jsonArray.getJSONObject(index).getString("code")
            val name = jsonArray.getJSONObject(index).getString("name")
            val locale = getLocaleByCountryCode(code)
            countryCodes.add(
                CountryCode(
                    locale = locale,
                    countryName = name,
                    code = code,
                    dialCode = dialCode
                )
            )
        }

        // Entries with a locale come first, ordered by their displayCountry in the default locale
        // using case-sensitive String.compareTo. For example, France sorts before Spain. The
        // stable sort moves entries with no locale to the end, in their parsed order.
        countryCodes.sortWith(Comparator<CountryCode> { lhs, rhs ->
            when {
                lhs.locale == null && rhs.locale == null -> {
                    0
                }
                lhs.locale == null -> {
                    1
                }
                rhs.locale == null -> {
                    -1
                }
                else -> {
                    val s1 = lhs.locale.displayCountry
                    val s2 = rhs.locale.displayCountry
                    s1.compareTo(s2)
                }

            }

        })
        // postValue hands the list over to the main thread, so observers receive it later.
        mutableCountryPrefixLiveData.postValue(countryCodes)
    }

    private fun getLocaleByCountryCode(countryCode: String): Locale? {
        // Returns the first installed locale whose country exactly matches the code, or null.
        return Locale.getAvailableLocales().firstOrNull {
            it.country == countryCode
        }
    }

    data class CountryCode(
        val locale: Locale?,
        val countryName: String? = null,
        val code: String? = null,
        val dialCode: String
    )
}
