/*
 * Shows a full-screen bottom-sheet dialog where the user picks a gender tab and three on/off
 * options, then hands the result back as a BrowseFilterModel through onAppliedFilter. onCreate
 * builds the styled views and the three gender tabs first, then restores the given filterModel or
 * a default tab, then expands the sheet. Pressing apply reads the tab position and switches,
 * stores a filter under "browse_filter_data", invokes the callback and dismisses. The gender value
 * is the tab index: 0 guys, 1 girls, 2 both, which follows the addTab order.
 */
package com.evviren.hola.app.mvvm.discover

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.BrowseFilterBottomSheetBinding
import com.evviren.hola.app.mvvm.discover.model.BrowseFilterModel
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.provider.helper.DisplayUtils

/**
 * A null filterModel means no earlier selection, so only the default gender tab is selected;
 * isCurrentUserFemale decides that default.
 */
class BrowseFilterBottomSheet(
        context: Context,
        private val isCurrentUserFemale: Boolean,
        private val onAppliedFilter: (BrowseFilterModel) -> Unit,
        private val filterModel: BrowseFilterModel?): BottomSheetDialog(context) {

    private lateinit var binding: BrowseFilterBottomSheetBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrowseFilterBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(MATCH_PARENT,MATCH_PARENT)

        // initView must run before setInitialData, because the tabs are only added in
        // initGenderTabLayout; selecting earlier would find no tab and silently do nothing.
        initView()
        setInitialData()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun initView() {
        binding.closeButton.setOnClickListener { dismiss() }
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        val drawableRadius = DisplayUtils.dpToPx(10f, binding.resetText.context).toFloat()
        binding.resetText.background = DrawableUtil.getGradientDrawable(whiteColor, drawableRadius)
        // Reset only changes the on-screen controls; nothing is stored or sent until apply is
        // pressed.
        binding.resetText.setOnClickListener {
            // Default gender tab: "both" for female users, "girls" otherwise
            binding.genderTablayout.getTabAt(if(isCurrentUserFemale) 2 else 1)?.select()
            binding.onlyPopularSwitch.isChecked = false
            binding.onlyVipSwitch.isChecked = false
            binding.saveForLaterSwitch.isChecked = false
        }
        val triangleRadius = DisplayUtils.dpToPx(15f, context).toFloat()
        initGenderTabLayout(whiteColor, triangleRadius)
        // One drawable instance serves as the background of all three option labels.
        val switchBg = DrawableUtil.getGradientDrawable(whiteColor,triangleRadius)
        binding.onlyPopularText.background = switchBg
        binding.onlyVipText.background = switchBg
        binding.saveForLaterText.background = switchBg
        // Fills the apply button with a left-to-right blend of the two colours, with the same
        // corner radius as the tab layout.
        binding.applyFilter.background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(
                ContextCompat.getColor(binding.applyFilter.context,R.color.weird_green),
                ContextCompat.getColor(binding.applyFilter.context,R.color.greeny_blue)
        )).apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = triangleRadius
        }
        binding.applyFilter.setOnClickListener {
            // This position becomes the genderIndex, matching the tab order added in
            // initGenderTabLayout.
            val gender = binding.genderTablayout.selectedTabPosition
            val onlyPopular = binding.onlyPopularSwitch.isChecked
            val onlyVip = binding.onlyVipSwitch.isChecked
            val saveForLater = binding.saveForLaterSwitch.isChecked
            val filterData = BrowseFilterModel(gender, onlyPopular, onlyVip, saveForLater)
            // With save-for-later on, the full selection is stored; with it off, only a default
            // built from the gender index is stored (for a female user, BrowseFilterModel(2)). The
            // callback still gets the full current selection in both cases.
            if(binding.saveForLaterSwitch.isChecked) {
                SharedPrefRepository().setObject("browse_filter_data", filterData)
            } else {
                SharedPrefRepository().setObject("browse_filter_data", BrowseFilterModel(
                        if(isCurrentUserFemale) 2 else 1))
            }
            onAppliedFilter.invoke(filterData)
            dismiss()
        }
    }

    private fun setInitialData() {
        filterModel?.let {
            // getTabAt returns null for an index outside 0..2, so an out-of-range stored index
            // selects no tab here.
            binding.genderTablayout.getTabAt(it.genderIndex)?.select()
            binding.onlyPopularSwitch.isChecked = it.onlyPopular
            binding.onlyVipSwitch.isChecked = it.onlyVip
            binding.saveForLaterSwitch.isChecked = it.saveForLater
        } ?: binding.genderTablayout.getTabAt(if(isCurrentUserFemale) 2 else 1)?.select()
    }

    private fun initGenderTabLayout(whiteColor: Int, triangleRadius: Float) {
        binding.genderTablayout.background = DrawableUtil.getGradientDrawable(
                ContextCompat.getColor(binding.genderTablayout.context,R.color.bg_browse_spotlight),
                triangleRadius
        )
        // Look of the selected tab: white fill, the shared corner radius and a 2dp outline.
        val selectorBd = GradientDrawable().apply {
            setColor(whiteColor)
            shape = GradientDrawable.RECTANGLE
            cornerRadius = triangleRadius
            setStroke(
                    DisplayUtils.dpToPx(2f, binding.genderTablayout.context).toInt(),
                    ContextCompat.getColor(binding.genderTablayout.context, R.color.aqua_marine)
            )
        }
        binding.genderTablayout.apply {
            // The order of these addTab calls fixes the index of each gender option.
            addTab(newTab().setText(R.string.browse_guys).apply {
                view.background = getTabBackground(selectorBd)
            })
            addTab(newTab().setText(R.string.browse_girls).apply {
                view.background = getTabBackground(selectorBd)
            })
            addTab(newTab().setText(R.string.browse_both).apply {
                view.background = getTabBackground(selectorBd)
            })
        }
    }

    /**
     * Only the selected state is given a drawable, so the selected tab shows the outlined look and
     * the other tabs get no drawable from this list.
     */
    private fun getTabBackground(selectedBd: Drawable): StateListDrawable =
            StateListDrawable().also { it.addState(intArrayOf(android.R.attr.state_selected),selectedBd) }
}
