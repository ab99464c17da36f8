/*
 * Shows a non-cancelable dialog where the user picks a birth date and submits it for age
 * verification. The fragment is its own dependency provider: it hands itself to
 * AgeVerificationViewModel, which gets the repository created here. Once the view exists, it logs
 * a display event, sets up the picker, the terms link and the button, then observes the view
 * model's result. Changing the date enables the verify button, which posts the chosen date. When a
 * result arrives, the dialog allows dismissal, notifies the host only on a true result, and
 * closes.
 */
package com.evviren.hola.app.mvvm.ageverification

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentAgeVerificationBinding
import com.evviren.hola.app.extensions.getDate
import com.evviren.hola.app.extensions.openBrowser
import com.evviren.hola.app.extensions.withClickableSpan
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.EventManager
import java.util.Calendar

class AgeVerificationDialogFragment : BaseDialogFragment<AgeVerificationViewModel>(),
    AgeVerificationDependencyProvider {

    /**
     * Scoped to this fragment; the factory runs only when no AgeVerificationViewModel exists yet
     * for this owner.
     */
    override val viewModel: AgeVerificationViewModel by lazy {
        val viewModelFactory = BaseViewModelFactory { AgeVerificationViewModel(this) }
        ViewModelProvider(this, viewModelFactory)[AgeVerificationViewModel::class.java]
    }

    override val viewModelBinder: DefaultViewModelBinder<DialogFragmentAgeVerificationBinding> by lazy {
        // The view is fetched lazily through requireView(), so the binder must not be used before
        // onCreateView returns.
        DefaultViewModelBinder({ requireView() })
    }

    private val dialogBinding: DialogFragmentAgeVerificationBinding by lazy {
        getBinding()
    }

    override fun getLayoutResId(): Int
        = R.layout.dialog_fragment_age_verification

    /**
     * Created once with the fragment and read through the provider interface passed to the view
     * model.
     */
    override val ageVerificationRepository: AgeVerificationRepository = AgeVerificationRepository()

    /**
     * Assigned only when the host context implements AgeVerificationResultListener, and read only
     * on a true result.
     */
    private lateinit var listener: AgeVerificationResultListener

    /**
     * Stays false until a verification result arrives, so onDismiss ignores every earlier
     * dismissal.
     */
    private var isDismissible = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Blocks back-press and outside-touch cancellation, so a result is the only way out.
        isCancelable = false
        dialog?.apply {
            // A transparent window background lets the layout draw its own shape, with no default
            // dialog frame behind it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventManager.sendEvent("display_verification")
        setDatePicker()
        setTermsText()
        setButtonClickListener()
        observeVerificationResult()
    }

    override fun onResume() {
        super.onResume()
        // The size is applied in onResume because the dialog window is showing by then, so the
        // fixed size from resources takes effect.
        val dialogWidth = resources.getDimensionPixelSize(R.dimen.age_verification_dialog_width)
        val dialogHeight = resources.getDimensionPixelSize(R.dimen.age_verification_dialog_height)
        dialog?.window?.setLayout(dialogWidth, dialogHeight)
    }

    // The dialog may only close once a verification result has arrived
    override fun onDismiss(dialog: DialogInterface) {
        if (isDismissible) {
            super.onDismiss(dialog)
        }
    }

    /**
     * Stores the listener before super.onAttach.
     */
    override fun onAttach(context: Context) {
        if (context is AgeVerificationResultListener) {
            listener = context
        }
        super.onAttach(context)
    }

    private fun setDatePicker() {
        val viewDpSeparator = dialogBinding.viewDpSeperator
        // The colors are spaced evenly, so repeating age_verification and white widens those
        // bands: each of the five stops covers a quarter of the width.
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(
                ContextCompat.getColor(requireContext(), R.color.transparent_white),
                ContextCompat.getColor(requireContext(), R.color.age_verification),
                ContextCompat.getColor(requireContext(), R.color.age_verification),
                ContextCompat.getColor(requireContext(), R.color.white),
                ContextCompat.getColor(requireContext(), R.color.white)
            )
        )
        gradientDrawable.cornerRadius = 0f
        viewDpSeparator.background = gradientDrawable

        val datePicker = dialogBinding.dpAgeVerification
        val calendar = Calendar.getInstance()
        val currentYear = calendar[Calendar.YEAR]
        val currentMonth = calendar[Calendar.MONTH]
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        // Starts on today's date; every later date change enables the verify button.
        datePicker.init(
            currentYear,
            currentMonth,
            currentDay
        ) { _, _, _, _ -> changeButtonState() }

        // Future birth dates cannot be picked. The calendar is then moved back, so for year Y the
        // earliest pickable day is the same day in Y minus 100.
        datePicker.maxDate = calendar.timeInMillis

        // Allow birth dates up to 100 years back
        calendar.add(Calendar.YEAR, -100)
        datePicker.minDate = calendar.timeInMillis
    }

    private fun changeButtonState() {
        // Only ever enables the button; nothing here disables it again.
        if (!dialogBinding.btnVerify.isEnabled) {
            dialogBinding.btnVerify.isEnabled = true
        }
    }

    private fun setTermsText() {
        var customizedFont: Typeface? = null
        // If loading the font fails, the error is swallowed and a null font is passed, so the span
        // uses the view's default typeface.
        try {
            customizedFont = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
        } catch (e: Exception) {
        }

        val terms = SpannableString(getString(R.string.age_verification_terms_text))
        val termsOfUse = getString(R.string.terms_of_use)
        val spannable = terms.withClickableSpan(termsOfUse, false, customizedFont) {
            requireActivity().openBrowser(getString(R.string.terms_of_use_url))
        }

        dialogBinding.tvTermsOfUse.apply {
            // Without LinkMovementMethod, taps on the clickable span would not be delivered.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
    }

    private fun setButtonClickListener() {
        dialogBinding.btnVerify.setOnClickListener { getSelectedDateAndPost() }
    }

    private fun getSelectedDateAndPost() {
        // The date is read only at click time, so the last value shown in the picker is posted.
        val birthDate = dialogBinding.dpAgeVerification.getDate()
        viewModel.postBirthDate(birthDate)
    }

    private fun observeVerificationResult() {
        // Observed with the fragment as the lifecycle owner, so the callback runs only while the
        // fragment is active.
        viewModel.verificationResultLiveData.observe(this) { result ->
            isDismissible = true
            if (result) {
                listener.onAgeVerified()
            }
            // Runs on both outcomes; isDismissible is already true, so onDismiss lets it through.
            dismiss()
        }
    }

    companion object {

        fun newInstance() = AgeVerificationDialogFragment()
    }

    /**
     * Implemented by the hosting context to learn of a successful verification.
     */
    interface AgeVerificationResultListener {

        fun onAgeVerified()
    }
}
