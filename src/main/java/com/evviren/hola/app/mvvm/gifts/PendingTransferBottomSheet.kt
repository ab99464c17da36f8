/*
 * Shows a bottom sheet telling the user a transfer is pending. The title carries the dollar
 * amount, and the first paragraph is built from a string resource whose %1s, %2s and %3s
 * placeholders are swapped for styled values. When the view is created, the sheet asks the view
 * model for the user's contact permission and hides the contact button if the answer is false. The
 * fragment also acts as the view model's dependency provider and hands it a repository. The
 * amounts are written into the arguments by newInstance, so that call must run before the sheet is
 * shown.
 */
package com.evviren.hola.app.mvvm.gifts

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.PendingTransferBottomSheetBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.contactusform.ContactUsDialogFragment
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.ui.CustomTypefaceSpan

class PendingTransferBottomSheet: BaseBottomSheetDialogFragment<PendingTransferBottomSheetViewModel>(), PendingTransferBottomSheetDependencyProvider  {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: PendingTransferBottomSheetBinding? = null
    /**
     * Kept in a field rather than in the arguments, so a fragment recreated by the system has it
     * as null.
     */
    private var mActivity: Activity? = null
    // The amounts live in the arguments, so a fragment the system recreates still has them.
    private val mDollars: String? get() = arguments?.getString("dollars")
    private val mDiamonds: String? get() = arguments?.getString("diamonds")

    /**
     * The lambda calls requireView, so the binder works only while the view exists.
     */
    override val viewModelBinder by lazy {
        DefaultViewModelBinder<PendingTransferBottomSheetBinding>({ requireView() })
    }
    /**
     * The factory runs only when the fragment's store has no view model yet, and it passes this
     * fragment in as the provider.
     */
    override val viewModel: PendingTransferBottomSheetViewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { PendingTransferBottomSheetViewModel(this@PendingTransferBottomSheet) }
        ).get(PendingTransferBottomSheetViewModel::class.java)
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Both amount setters write into the same arguments bundle, which is created on the first
         * call.
         */
        fun newInstance(activity: Activity?, dollars: String?, diamonds: String?) =
            PendingTransferBottomSheet().apply {
                setActivity(activity)
                setDollars(dollars)
                setDiamonds(diamonds)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is not attached here because the fragment returns it to the framework itself.
        _binding = PendingTransferBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference once the view is gone, so later reads of binding throw instead of
        // touching a dead view.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observer is registered, which is harmless because LiveData
        // hands the latest value to a new observer.
        getCanContactValue()
        setExitButtonClickListener()
        setTransferAmount()
        setObservers()
        // Legacy HTML mode renders the markup in the string resource as styled text.
        binding.thirdParagraph.text = HtmlCompat.fromHtml(
            resources.getString(R.string.bottom_sheet_third),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }

    private fun getCanContactValue() {
        viewModel.getCanContact()
    }

    private fun setObservers() {
        viewModel.canContact.observe(this) {
            // Only a false value hides the button, and nothing shows it again.
            if(!it) binding.contactUsButton.visibility = View.GONE
        }
    }

    private fun setExitButtonClickListener() {
        binding.doneButton.setOnClickListener {
            dismiss()
        }
        binding.contactUsButton.setOnClickListener {
            // Opens the contact form on top of this sheet without dismissing it.
            ContactUsDialogFragment.newInstance("cashOut").show(
                parentFragmentManager, "ContactUsDialogFragment"
            )
        }
    }

    private fun setTransferAmount() {
        // If the dollar amount is null, the formatted title reads "null".
        binding.transferTitle.text = resources.getString(R.string.transfer_title_in_sheet, mDollars)
        // With dollars "25" the second value becomes "$25". A missing diamonds argument throws
        // here.
        binding.firstParagraph.text = getSpannedText(
            spanString = resources.getString(R.string.bottom_sheet_first),
            firstVar = resources.getString(R.string.forty_eight_hours),
            secondVar = "$$mDollars",
            thirdVar = mDiamonds!!
        )

    }

    private fun setActivity(activity: Activity?) {
        mActivity = activity
    }
    private fun setDollars(dollars: String?) {
        // Reuses any existing bundle so that dollars and diamonds end up side by side.
        arguments = (arguments ?: Bundle()).apply { putString("dollars", dollars) }
    }
    private fun setDiamonds(diamonds: String?) {
        arguments = (arguments ?: Bundle()).apply { putString("diamonds", diamonds) }
    }

    private fun getWhiteText(text: String): Spannable {
        val newSpannable: Spannable = SpannableString(text)
        val color = Color.WHITE
        newSpannable.setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return newSpannable
    }
    /**
     * Pads the amount with three spaces. For "500" the text is "500   ", the icon covers index 4
     * (the middle space), and the blue colour covers indexes 0 to 2.
     */
    private fun getBlueAndIconText(text: String, newIcon: Int): Spannable {
        var iconWithPadding = "$text   "
        // Retrieve the Drawable from the resource ID
        val drawable = ContextCompat.getDrawable(requireContext(), newIcon)
        if (drawable != null) {
            // An ImageSpan drawable with unset, zero-sized bounds would draw nothing, so the
            // intrinsic size is applied.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
        // Throws if the icon resource cannot be loaded.
        val imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)

        val newSpannable: Spannable = SpannableString(iconWithPadding)
        newSpannable.setSpan(imageSpan, text.length + 1, text.length + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        newSpannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.gift_progress_bar)),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return newSpannable
    }
    /**
     * Each placeholder is found by plain text search after the previous replacement has changed
     * the length, so the order %1s, %2s, %3s matters. Each placeholder must appear in the
     * resource, because a missing one gives index -1 and the replace throws. Only the first
     * occurrence of each is replaced.
     */
    private fun getSpannedText(spanString: String, firstVar: String, secondVar: String, thirdVar: String): CharSequence {
        //extract font
        val customFont = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)!!

        // Convert the string to a SpannableStringBuilder
        //spannable allows no editing
        //spannablestringbuilder allows editing and modification
        val spannableStringBuilder = SpannableStringBuilder(spanString)

        //creates index of id i.e. %1s
        var id = "%1s"
        var index = spannableStringBuilder.toString().indexOf(id, 0, false)

        // Replace %1s with value 1
        spannableStringBuilder.replace(index, index + id.length, getWhiteText(firstVar))
        // The colour span travels in with the replacement, and the typeface span is laid over
        // exactly the inserted characters.
        spannableStringBuilder.setSpan(CustomTypefaceSpan(customFont), index, index + firstVar.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        id = "%2s"
        index = spannableStringBuilder.toString().indexOf(id, 0, false)
        spannableStringBuilder.replace(index, index + id.length, getWhiteText(secondVar))
        spannableStringBuilder.setSpan(CustomTypefaceSpan(customFont), index, index + secondVar.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        id = "%3s"
        index = spannableStringBuilder.toString().indexOf(id, 0, false)
        spannableStringBuilder.replace(index, index + id.length, getBlueAndIconText(thirdVar, R.drawable.ic_diamond_unit))
        // The font covers only the amount's characters, not the trailing spaces and icon.
        spannableStringBuilder.setSpan(CustomTypefaceSpan(customFont), index, index + thirdVar.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        return spannableStringBuilder
    }

    /**
     * Builds a new repository on every read, so each view model call gets its own instance.
     */
    override val pendingTransferBottomSheetRepository: PendingTransferBottomSheetRepository
        get() = PendingTransferBottomSheetRepository()

    /**
     * Points to the same layout that onCreateView inflates through the binding.
     */
    override fun getLayoutResId(): Int
        = R.layout.pending_transfer_bottom_sheet
}
