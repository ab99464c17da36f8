/*
 * A bottom sheet of multimedia options whose rows are configured from a MultimediaDialogActions
 * callback object. Each row ends up hidden, shown greyed out with no listener, or clickable and
 * forwarding taps to the matching actions method. When shown, the sheet opens fully expanded. Its
 * visibility is published through dialogVisibleLiveData: true once the view is built with actions
 * present, false on every dismissal.
 */
package com.evviren.hola.app.mvvm.multimedia

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.MultimediaOptionsLayoutBinding

/**
 * The empty primary constructor is what the fragment framework uses when it recreates the sheet,
 * so actions is unset in that case.
 */
class MultimediaOptionsDialog() : BottomSheetDialogFragment() {

    /**
     * Can't be kept in the arguments, so a sheet the system recreates (after a rotation or a
     * process restore) has none and closes; the screen that opened it makes a new one.
     */
    lateinit var actions: MultimediaDialogActions

    /**
     * This is the usual way actions gets set, through newInstance; assigning the public property
     * directly also works.
     */
    constructor(actions: MultimediaDialogActions) : this() {
        this.actions = actions
    }

    private lateinit var behavior: BottomSheetBehavior<View>

    private var _binding : MultimediaOptionsLayoutBinding? = null
    /**
     * This throws a NullPointerException if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var dialog : BottomSheetDialog

    lateinit var gameCategoryLayout : LinearLayout
    lateinit var giftCategoryLayout : LinearLayout
    lateinit var audioCategoryLayout : LinearLayout
    lateinit var videoCategoryLayout : LinearLayout
    lateinit var libraryCategoryLayout : LinearLayout
    lateinit var cameraCategoryLayout : LinearLayout
    lateinit var voiceCategoryLayout : LinearLayout
    lateinit var gifCategoryLayout : LinearLayout

    val dialogVisibleLiveData : MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Set the dialog to be expanded when shown
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
            // behavior is only assigned once the dialog is shown, so reading it before then
            // throws, since it is lateinit.
            behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Being hideable lets the user drag the sheet down to dismiss it.
            behavior.isHideable = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED

        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MultimediaOptionsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the recreated case there is no callback to configure rows with. The state-loss
        // variant avoids an exception if state has already been saved.
        if (!::actions.isInitialized) {
            dismissAllowingStateLoss()
            return
        }

        // postValue dispatches later on the main thread, so a true and a false posted close
        // together may reach observers only as the last value.
        dialogVisibleLiveData.postValue(true)

        // The !! makes a missing row id fail here; the gif row below is assigned without it.
        gameCategoryLayout = view.findViewById<LinearLayout>(R.id.game_category_layout)!!
        giftCategoryLayout= view.findViewById<LinearLayout>(R.id.gift_category_layout)!!
        audioCategoryLayout= view.findViewById<LinearLayout>(R.id.audio_category_layout)!!
        videoCategoryLayout= view.findViewById<LinearLayout>(R.id.video_category_layout)!!
        libraryCategoryLayout= view.findViewById<LinearLayout>(R.id.library_category_layout)!!
        cameraCategoryLayout= view.findViewById<LinearLayout>(R.id.camera_category_layout)!!
        voiceCategoryLayout= view.findViewById<LinearLayout>(R.id.voice_category_layout)!!
        gifCategoryLayout= view.findViewById(R.id.gif_category_layout)

        gameCategoryLayout.setOnClickListener {
            actions.onGameButtonClicked()
        }

        // The gift row has three outcomes. It is hidden when disabled. For a content manager it is
        // greyed out and given no listener, so taps on it do nothing. Otherwise it is clickable.
        if (actions.isGiftButtonEnabled()){
            if (actions.isContentManager()){
                binding.ivGiftButton.setImageResource(R.drawable.ic_gift_button_passive)
                binding.ivGiftButton.isEnabled = false
                binding.tvGift.setTextColor(resources.getColor(R.color.multimedia_disabled,context?.theme))
            }else{
                giftCategoryLayout.setOnClickListener {
                    actions.onGiftButtonClicked()
                }
            }
        }else{
            giftCategoryLayout.visibility = View.GONE
        }

        // setOnClickListener replaces the listener attached earlier, since a View keeps only one.
        // When this check fails, the row is hidden instead.
        if (actions.isGameButtonEnabled()){
            gameCategoryLayout.setOnClickListener{
                actions.onGameButtonClicked()
            }
        }else{
            gameCategoryLayout.visibility = View.GONE
        }

        // Audio and video share the isPrivateCallEnabled check. When the call type is enabled but
        // private calls are not, the row stays visible but greyed out and without a listener.
        if (actions.isAudioCallEnabled()){
            if (actions.isPrivateCallEnabled()){
                audioCategoryLayout.setOnClickListener{
                    actions.onAudioCallButtonClicked()
                }
            }else{
                binding.ivAudioCallButton.setImageResource(R.drawable.ic_audio_call_button_passive)
                binding.ivAudioCallButton.isEnabled = false
                binding.tvAudioCall.setTextColor(resources.getColor(R.color.multimedia_disabled,context?.theme))
            }
        }else{
            audioCategoryLayout.visibility = View.GONE
        }

        if (actions.isVideoCallEnabled()){
            if (actions.isPrivateCallEnabled()){
                videoCategoryLayout.setOnClickListener{
                    actions.onVideoCallButtonClicked()
                }
            }else{
                binding.ivVideoCallButton.setImageResource(R.drawable.ic_video_call_button_passive)
                binding.ivVideoCallButton.isEnabled = false
                binding.tvVideoCall.setTextColor(resources.getColor(R.color.multimedia_disabled,context?.theme))
            }
        }else{
            videoCategoryLayout.visibility = View.GONE
        }

        // The remaining rows have only two outcomes: clickable, or GONE.
        if (actions.isCameraEnabled()){
            cameraCategoryLayout.setOnClickListener{
                actions.onCameraButtonClicked()
            }
        }else{
            cameraCategoryLayout.visibility = View.GONE
        }

        if (actions.isLibraryEnabled()){
            libraryCategoryLayout.setOnClickListener{
                actions.onLibraryButtonClicked()
            }
        }else{
            libraryCategoryLayout.visibility = View.GONE
        }

        if (actions.isGifButtonEnabled()){
            gifCategoryLayout.setOnClickListener{
                actions.onGifButtonClicked()
            }
        }else{
            gifCategoryLayout.visibility = View.GONE
        }

        if (actions.isVoiceEnabled()){
            voiceCategoryLayout.setOnClickListener{
                actions.onVoiceButtonClicked()
            }
        }else{
            voiceCategoryLayout.visibility = View.GONE
        }

    }

    /**
     * Posting here covers every dismissal path, including swipe-down, back and
     * dismissAllowingStateLoss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dialogVisibleLiveData.postValue(false)
        super.onDismiss(dialog)
    }

    companion object {
        /**
         * This supplies actions through the secondary constructor; a sheet the system recreates
         * will not have gone through it.
         */
        fun newInstance(actions: MultimediaDialogActions): MultimediaOptionsDialog {
            return MultimediaOptionsDialog(actions)
        }
    }
}
