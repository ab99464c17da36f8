/*
 * Shows country dial codes in a RecyclerView and narrows them by typed text. The list passed in
 * never changes; filteredList holds the rows on screen, and both onBindViewHolder and getItemCount
 * read only that list. The filter collects matches on a worker thread, and publishResults copies
 * them into filteredList and redraws. Tapping a row sends that row's flag emoji and dial code to
 * the listener given at construction.
 */
package com.evviren.hola.app.mvvm.started.auth.countries

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.helper.EmojiHelper

import java.util.Locale

class CountriesListAdapter(
    private val list: List<CountriesDialogViewModel.CountryCode>,
    private val countriesSelectionListener: CountrySelectionListener
) : RecyclerView.Adapter<CountriesListAdapter.CountriesViewHolder>(), Filterable {


    /**
     * Starts as a copy of every country, so the full list shows before any filter runs. After
     * that, only publishResults changes it.
     */
    private val filteredList = ArrayList(list)

    class CountriesViewHolder(
        itemView: View,
        private val countriesSelectionListener: CountrySelectionListener
    ) : RecyclerView.ViewHolder(itemView) {

        // The locale is used when it is set: the flag comes from it, and the name comes from
        // displayCountry, which uses the device language. Otherwise the flag comes from the code
        // and the name from countryName, which may be null.
        fun bind(countryCode: CountriesDialogViewModel.CountryCode) {
            val flag: String
            val name: String?

            if (countryCode.locale != null) {
                flag = EmojiHelper.locale2emoji(countryCode.locale)
                name = countryCode.locale.displayCountry
            } else {
                flag = EmojiHelper.locale2emoji(countryCode.code)
                name = countryCode.countryName
            }

            itemView.findViewById<TextView>(R.id.country_item_flag).text = flag
            itemView.findViewById<TextView>(R.id.country_item_name).text = name
            itemView.findViewById<TextView>(R.id.country_item_code).text = countryCode.dialCode
            // The listener captures this row's flag and dial code. Because of that, a recycled
            // holder gets a new listener on each bind.
            itemView.setOnClickListener {
                countriesSelectionListener.onCountrySelected(
                    flag,
                    countryCode.dialCode
                )
            }
        }
    }

    /**
     * Every holder gets the adapter's one listener, so all rows report to the same receiver.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountriesViewHolder =
        CountriesViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.country_item, parent, false),
            countriesSelectionListener
        )

    override fun onBindViewHolder(holder: CountriesViewHolder, position: Int) {
        holder.bind(filteredList[position])
    }

    override fun getItemCount(): Int = filteredList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Invoked in a worker thread to filter the data according to the constraint.
             *
             * @param constraint The constraint used to filter the data
             * @return The results of the filtering operation
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // A new list per run, so a run on the worker never changes the list being published.
                val filteringList = ArrayList<CountriesDialogViewModel.CountryCode>()
                // Null, empty or whitespace-only text brings back the whole list.
                if (constraint.isNullOrBlank()) {
                    filteringList.addAll(list)
                } else {
                    // The test is a case-insensitive substring match. For example, "ger" matches a
                    // countryName of "Germany". The else-if chain stops at the first field that
                    // matches, so each country is added at most once.
                    val pattern = constraint.toString().lowercase(Locale.getDefault())
                    list.forEach {
                        if (it.dialCode.lowercase(Locale.getDefault()).contains(pattern))
                            filteringList.add(it)
                        else if (it.countryName?.lowercase(Locale.getDefault())?.contains(pattern) == true)
                            filteringList.add(it)
                        else if (it.code?.lowercase(Locale.getDefault())?.contains(pattern) == true)
                            filteringList.add(it)
                        else if (it.locale?.displayCountry?.toString()?.lowercase(Locale.getDefault())?.contains(pattern) == true)
                            filteringList.add(it)
                        else if (it.locale?.let { locale ->
                                EmojiHelper.locale2emoji(locale).contains(pattern)
                            } == true || it.code?.let { code ->
                                EmojiHelper.locale2emoji(code).contains(pattern)
                            } == true
                        )
                            // Reached when the typed text is part of the flag emoji built from the
                            // locale or the code. This lets a pasted flag find its country. This
                            // check is not lowercased.
                            filteringList.add(it)
                    }
                }
                return FilterResults().apply { values = filteringList }
            }

            /**
             * Invoked in the UI thread to publish the filtering results in the user interface.
             *
             * @param constraint The constraint used to filter the data
             * @param results    The results of the filtering operation
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // update the filtered list
                filteredList.clear()
                // The cast depends on performFiltering always storing a list of CountryCode in
                // values.
                @Suppress("UNCHECKED_CAST")
                filteredList.addAll(results.values as List<CountriesDialogViewModel.CountryCode>)
                // Matches can be added or removed anywhere in the list, so the whole list is
                // redrawn.
                notifyDataSetChanged()
            }
        }
    }
}
