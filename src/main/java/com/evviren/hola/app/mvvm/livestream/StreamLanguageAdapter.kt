/*
 * Lists language codes, each row showing a flag emoji and the language's name, and passes taps to
 * the given listener with the holder and its position. Each code is turned into a Locale whose
 * country comes from LiveStreamUtil, and that Locale supplies both the flag and the name. The
 * white rounded background is built once per holder in init, not on every bind.
 */
package com.evviren.hola.app.mvvm.livestream

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ViewStreamLanguageListItemBinding
import com.evviren.hola.app.extensions.capitalizeFirst
import com.evviren.hola.app.extensions.flagEmoji
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.DrawableUtil.setAttributes

import java.util.Locale

class StreamLanguageAdapter(
    private val itemList: List<String>,
    private val clickListener: RecyclerViewItemClickListener<RecyclerView.ViewHolder>
) :
    RecyclerView.Adapter<StreamLanguageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ViewStreamLanguageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class ViewHolder(
        val binding: ViewStreamLanguageListItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it matches the current list; it is
                // RecyclerView.NO_POSITION (-1) while the holder is being removed.
                clickListener.onItemClick(this, bindingAdapterPosition)
            }
            val drawable = GradientDrawable()
            drawable.setAttributes(
                itemView.context,
                R.color.white,
                12.0F
            )
            binding.languageEmoji.background = drawable
        }

        fun bindData(languageCode: String) {
            // displayLanguage is given in the device's default locale, so on an English device
            // "es" shows "español" as "Spanish", then capitalized.
            with(Locale(languageCode, LiveStreamUtil.getLocaleCountryFromLanguage(languageCode))) {
                binding.languageEmoji.text = flagEmoji()
                binding.languageName.text = displayLanguage.capitalizeFirst()
            }
        }
    }
}
