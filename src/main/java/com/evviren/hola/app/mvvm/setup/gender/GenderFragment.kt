/*
 * The setup page where the user picks male or female, confirms an info dialog once, and then sends
 * the choice. The view model holds the selected gender and a flag for the dialog. This fragment
 * only renders those values through LiveData observers and forwards clicks. When the repository
 * publishes a user whose gender is set, the page asks the parent SetupFragment to move on.
 */
package com.evviren.hola.app.mvvm.setup.gender

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.GenderFragmentBinding
import com.evviren.hola.app.extensions.activeButton
import com.evviren.hola.app.extensions.deactiveButton
import com.evviren.hola.app.extensions.selectGender
import com.evviren.hola.app.extensions.unselectGender
import com.evviren.hola.app.mvvm.base.BaseFragment
import com.evviren.hola.app.mvvm.setup.SetupFragment
import javax.inject.Inject

class GenderFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so `binding` throws if it is touched
     * outside the view's lifecycle.
     */
    private var _binding: GenderFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * This factory must be injected before onViewCreated, because the view model is built from it
     * there.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelProvider.Factory
    lateinit var genderViewModel: GenderViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = GenderFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment lives
        // on.
        _binding = null
    }

    override fun setLayoutId(): Int {
        return R.layout.gender_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built before genderViewModel is assigned. This works because its button
        // listener reads the view model only when it is clicked. It is null if the fragment has no
        // context.
        val dialog = dialogSetup()
        genderViewModel = ViewModelProvider(this, viewModeFactory)[GenderViewModel::class.java]
        // A non-null MALE selects the male row. Any other non-null value selects the female row.
        genderViewModel.genderLiveData.observe(viewLifecycleOwner, {
            if (it != null) {
                // The button is only ever enabled here. For example, if a retained view model
                // already holds MALE, the observer fires after the deactiveButton call below and
                // enables it again.
                if (GenderEnum.NONE != it) {
                    binding.genderContinue.activeButton()
                }
                if (GenderEnum.MALE == it) {
                    binding.maleLayout.selectGender(binding.maleCheckMark)
                    binding.femaleLayout.unselectGender(binding.femaleCheckMark)
                } else {

                    binding.maleLayout.unselectGender(binding.maleCheckMark)
                    binding.femaleLayout.selectGender(binding.femaleCheckMark)
                }
            }
        })

        // Navigation waits for the server's user to carry a gender, not just for any emitted user.
        genderViewModel.loginUserLiveData.observe(viewLifecycleOwner, {
            // This requires the fragment to be hosted inside SetupFragment; any other parent makes
            // this cast throw.
            if (it.gender != null) {
                (parentFragment as SetupFragment).changePage(it)
            }
        })

        binding.maleLayout.setOnClickListener {
            genderViewModel.selectMale()
        }
        binding.femaleLayout.setOnClickListener {
            genderViewModel.selectFemale()
        }
        // If popShowed is true, the current gender is sent, or nothing happens when none is
        // selected. If it is false, the dialog opens. If it is null, the tap does nothing.
        binding.genderContinue.setOnClickListener {
            val popShowed = genderViewModel.popShowedLiveData.value
            if (popShowed == true) {
                genderViewModel.genderLiveData.value?.let {
                    genderViewModel.sendGender(it)
                }
            } else if (popShowed == false) {
                // The info dialog must be confirmed once before the gender is sent
                dialog?.show()
            }
        }
        // The button starts disabled so Continue can't be used before a gender is chosen.
        binding.genderContinue.deactiveButton()
    }

    /**
     * The dialog can't be cancelled, so only its button closes it. That button marks the popup as
     * seen but does not send the gender, so the user must tap Continue a second time.
     */
    private fun dialogSetup(): Dialog? {
        val dialog = context?.let { Dialog(it) }
        dialog?.setContentView(R.layout.gender_dialog)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Sets the enter and exit animation style for this dialog's window.
        dialog?.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
        val dialogButton = dialog?.findViewById<Button>(R.id.genderDialogButton)
        dialogButton?.setOnClickListener {
            genderViewModel.popupDoneClick()
            dialog?.dismiss()
        }
        return dialog
    }
}
