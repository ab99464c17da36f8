/*
 * Shows a reply screen for a story question inside the story player, using the question text,
 * photo, recipient id and name, and story id passed in through newInstance. onViewCreated reads
 * the arguments, hides the player's own elements and fills the question card, and shows Send only
 * while the reply has text. Send hands the reply to QuestionElementRespondViewModel, which
 * forwards it to the parent's story repository. Send and Cancel both show the player elements
 * again through the shared StoryPlayerViewModel and remove this fragment. The parent fragment must
 * be a BaseStoryPlayerFragment, since both view models are taken from it.
 */
package com.evviren.hola.app.mvvm.story.elements

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.FragmentQuestionElementRespondBinding
import com.evviren.hola.app.extensions.hideKeyboard
import com.evviren.hola.app.extensions.visible
import com.evviren.hola.app.extensions.showKeyboard
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.binding.ViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.BaseStoryPlayerFragment
import com.evviren.hola.app.mvvm.story.StoryPlayerViewModel
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

class QuestionElementRespondFragment : BaseFragment<QuestionElementRespondViewModel>() {

    /**
     * These lateinit fields are set only in getArgumentData, so it must run before setUI or any
     * click handler reads them, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var questionText: String
    private var photoUrl: String? = null
    private lateinit var withId: String
    private lateinit var withName: String
    private lateinit var storyId: String

    override val layoutResId: Int
        get() = R.layout.fragment_question_element_respond

    /**
     * Built lazily through a factory so the view model gets the parent's storyRepository; the cast
     * throws ClassCastException if the parent is not a BaseStoryPlayerFragment.
     */
    override val viewModel: QuestionElementRespondViewModel by lazy {
        val storyRepository = (parentFragment as BaseStoryPlayerFragment).storyRepository
        ViewModelProvider(this, BaseViewModelFactory {
            QuestionElementRespondViewModel(storyRepository)
        }).get(QuestionElementRespondViewModel::class.java)
    }

    private val binding by lazy { super.getBinding() as FragmentQuestionElementRespondBinding }

    /**
     * Scoped to the parent fragment, so this fragment and the player share one instance and its
     * elementsVisibilityEvent.
     */
    private val playerViewModel by viewModels<StoryPlayerViewModel>({ requireParentFragment() })

    override val viewModelBinder: ViewModelBinder<out ViewDataBinding> by lazy {
        DefaultViewModelBinder<FragmentQuestionElementRespondBinding>({ requireView() })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // ADJUST_RESIZE shrinks the activity window when the keyboard opens, which keeps the reply
        // field and Send above it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        showKeyboard()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: arguments are read first because setUI uses questionText and withName;
        // the player elements are hidden while this screen is open.
        getArgumentData()
        playerViewModel.elementsVisibilityEvent.value = false
        setUI()
        setOnClickListeners()

    }

    private fun getArgumentData() {
        arguments?.run {
            questionText = getString(QUESTION_TEXT, null)
            photoUrl = getString(PHOTO_URL, null)
            withId = getString(WITH_ID, null)
            withName = getString(WITH_NAME, null)
            storyId = getString(STORY_ID, null)
        }
    }

    private fun setUI() {
        binding.layoutQuestion.etQuestionResponse.run {
            requestFocus()
            addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Elvis binds tighter than the comparison, so a null Editable counts as length
                    // 0. Typing "a" shows Send, and clearing the field hides it again. Spaces
                    // alone still count as text.
                    binding.tvSend.visible = s?.length ?: 0 > 0
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                    Unit
            })
        }

        binding.layoutQuestion.tvQeTitle.text = questionText
        // Inserts the recipient's name into the formatted info string.
        binding.tvQeInfo.text = getString(R.string.question_element_response_info, withName)

        // The placeholder shows while the photo loads; DiskCacheStrategy.ALL keeps both the source
        // and the resized image on disk.
        Glide.with(requireContext())
            .load(photoUrl)
            .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .centerCrop()
            .into(binding.layoutQuestion.civQeImage)

    }


    private fun setOnClickListeners() {

        // Sends the reply without waiting for a result, then restores the player elements and
        // closes this screen.
        binding.tvSend.setOnClickListener {
            hideKeyboard()
            binding.layoutQuestion.etQuestionResponse.clearFocus()
            viewModel.sendMessage(
                withId,
                storyId,
                questionText,
                binding.layoutQuestion.etQuestionResponse.text.toString()
            )

            playerViewModel.elementsVisibilityEvent.value = true
            removeFragmentFromParentFragment()


        }

        // A tap on the background only dismisses the keyboard and leaves the screen open.
        binding.clQuestionResponseContainer.setOnClickListener {
            hideKeyboard()
            binding.layoutQuestion.etQuestionResponse.clearFocus()
        }

        // Closes the screen without sending anything, but still restores the player elements.
        binding.tvCancel.setOnClickListener {
            hideKeyboard()
            playerViewModel.elementsVisibilityEvent.value = true
            removeFragmentFromParentFragment()
        }


    }


    private fun removeFragmentFromParentFragment() {
        // commit() is asynchronous, so the removal runs after the click handler returns, not
        // inside it.
        parentFragmentManager.beginTransaction().remove(this).commit()
    }


    companion object {

        const val TAG = "QuestionElementRespondFragment"

        // BUNDLE KEYS
        private const val QUESTION_TEXT = "QUESTION_TEXT"
        private const val WITH_NAME = "WITH_NAME"
        private const val PHOTO_URL = "PHOTO_URL"
        private const val WITH_ID = "WITH_ID"
        private const val STORY_ID = "STORY_ID"

        /**
         * Packs the values into the arguments bundle under the private keys that getArgumentData
         * reads back; photoUrl may be null.
         */
        fun newInstance(
            questionText: String,
            photoUrl: String?,
            withId: String,
            withName: String,
            storyId: String
        ): QuestionElementRespondFragment {
            val args = bundleOf(
                QUESTION_TEXT to questionText,
                PHOTO_URL to photoUrl,
                WITH_ID to withId,
                WITH_NAME to withName,
                STORY_ID to storyId
            )

            return QuestionElementRespondFragment().apply {
                arguments = args

            }

        }

    }
}
