/*
 * Bottom sheet that offers the question and location story elements, labelling each as add or edit
 * from two flags in its arguments. The host activity must implement StoryElementsListener. It is
 * cast in onAttach and receives the question choice. The location choice instead opens a location
 * selector sheet on the parent fragment manager. Every choice dismisses this sheet, and
 * newInstance is what packs the two flags.
 */
package com.evviren.hola.app.mvvm.story.upload

import android.content.Context
import android.os.Bundle
import android.view.View

import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentBottomsheetAddToStoryBinding
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.core.EmptyViewModel
import com.evviren.hola.app.mvvm.story.upload.locationselector.LocationSelectorBottomSheetDialogFragment

import androidx.lifecycle.ViewModelProvider

class StoryElementsBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<EmptyViewModel>() {

    private lateinit var storyElementsListener: StoryElementsListener

    private var isQuestionAdded = false
    private var isLocationAdded = false

    override val viewModel by lazy {
        ViewModelProvider(
            this,
            BaseViewModelFactory { EmptyViewModel() }
        )[EmptyViewModel::class.java]
    }

    override fun getLayoutResId(): Int = R.layout.dialog_fragment_bottomsheet_add_to_story

    override val viewModelBinder: DefaultViewModelBinder<DialogFragmentBottomsheetAddToStoryBinding> by lazy {
        DefaultViewModelBinder({ requireView() })
    }

    /**
     * Casts the base class's binding to this sheet's binding type. It is first read in
     * onViewCreated.
     */
    private val viewBinding by lazy {
        getBinding() as DialogFragmentBottomsheetAddToStoryBinding
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the hosting activity does not implement
        // StoryElementsListener.
        storyElementsListener = requireActivity() as StoryElementsListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first, so the labels and click branches below see the passed flags
        // rather than the false defaults.
        getArgs()
        initViews()
        setClickListeners()
    }

    private fun getArgs() {
        // Without arguments both flags stay false, so both items show the add label and a question
        // click calls onAddQuestion.
        arguments?.let {
            isQuestionAdded = it.getBoolean(IS_QUESTION_ADDED)
            isLocationAdded = it.getBoolean(IS_LOCATION_ADDED)
        }
    }

    private fun initViews() {
        viewBinding.tvAddOrEditQuestion.text = if (isQuestionAdded) getString(R.string.story_preview_edit)
        else getString(R.string.story_preview_add)
        viewBinding.tvAddOrEditLocation.text = if (isLocationAdded) getString(R.string.story_preview_edit)
        else getString(R.string.story_preview_add)
    }

    private fun setClickListeners() {
        viewBinding.clQuestionElement.setOnClickListener {
            // The question flag picks the callback: true calls onEditQuestion, and false calls
            // onAddQuestion.
            if (isQuestionAdded) storyElementsListener.onEditQuestion()
            else storyElementsListener.onAddQuestion()
            dismiss()
        }
        viewBinding.clLocationElement.setOnClickListener {
            // The selector is shown on the parent manager rather than this sheet's child manager,
            // so dismissing this sheet right after does not remove it.
            LocationSelectorBottomSheetDialogFragment.newInstance().show(
                parentFragmentManager,
                "LocationSelectorBottomSheetDialogFragment"
            )
            dismiss()
        }
    }

    companion object {
        const val TAG = "StoryElementsBottomSheetDialogFragment"
        private const val IS_QUESTION_ADDED = "IS_QUESTION_ADDED"
        private const val IS_LOCATION_ADDED = "IS_LOCATION_ADDED"
        /**
         * Both flags go into the arguments Bundle, which the framework keeps across fragment
         * re-creation, and getArgs reads them back.
         */
        fun newInstance(isQuestionAdded: Boolean, isLocationAdded: Boolean): StoryElementsBottomSheetDialogFragment {
            return StoryElementsBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_QUESTION_ADDED, isQuestionAdded)
                    putBoolean(IS_LOCATION_ADDED, isLocationAdded)
                }
            }
        }
    }
}
