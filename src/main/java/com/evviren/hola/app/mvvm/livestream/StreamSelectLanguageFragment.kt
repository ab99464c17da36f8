/*
 * Bottom sheet that lists language codes for the user to pick from: the codes in
 * LiveStreamUtil.SUPPORTED_LANGUAGES, plus the device's language placed first if it is not already
 * there. The fragment is itself the adapter's click listener. A tap looks up the code in the same
 * list the adapter shows, publishes it as a LanguageSelectedEvent on RxBus, and closes the sheet.
 * Rows are split by a thin custom divider.
 */
package com.evviren.hola.app.mvvm.livestream

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentStreamSelectLanguageBinding
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import com.evviren.hola.app.mvvm.profile.RecyclerViewItemClickListener
import com.evviren.hola.app.mvvm.rx.RxBus
import java.util.Locale

class StreamSelectLanguageFragment : BottomSheetDialogFragment(),
    RecyclerViewItemClickListener<RecyclerView.ViewHolder> {

    companion object {
        private const val TAG = "StreamSelectLanguageFragment"

        fun show(fm: FragmentManager) {
            val streamSelectLanguageFragment = StreamSelectLanguageFragment()
            streamSelectLanguageFragment.show(fm, TAG)
        }
    }

    private lateinit var binding: FragmentStreamSelectLanguageBinding

    /**
     * ArrayList(...) makes a copy, so inserting the device language here never changes the shared
     * SUPPORTED_LANGUAGES list.
     */
    private val languageList = ArrayList(LiveStreamUtil.SUPPORTED_LANGUAGES)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStreamSelectLanguageBinding.inflate(inflater, container, false)

        initView()

        return binding.root
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The position lines up with languageList because this same list instance was handed to
        // the adapter, including any inserted device language.
        val selectedLanguage = languageList[position]
        RxBus.publish(
            LanguageSelectedEvent(
                selectedLanguage
            )
        )

        dismiss()
    }

    private fun initView() {
        val deviceLanguage = Locale.getDefault().language

        // The contains check stops a second copy being added when initView runs again for a
        // recreated view. A device language that is not in the list becomes row 0 and shifts every
        // other row down by one.
        if (!languageList.contains(deviceLanguage)) {
            languageList.add(0, deviceLanguage)
        }

        binding.languageList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        val separatorDeco = DividerItemDecoration(
            binding.languageList.context,
            LinearLayoutManager.VERTICAL
        )
        separatorDeco.setDrawable(getSeparatorDrawable(binding.languageList.context))
        binding.languageList.addItemDecoration(separatorDeco)
        binding.languageList.adapter = StreamLanguageAdapter(
            languageList,
            this
        )
    }

    private fun getSeparatorDrawable(context: Context): GradientDrawable {
        val shapeDrawable = GradientDrawable()
        shapeDrawable.shape = GradientDrawable.RECTANGLE
        shapeDrawable.setColor(context.getColorFromRes(R.color.opacity10Black))
        // DividerItemDecoration uses the drawable's intrinsic height as the line thickness for a
        // vertical list, so the second argument sets the divider's height.
        shapeDrawable.setSize(resources.displayMetrics.widthPixels - 32F.dpToPx(), 1F.dpToPx())

        return shapeDrawable
    }

}
