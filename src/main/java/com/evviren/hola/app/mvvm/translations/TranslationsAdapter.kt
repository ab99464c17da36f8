/*
 * Shows one row per TranslationOptionHolder, each with a three-entry spinner for always, default
 * or never. Binding a row hands its holder to the layout and selects the spinner entry that
 * matches the holder's selectionValue. Later picks are written into updatedTranslationList under
 * the row's ISO code. That map is the caller's own instance, and it is kept public so the caller
 * can read the picks afterwards; the adapter only writes to it.
 */
package com.evviren.hola.app.mvvm.translations

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.enums.TranslationOptionType
import com.evviren.hola.app.databinding.ItemTranslationOptionsBinding
import java.util.Locale

class TranslationsAdapter(
    private val translationOptionList:List<TranslationOptionHolder>,
    val updatedTranslationList:MutableMap<String,String>) : RecyclerView.Adapter<TranslationsAdapter.TranslationOptionViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TranslationOptionViewHolder {
        val itemTranslationOptionsBinding:ItemTranslationOptionsBinding=DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),R.layout.item_translation_options,parent,false)
        return TranslationOptionViewHolder(itemTranslationOptionsBinding)
    }

    override fun getItemCount(): Int = translationOptionList.size

    override fun onBindViewHolder(holder: TranslationOptionViewHolder, position: Int) {
        holder.bind(translationOptionList[position])
    }

    inner class TranslationOptionViewHolder(private val itemTranslationOptionsBinding: ItemTranslationOptionsBinding) : RecyclerView.ViewHolder(itemTranslationOptionsBinding.root){
        /**
         * Built once per view holder and reused by every bind. The order of entries here fixes the
         * positions that getTranslationOptionType reads.
         */
        private val arrayAdapter:ArrayAdapter<String> =
            ArrayAdapter<String>(itemView.context,
                R.layout.spinner_translations_item, arrayOf(
                    itemView.context.getString(R.string.translation_settings_preference_always),
                    itemView.context.getString(R.string.translation_settings_preference_default),
                    itemView.context.getString(R.string.translation_settings_preference_never))
            ).apply {
                setDropDownViewResource(R.layout.spinner_translations_dropdown_item)
            }


        fun bind(translationOptionHolder: TranslationOptionHolder) {
            itemTranslationOptionsBinding.translationOptionHolder=translationOptionHolder
            setSpinner(translationOptionHolder)
        }


        private fun setSpinner(translationOptionHolder: TranslationOptionHolder) {
            with(itemTranslationOptionsBinding.spinnerOption) {
                adapter=arrayAdapter
                // The enum ordinal is used directly as the spinner position, so it must match the
                // entry order above. For example, "default" becomes "DEFAULT"; a value that names
                // no constant makes valueOf throw.
                setSelection(TranslationOptionType.valueOf(translationOptionHolder.selectionValue.uppercase(Locale.getDefault())).ordinal)
                // Set on every bind, so a recycled view replaces the listener of its previous
                // holder.
                onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Stores the option key, not the shown text; a repeated ISO code
                        // overwrites the earlier entry.
                        updatedTranslationList[translationOptionHolder.languageIsoCode]=getTranslationOptionType(position).key
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            }
        }

        /** Maps a spinner position to its option; positions follow the order of the spinner entries. */
        fun getTranslationOptionType(position: Int): TranslationOptionType {
            // Position 2 and any other value fall through to NEVER.
            return when(position) {
                0 -> TranslationOptionType.ALWAYS
                1 -> TranslationOptionType.DEFAULT
                else-> TranslationOptionType.NEVER
            }
        }
    }

}
