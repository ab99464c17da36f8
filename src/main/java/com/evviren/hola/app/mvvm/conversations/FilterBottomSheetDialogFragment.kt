/*
 * A bottom sheet that edits a conversation filter: gender (guys, girls or both), local country
 * versus everywhere, a following-only switch and a save switch. The choices live in
 * companion-object fields, so they are shared by every instance of the dialog for as long as the
 * process runs. onCreateView binds the widgets and onViewCreated attaches their listeners. It then
 * either redraws the stored choices or resets them. Callers must register the apply listener
 * through setOnApplyListener before the view is created, because the button reads it only once.
 */
package com.evviren.hola.app.mvvm.conversations

import android.graphics.Color
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import java.util.Locale

class FilterBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var resetButton: Button
    private lateinit var deleteButton: ImageView
    private lateinit var genderGuys: TextView
    private lateinit var genderGirls: TextView
    private lateinit var genderBoth: TextView
    private lateinit var countryLocal: TextView
    private lateinit var countryEverywhere: TextView
    private lateinit var genderSelector: ImageView
    private lateinit var countrySelector: ImageView
    private lateinit var followingSwitch: Switch
    private lateinit var saveSwitch: Switch
    private lateinit var applyButton: Button

    private var applyClickListener: View.OnClickListener = View.OnClickListener { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.dialog_conversation_filter_bottom_sheet,container,false)

        resetButton = view.findViewById(R.id.filter_reset_button)
        deleteButton = view.findViewById(R.id.filter_delete_button)
        genderGuys = view.findViewById(R.id.filter_gender_guys)
        genderGirls = view.findViewById(R.id.filter_gender_girls)
        genderBoth = view.findViewById(R.id.filter_gender_both)
        countryEverywhere = view.findViewById(R.id.filter_country_everywhere)
        countryLocal = view.findViewById(R.id.filter_country_local)
        followingSwitch = view.findViewById(R.id.filter_following_switch)
        saveSwitch = view.findViewById(R.id.filter_save_switch)
        applyButton = view.findViewById(R.id.filter_apply_button)
        genderSelector = view.findViewById(R.id.filter_gender_selection)
        countrySelector = view.findViewById(R.id.filter_country_selection)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label is filled with the display name of the device's default-locale country.
        countryLocal.text = getString(R.string.filter_local, Locale.getDefault().displayCountry)

        deleteButton.setOnClickListener { dismiss() }

        // Each tap moves the selector first and then writes the shared field. Because of this,
        // performClick calls from setSavedPreferences rewrite the same value they were restoring.
        genderGuys.setOnClickListener { v -> genderSelected(v); selectedGender = MALE }

        genderGirls.setOnClickListener { v -> genderSelected(v); selectedGender = FEMALE }

        genderBoth.setOnClickListener { v -> genderSelected(v); selectedGender = BOTH }

        countryEverywhere.setOnClickListener { v -> countrySelected(v); selectedLocal = false }

        countryLocal.setOnClickListener { v -> countrySelected(v); selectedLocal = true }

        resetButton.setOnClickListener {
            performReset()
        }

        // Setting isChecked in setSavedPreferences can fire this listener, which writes back the
        // value just applied.
        followingSwitch.setOnCheckedChangeListener { _, isChecked -> selectedFollowing = isChecked }

        saveSwitch.setOnCheckedChangeListener { _, isChecked -> save = isChecked }

        applyButton.setOnClickListener(applyClickListener)

        // When save is false the filter is reset, so the widgets and the shared fields both hold
        // the defaults.
        if (save) setSavedPreferences() else performReset()
    }
    
    // Filter state shared across dialog instances
    companion object{
        private const val MALE = "male"
        private const val FEMALE = "female"
        private const val BOTH = "both"
        /**
         * These start as gender both, everywhere, following off and save off. They are the same
         * values resetFilterData restores.
         */
        var selectedGender = BOTH
        var selectedLocal = false
        var selectedFollowing = false
        var save = false
    }
    
    /**
     * Re-anchors the selector image to all four edges of the tapped label so it sits over it. It
     * then dims all three labels and turns the tapped one white. The view must be a TextView, or
     * the cast fails.
     */
    private fun genderSelected(view: View){
        val newParams = genderSelector.layoutParams as ConstraintLayout.LayoutParams
        newParams.topToTop = view.id
        newParams.startToStart = view.id
        newParams.endToEnd = view.id
        newParams.bottomToBottom = view.id
        genderSelector.layoutParams = newParams
        genderGuys.setTextColor(Color.parseColor("#d0b5f0"))
        genderGirls.setTextColor(Color.parseColor("#d0b5f0"))
        genderBoth.setTextColor(Color.parseColor("#d0b5f0"))
        (view as TextView).setTextColor(Color.WHITE)
        // The new layout params are not applied until the next layout pass, so the selector's move
        // to its new anchor can still be animated.
        TransitionManager.beginDelayedTransition(genderSelector.parent as ViewGroup)
    }

    private fun countrySelected(view: View){
        val newParams = countrySelector.layoutParams as ConstraintLayout.LayoutParams
        newParams.topToTop = view.id
        newParams.startToStart = view.id
        newParams.endToEnd = view.id
        newParams.bottomToBottom = view.id
        countrySelector.layoutParams = newParams
        countryLocal.setTextColor(Color.parseColor("#d0b5f0"))
        countryEverywhere.setTextColor(Color.parseColor("#d0b5f0"))
        (view as TextView).setTextColor(Color.WHITE)
        TransitionManager.beginDelayedTransition(countrySelector.parent as ViewGroup)
    }

    /**
     * Clears the shared fields, then pushes the defaults into the widgets. Reversing the order
     * would redraw the old choices. It is public, yet it touches lateinit widgets, so it fails if
     * called before onCreateView.
     */
    fun performReset(){
        resetFilterData()
        setSavedPreferences()
    }

    /**
     * Uses performClick so that the normal click handlers move the selectors and recolour the
     * labels. It therefore needs the views bound and the listeners attached.
     */
    private fun setSavedPreferences(){
        if (selectedGender == MALE) genderGuys.performClick()
        else if (selectedGender == FEMALE) genderGirls.performClick()
        else genderBoth.performClick()

        // A stored value of true for selectedLocal falls through to the else-if branch and selects
        // the local label.
        if (!selectedLocal) countryEverywhere.performClick()
        else if (selectedLocal) countryLocal.performClick()

        followingSwitch.isChecked = selectedFollowing
        saveSwitch.isChecked = save
    }

    /**
     * Changes only the shared fields. The widgets keep showing the old choices until
     * setSavedPreferences runs.
     */
    private fun resetFilterData(){
        selectedGender = BOTH
        selectedLocal = false
        selectedFollowing = false
        save = false
    }

    /**
     * Only stores the listener. It takes effect only if called before onViewCreated attaches it to
     * the apply button.
     */
    fun setOnApplyListener(listener: View.OnClickListener){
        applyClickListener = listener
    }
}
