/*
 * Shows a bottom sheet about a suspension and lets the user ask for it to be lifted. Arguments
 * built by newInstance are read in onViewCreated, which fills the title, the message and a button
 * gated by a checkbox. Tapping the button calls ViolationsRepository.removeViolation and reacts to
 * the result text it returns. A recognised result sets goRemoveSuspension, reports the reason to
 * the host activity through ViolationRemovalListener and dismisses the sheet. Any other dismissal
 * leaves the flag false, so onDismiss finishes the host when it is a RandomCallActivity or
 * StoryUploadActivity.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ViolationTypes
import com.evviren.hola.app.databinding.BottomSheetRemoveSuspensionBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.call.random.RandomCallActivity
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.upload.StoryUploadActivity
import com.evviren.hola.app.mvvm.violations.ViolationsRepository

class RemoveSuspensionBottomSheetDialogFragment : BaseBottomSheetDialogFragment<ViolationsPopOverViewModel>() {

  /**
   * Both values stay 0 when the matching argument is absent, and a zero suspendedUntilInMillis
   * selects the story title instead of the timer.
   */
  private var suspendedUntilInMillis = 0L
  private var createdAtInMillis = 0L
  private lateinit var id: String
  private lateinit var type: String

  /**
   * Set only by showNotification, before dismiss. It tells onDismiss not to finish the host, and
   * it turns later repository callbacks into no-ops.
   */
  private var goRemoveSuspension = false

  private lateinit var violationRemovalListener: ViolationRemovalListener

  private val resourceManager by lazy { ResourceManager(requireContext()) }
  private val violationsRepository by lazy { ViolationsRepository() }

  private val viewModelInstance by lazy {
    ViewModelProvider(this, BaseViewModelFactory { ViolationsPopOverViewModel() })
      .get(ViolationsPopOverViewModel::class.java)
  }
  private val viewModelBinderInstance by lazy { DefaultViewModelBinder<BottomSheetRemoveSuspensionBinding>({ requireView() }) }
  private val bindingInstance by lazy { getBinding() as BottomSheetRemoveSuspensionBinding }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The host activity must implement ViolationRemovalListener, otherwise this cast throws as
    // soon as the sheet attaches.
    violationRemovalListener = requireActivity() as ViolationRemovalListener
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    getExtras()
    setUI()
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    viewModelInstance.cancelTimer()
    // When the sheet is dismissed without a handled removal result, a call or story-upload host is
    // closed as well, while any other host stays open.
    if (!goRemoveSuspension) {
      val activity = requireActivity()
      when(activity) {
        is RandomCallActivity -> { activity.finish() }
        is StoryUploadActivity -> { activity.finish() }
      }
    }
  }

  private fun getExtras() {
    arguments?.let {
      // Missing keys fall back to 0 for the longs and to an empty string for id and type.
      suspendedUntilInMillis = it.getLong(SUSPENDED_UNTIL_IN_MILLIS)
      createdAtInMillis = it.getLong(CREATED_AT_IN_MILLIS)
      id = it.getString(VIOLATION_ID, "")
      type = it.getString(VIOLATION_TYPE, "")
    }
  }

  private fun setUI() {
    setTitle()
    setMessage()
    bindCheckboxToButton()
    setClickListeners()
  }

  private fun setTitle(){
    // For example, newInstance(null, ...) stores no suspension key, so getLong returns 0 and the
    // story title is shown with no timer started.
    if (suspendedUntilInMillis > 0L) {
      viewModelInstance.startTimer(suspendedUntilInMillis)
    } else {
      bindingInstance.tvSuspendWarning.text = getString(R.string.violation_suspend_title_story)
    }
  }

  private fun setMessage() {
    // An empty or unrecognised type falls through to the story message, and each message is
    // formatted with the text ResourceManager derives from createdAtInMillis.
    bindingInstance.tvSuspendMessage.text = getString(
      when (type) {
        ViolationTypes.RANDOM_CALL.type -> R.string.violation_suspend_message_call
        ViolationTypes.PROFILE_PHOTO.type -> R.string.violation_suspend_message_photo
        else -> R.string.violation_suspend_message_story
      },
      resourceManager.getFutureDayTimeText(createdAtInMillis))
  }

  private fun bindCheckboxToButton() {
    // The remove button follows the checkbox: checking it enables the button and unchecking
    // disables it again.
    bindingInstance.checkboxViolations.setOnCheckedChangeListener { _, isChecked ->
      bindingInstance.btnRemoveMySuspension.isEnabled = isChecked
    }
  }

  private fun setClickListeners() {
    bindingInstance.btnRemoveMySuspension.setOnClickListener {
      violationsRepository.removeViolation(id) {
        // The guard drops results that arrive after the sheet is detached, or after an earlier
        // result has already closed it, for example from a second tap. Results other than the
        // three listed are ignored and the sheet stays open.
        if (isAdded && !goRemoveSuspension) {
          when (it) {
            "SUCCESS" -> showNotification("SUCCESS")
            "DISALLOWED_ACTION" -> showNotification("DISALLOWED_ACTION")
            "FAILED" -> showNotification("FAILED")
          }
        }
      }
    }
  }

  internal fun showNotification(reason: String) {
    // The flag must be set before dismiss, because dismissing leads to onDismiss, which checks it
    // to decide whether to finish the host activity.
    goRemoveSuspension = true
    violationRemovalListener.onPopOverDismissed(reason)
    this.dismiss()
  }

  override val viewModel get() = viewModelInstance
  override val viewModelBinder: ViewModelBinder<ViewDataBinding> get() = viewModelBinderInstance
  override fun getLayoutResId(): Int = R.layout.bottom_sheet_remove_suspension

  companion object {
    const val TAG = "RemoveSuspensionBottomSheetDialogFragment"
    const val SUSPENDED_UNTIL_IN_MILLIS = "SUSPENDED_UNTIL_IN_MILLIS"
    const val CREATED_AT_IN_MILLIS = "CREATED_AT_IN_MILLIS"
    const val VIOLATION_ID = "VIOLATION_ID"
    const val VIOLATION_TYPE = "VIOLATION_TYPE"

    fun newInstance(suspendedUntilInMillis: Long?, createdAtInMillis: Long, violationType: String, id: String) =
      RemoveSuspensionBottomSheetDialogFragment().apply {
        arguments = Bundle().apply {
          // A null suspension time leaves the key out, and getExtras then reads it back as 0.
          suspendedUntilInMillis?.let { putLong(SUSPENDED_UNTIL_IN_MILLIS, it) }
          putLong(CREATED_AT_IN_MILLIS, createdAtInMillis)
          putString(VIOLATION_ID, id)
          putString(VIOLATION_TYPE, violationType)
        }
      }
  }
}
