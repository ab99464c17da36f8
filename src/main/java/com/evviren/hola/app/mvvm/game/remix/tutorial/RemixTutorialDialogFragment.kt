/*
 * Shows a tutorial dialog that cannot be cancelled. The parent fragment opens it through show and
 * learns that it closed through RemixTutorialDialogFragmentListener. onAttach takes the listener
 * from the parent fragment, and onCreate sets the no-title style. onCreateView makes the window
 * background transparent and inflates the binding. The button's click dismisses the dialog, and
 * onDismiss then calls the listener.
 */
package com.evviren.hola.app.mvvm.game.remix.tutorial

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentRemixTutorialBinding

class RemixTutorialDialogFragment : DialogFragment() {

    private lateinit var binding: DialogFragmentRemixTutorialBinding

    private lateinit var remixTutorialDialogFragmentListener: RemixTutorialDialogFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog must be hosted as a child fragment whose parent implements the listener. With
        // no parent, requireParentFragment throws, and a parent without the interface fails the
        // cast.
        remixTutorialDialogFragmentListener = requireParentFragment() as RemixTutorialDialogFragmentListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.remixTutorialStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps are ignored, so the button's dismiss is the way this code
        // closes the dialog.
        isCancelable = false
        binding = DialogFragmentRemixTutorialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        remixTutorialDialogFragmentListener.onRemixTutorialDismissed()
        super.onDismiss(dialog)
    }

    companion object {
        private const val TAG = "RemixTutorialDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            RemixTutorialDialogFragment()
                .show(fragmentManager, TAG)
        }
    }
}
