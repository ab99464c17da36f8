/*
 * Shows a bottom sheet of live stream tips, opened through the companion show function under a
 * fixed tag. Creating the view inflates the binding and sets a divider drawable between the rows.
 * The base class builds the dialog, which is sized to 0.8 of the height once it is shown. The
 * window animation style is set after the view exists.
 */
package com.evviren.hola.app.mvvm.livestream

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentLiveStreamTipsAndTricksBinding
import com.evviren.hola.app.mvvm.util.DrawableUtil
import com.evviren.hola.app.mvvm.util.setHeightPercent

class TipsAndTricksFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentLiveStreamTipsAndTricksBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root, not
        // this call.
        binding = FragmentLiveStreamTipsAndTricksBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        binding.rootLinearLayout.dividerDrawable =
            DrawableUtil.getVerticalSeparator(requireContext(), 10f)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The height is applied only in the show callback, when the dialog is displayed rather
            // than just built.
            setOnShowListener { dialog: DialogInterface ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                bottomSheetDialog.setHeightPercent(.8f)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.enterAndExitFromDownAnim)
    }

    companion object {
        private const val TAG = "TipsAndTricksFragment"
        /**
         * Each call creates a new instance, which the FragmentManager records under TAG.
         */
        fun show(fmn: FragmentManager) {
            TipsAndTricksFragment().show(fmn, TAG)
        }
    }
}
