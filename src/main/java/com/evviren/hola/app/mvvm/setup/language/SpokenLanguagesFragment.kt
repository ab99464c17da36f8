/*
 * Shows a checkbox list of languages by display name during setup and passes each toggle to the
 * view model by language code. The Continue button is enabled only while the chosen set is
 * non-empty, and clicking it asks the view model to send the choices. When the send is reported,
 * the parent setup screen is told. The languages observer must fill the view model's code-to-name
 * map before any toggle, because toggles are turned back into codes through that map.
 */
package com.evviren.hola.app.mvvm.setup.language

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.evviren.hola.app.R
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.deactiveButton
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import java.util.Locale
import javax.inject.Inject

class SpokenLanguagesFragment : BaseFragment() {

    @BindView(R.id.lang_list)
    lateinit var langRecyclerView: RecyclerView

    @BindView(R.id.languageContinue)
    lateinit var langContinueButton: Button

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var languagesViewModel: SpokenLanguagesViewModel
    private lateinit var mLangAdapter: LanguageListAdapter

    /**
     * Pairs of display name and checked state, shared by reference with the adapter, so edits here
     * plus notifyDataSetChanged redraw the list.
     */
    var languages = ArrayList<Pair<String, Boolean>>()


    override fun setLayoutId(): Int {
        return R.layout.spoken_languages_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        languagesViewModel = ViewModelProvider(this, viewModelFactory)
            .get(SpokenLanguagesViewModel::class.java)

        mLangAdapter = LanguageListAdapter(
            R.layout.checkbox_list_item_right,
            languages
        ) { langName, isChecked ->
            languages[languages.indexOfFirst { it.first == langName }] = Pair(langName, isChecked)
            // Returns "N.A." when the name was never added to the view model's name map.
            itemClicked(languagesViewModel.getLanguageCode(langName), isChecked)
        }
        langRecyclerView.layoutManager = LinearLayoutManager(activity)
        langRecyclerView.adapter = mLangAdapter

        langContinueButton.setOnClickListener { v -> languagesViewModel.updateLanguages() }

        languagesViewModel.isSpeakSent.observe(viewLifecycleOwner, Observer<Boolean> { aBoolean ->
            if (aBoolean) {
                (parentFragment as SetupFragment).onSpeakSent()
            }
        })

        languagesViewModel.langsChosenLiveData.observe(viewLifecycleOwner,
            Observer<HashSet<String>?> { languagesChosen ->
                if (languagesChosen != null && languagesChosen.isNotEmpty()) {
                    this.run { langContinueButton.activeButton() }
                } else {
                    this.run { langContinueButton.deactiveButton() }
                }
            })

        languagesViewModel.languagesLiveData.observe(viewLifecycleOwner,
            Observer<List<String>> { languageCodes ->
                languagesViewModel.languageCodes = languageCodes ?: ArrayList()

                for (lang in languageCodes) {
                    // Builds the code-to-name map that getLanguageCode searches.
                    languagesViewModel.languageNames[lang] = Locale(lang).displayName
                }

                languages.clear()
                languages.addAll(
                    languageCodes.map {
                        // Starts checked only for the device language, for example "en" on an
                        // English device; this preset does not call addLanguage.
                        Pair(Locale(it).displayName, Locale.getDefault().language == it)
                    }.sortedBy { it.first }
                )
                mLangAdapter.notifyDataSetChanged()
            })
    }

    /**
     * A checked box adds the code to the chosen set and an unchecked box removes it, both through
     * the view model.
     */
    private fun itemClicked(lang: String, isChecked: Boolean) {
        if (isChecked) {
            languagesViewModel.addLanguage(lang)
        } else {
            languagesViewModel.removeLanguage(lang)
        }
    }

}
