/*
 * Shows the spoken languages from an activity-scoped view model as a checkable list sorted by
 * name, and sends ticks back to it. Each emission of language codes stores the codes and their
 * display names in the view model and rebuilds the shared list unchecked. That emission, a new
 * chosen set or a readiness signal each re-mark the checks. Clicks turn the shown name into a code
 * before adding or removing it. updateLanguages runs when the view is destroyed.
 */
package com.evviren.hola.app.mvvm.languages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.evviren.hola.app.R
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.language.LanguageListAdapter
import com.evviren.hola.app.mvvm.setup.language.SpokenLanguagesViewModel

import java.util.Locale

import javax.inject.Inject

class LanguagesFragment  : BaseFragment() {

    @BindView(R.id.recyclerView) lateinit var langRecyclerView: RecyclerView
    @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var languagesViewModel: SpokenLanguagesViewModel
    /**
     * The adapter holds this same list object, so it is only ever changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    var languages : ArrayList<Pair<String, Boolean>> = ArrayList()
    var langsChosen = HashSet<String>()

    companion object {
        const val TAG = "LanguagesFragment"
    }

    override fun setLayoutId() = R.layout.fragment_languages

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.settings_languages_title)

        activity?.let {
            languagesViewModel =
                ViewModelProvider(it, viewModelFactory).get(SpokenLanguagesViewModel::class.java)
        }

        // The adapter reports the displayed name, and the view model's lookup turns it back into a
        // code.
        val languageLVClick: (langName: String, isChecked: Boolean) -> Unit =
            { langName, isChecked ->itemClicked(languagesViewModel.getLanguageCode(langName), isChecked) }

        val langAdapter = LanguageListAdapter(R.layout.checkbox_list_item_left, languages, languageLVClick)

        toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }

        langRecyclerView.layoutManager = LinearLayoutManager(activity)
        langRecyclerView.adapter = langAdapter

        // Asking before observing loses nothing, because LiveData hands the latest value to an
        // observer once it becomes active.
        languagesViewModel.getSpokenLanguages()
        languagesViewModel.languagesLiveData.observe(viewLifecycleOwner, {langsAvail->
            languagesViewModel.languageCodes = langsAvail

            for(langCode in langsAvail) {
                // For example, with an English default locale, "fr" maps to "French".
                languagesViewModel.languageNames[langCode] = Locale(langCode).displayName
            }

            // The list is rebuilt unchecked on each emission, then the chosen set is marked on it
            // (here and as the set changes, whichever of the two answers comes first).
            languages.clear()
            for (langCode in langsAvail) {
                languages.add(Pair(Locale(langCode).displayName, false))
            }

            if(languages.size > 1) {
                // sortBy uses String.compareTo, so order follows character codes, not locale
                // collation.
                languages.sortBy { it -> it.first}
            }

            checkSpokenLanguages(langsChosen, langAdapter)
        })

        languagesViewModel.langsChosenLiveData.observe(viewLifecycleOwner, {
            langsChosen = it
            checkSpokenLanguages(langsChosen, langAdapter)
        })

        // The readiness value itself is ignored; the signal only re-marks the current list.
        languagesViewModel.isLanguagesReadyLiveData.observe(viewLifecycleOwner, {langsReady ->
            checkSpokenLanguages(langsChosen, langAdapter)
        })
    }

    // Marks each listed language as checked when its code is among the chosen ones
    @SuppressLint("NotifyDataSetChanged")
    private fun checkSpokenLanguages(langsChosenSet: HashSet<String>, langAdapter: LanguageListAdapter) {
        // If getLanguageCode("French") gives "fr" and the chosen set is {"fr"}, then
        // [("English",false),("French",false)] becomes [("English",false),("French",true)].
        val newLangs = ArrayList<Pair<String, Boolean>>()
        for(lang in languages) {
            if(langsChosenSet.contains(languagesViewModel.getLanguageCode(lang.first))) {
                newLangs.add(Pair(lang.first, true))
            } else newLangs.add(Pair(lang.first, false))
        }

        languages.clear()
        languages.addAll(newLangs)
        // A full refresh is used because any row's check may have changed.
        langAdapter.notifyDataSetChanged()
    }

    /**
     * lang is a language code, not the display name.
     */
    private fun itemClicked(lang: String, isChecked: Boolean){
        if(isChecked) {
            languagesViewModel.addLanguage(lang)
        } else {
            languagesViewModel.removeLanguage(lang)
        }
    }

    override fun onDestroyView() {
        // Runs each time the view is torn down, after every click on this screen has already gone
        // through add or remove.
        languagesViewModel.updateLanguages()

        super.onDestroyView()
    }


}
