/*
 * Small view helpers. Buttons, gender choices and call-preference options are switched between
 * selected and default looks by swapping backgrounds, tint modes and text colors. Other helpers
 * pick a scale animation by position, show and hide the soft keyboard, and check camera and
 * microphone permissions. The RecyclerView helpers test how far a list with a LinearLayoutManager
 * has scrolled. Selection helpers treat the receiver or first argument as the chosen view and
 * reset the others passed in, so callers pass every option of a group on each call.
 */
package com.evviren.hola.app.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.R

/**
 * Extension for button to mark it as active.
 */
fun Button.activeButton() {
    // Background, white text and enabled state change together; deactiveButton reverses all three.
    background = ContextCompat.getDrawable(context, R.drawable.get_started_button_bg)
    setTextColor(ContextCompat.getColor(context, R.color.white))
    isEnabled = true
}

/**
 * The color is resolved from the context argument, not from the view's own context.
 */
fun android.widget.ImageView.setTint(context: Context, @ColorRes colorId: Int) {
    val csl = ColorStateList.valueOf(ContextCompat.getColor(context, colorId))
    ImageViewCompat.setImageTintList(this, csl)
}

/**
 * Extension for button to mark it as inactive.
 */
fun Button.deactiveButton() {
    background = ContextCompat.getDrawable(context, R.drawable.user_name_button_empty_state)
    setTextColor(ContextCompat.getColor(context, R.color.opacity20Black))
    isEnabled = false
}

/**
 * Extension for a view to show as active view
 */
fun ViewGroup.selectGender(view: ImageView?) {
    // The container gets the selected background and the indicator, if any, is shown;
    // unselectGender hides it with GONE, so it takes no layout space.
    this.background = ContextCompat.getDrawable(context, R.drawable.gender_button_selected_bg)
    view?.visibility = View.VISIBLE
}

/**
 * Extension for a view to show as Non Active View
 */
fun ViewGroup.unselectGender(view: ImageView?) {
    this.background = ContextCompat.getDrawable(context, R.drawable.gender_button_bg)
    view?.visibility = View.GONE
}

fun ImageButton.selectBG(i1: ImageButton, i2: ImageButton) {
    // The receiver gets the selected background and both other buttons the default one, so one
    // call marks a single choice among three.
    this.background = ContextCompat.getDrawable(context, R.drawable.bg_selection_call_selected)
    i1.background = ContextCompat.getDrawable(context, R.drawable.bg_selection_call_default)
    i2.background = ContextCompat.getDrawable(context, R.drawable.bg_selection_call_default)
}

fun ImageButton.selectTint(
    i1: ImageButton,
    i2: ImageButton,
) {
    // SRC_IN paints the tint within the icon's shape; DST keeps the icon's own pixels and ignores
    // the tint, leaving i1 and i2 untinted without clearing their tint lists.
    this.imageTintMode = PorterDuff.Mode.SRC_IN
    i1.imageTintMode = PorterDuff.Mode.DST
    i2.imageTintMode = PorterDuff.Mode.DST
}

fun TextView.selectCallPref() {
    this.setTextColor(ContextCompat.getColor(context, R.color.mango))
}

fun TextView.defaultCallPref() {
    this.setTextColor(ContextCompat.getColor(context, R.color.white))
}

fun ViewGroup.selectCallPref(selectedText: TextView, disableText1: TextView, disableText2: TextView) {
    // Mango marks the chosen option; the other two are set back to white.
    selectedText.selectCallPref()
    disableText1.defaultCallPref()
    disableText2.defaultCallPref()
}

fun View.scaleBar(position: Int) {
    // Positions 0, 1 and 2 each pick their own animation; any other value, such as 3 or -1, falls
    // back to the first.
    val animation = when (position) {
        0 -> {
            R.anim.scale_first
        }
        1 -> {
            R.anim.scale_second
        }
        2 -> {
            R.anim.scale_third
        }
        else -> R.anim.scale_first
    }
    this.startAnimation(AnimationUtils.loadAnimation(this.context, animation))
}

fun Fragment.showKeyboard() {
    // Without an attached context nothing happens.
    this.context?.let { showSoftKeyboard(it) }
}

fun Fragment.hideKeyboard() {

    // Context and view can both be null on a fragment with no view; either one missing makes this
    // a no-op.
    val imm: InputMethodManager? = context?.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    view?.let { imm?.hideSoftInputFromWindow(it.windowToken, 0) }
}

fun Activity.showKeyboard() {
    showSoftKeyboard(this)
}

fun Activity.hideKeyboard() {
    val imm: InputMethodManager? = getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    //Find the currently focused view, so we can grab the correct window token from it.
    var view = this.currentFocus
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
        view = View(this)
    }
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

private fun showSoftKeyboard(context: Context) {
    val imm: InputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the keyboard state rather than forcing it open, so calling this while
    // the keyboard is up may hide it.
    imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
}

fun Context.checkCamPermission(): Boolean {
    return this.isPermissionGranted(Manifest.permission.CAMERA)
}

fun Context.checkMicPermission(): Boolean {
    return this.isPermissionGranted(Manifest.permission.RECORD_AUDIO)
}

/**
 * PERMISSION_GRANTED is the only result counted as granted.
 */
fun Context.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

/**
 * For an Activity receiver, Kotlin picks these more specific extensions over the Context ones at
 * compile time; both give the same answer.
 */
fun Activity.checkCamPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.checkMicPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.RECORD_AUDIO
    ) == PackageManager.PERMISSION_GRANTED
}

fun Activity.needCamOrMicPermission(): Boolean {
    // True when either permission is missing, false only when both are granted.
    return !checkMicPermission() || !checkCamPermission()
}

fun RecyclerView.isLastItemDisplaying(isCompletely: Boolean = false): Boolean {
    // No adapter or no items means false. The layoutManager must be a LinearLayoutManager or a
    // subclass, otherwise the cast throws.
    if (adapter == null) return false
    if (adapter!!.itemCount != 0) {
        // isCompletely chooses between the last partly and the last fully visible item. With 10
        // items the result is true only when that position is 9; NO_POSITION, returned when
        // nothing is visible, never counts.
        val lastVisibleItemPosition = if (!isCompletely) (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        else (layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == adapter!!.itemCount - 1) return true
    }
    return false
}

fun RecyclerView.isPaginatingItemDisplaying(lastIndex: Int): Boolean {
    if (adapter == null) return false
    if (adapter!!.itemCount != 0) {
        val lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // lastIndex counts back from the end: with 10 items and lastIndex 3, this is true when the
        // last visible position is 6, so loading can start before the end is reached; 0 behaves
        // like isLastItemDisplaying.
        if (lastVisibleItemPosition != RecyclerView.NO_POSITION && lastVisibleItemPosition == adapter!!.itemCount - lastIndex - 1) return true
    }
    return false
}

fun RecyclerView.setLayoutManagerAndAdapter(lm: LinearLayoutManager, adapter: RecyclerView.Adapter<*>) {
    // Pairs a LinearLayoutManager with the adapter, the setup that the two scroll checks above
    // cast to.
    this.layoutManager = lm
    this.adapter = adapter
}
