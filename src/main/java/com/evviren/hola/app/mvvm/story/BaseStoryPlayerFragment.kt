/*
 * Overlays question and location elements on a story frame and wires up their taps. Subclasses
 * must set selfUser, storyWith and currentStory before adding elements, because isSelfUser is read
 * while binding and the question click handlers read currentStory. Each add method inflates a
 * layout and attaches it to the root. It defers sizing and placement until the first layout pass,
 * then binds text, images and listeners. The view model's elementsVisibilityEvent shows or hides
 * both element views together.
 */
package com.evviren.hola.app.mvvm.story

import android.graphics.PointF
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.request.LocationElement
import com.evviren.hola.app.data.network.request.QuestionElement
import com.evviren.hola.app.data.network.response.LoginUser
import com.evviren.hola.app.data.network.response.Story
import com.evviren.hola.app.data.network.response.With
import com.evviren.hola.app.mvvm.chat.ChatRepository
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.story.elements.QuestionElementRespondFragment
import com.evviren.hola.app.mvvm.webview.WebViewActivity

/**
 * Base class for the story player fragments.
 * It provides common functionalities for the fragments,
 * including element creation, view model creation, and others.
 */
abstract class BaseStoryPlayerFragment : BaseFragment<StoryPlayerViewModel>(), StoryPlayerDependencyProvider {

    /**
     * Reading any of these lateinit fields before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var selfUser: LoginUser
    protected lateinit var storyWith: With
    protected lateinit var currentStory: Story

    var storyRepository: StoryRepository = StoryRepository()
    val chatRepository: ChatRepository = ChatRepository()

    /**
     * Evaluated once on first access, so later reassigning selfUser or storyWith does not change
     * the answer.
     */
    private val isSelfUserDelegate: Boolean by lazy { selfUser.id == storyWith.id }
    protected val isSelfUser get() = isSelfUserDelegate

    /**
     * Scoped to this fragment; the factory passes this fragment to StoryPlayerViewModel, which it
     * can do because the fragment implements StoryPlayerDependencyProvider.
     */
    private val viewModelDelegate: StoryPlayerViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory { StoryPlayerViewModel(this) })
            .get(StoryPlayerViewModel::class.java)
    }
    override val viewModel get() = viewModelDelegate

    /**
     * Lets callers check before touching currentStory, which would otherwise throw.
     */
    val isCurrentStoryInitialized get() = this::currentStory.isInitialized

    /**
     * Only the most recently added element of each kind is held, so adding another replaces the
     * reference and later visibility events reach only the newest view.
     */
    protected var questionElementView: View? = null
    protected var locationElementView: View? = null
    /**
     * Read only while a question element is being bound, so it must be set before
     * addQuestionElement; changing it afterwards leaves existing listeners in place.
     */
    var isQuestionElementsInteractable: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so updates stop when the fragment's view is destroyed.
        viewModel.elementsVisibilityEvent.observe(viewLifecycleOwner) { visible ->
            questionElementView?.isVisible = visible
            locationElementView?.isVisible = visible
        }
    }

    protected fun addQuestionElement(questionElementInfo: QuestionElement, root: ViewGroup) {
        // Inflated without attaching so root supplies the layout params, then added explicitly
        // below.
        questionElementView = layoutInflater.inflate(R.layout.item_story_element_question_with_response, root, false)
        questionElementView?.let { questionElementView ->
            root.addView(questionElementView)
            setStoryElementUIPositionsAndConstraints(
                questionElementView, questionElementInfo.widthR, questionElementInfo.position, root
            )
            // The positioning listener registered above runs later, on layout, while this binding
            // happens immediately.
            setQuestionElementViewLogics(questionElementView, questionElementInfo)
        }
    }

    protected fun addLocationElement(locationElementInfo: LocationElement, root: ViewGroup) {
        locationElementView = layoutInflater.inflate(R.layout.item_story_element_location, root, false)
        locationElementView?.let { locationElementView ->
            root.addView(locationElementView)
            setStoryElementUIPositionsAndConstraints(
                locationElementView, locationElementInfo.widthR, locationElementInfo.position, root
            )
            setLocationElementViewLogics(locationElementView, locationElementInfo)
        }
    }

    private fun setLocationElementViewLogics(leView: View, locationElementInfo: LocationElement) {
        leView.findViewById<TextView>(R.id.tv_location_element).text = locationElementInfo.text
        leView.setOnClickListener {
            // Opens WebViewActivity's maps view with the element's coordinates.
            WebViewActivity.startForMaps(this, locationElementInfo.coordinates)
        }
    }

    /**
     * Below function sets element UI scale and position (relative to the story's frame) once it is laid out.
     */
    private fun setStoryElementUIPositionsAndConstraints(
        view: View,
        widthR: Float,
        position: PointF,
        root: ViewGroup
    ) {
        with(view) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Unregistering first makes the sizing and placement run once, using the first
                    // measured width, instead of on every layout pass.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // Scale Factor
                    val scaleFactor = 2f.coerceAtMost(
                        0.5f.coerceAtLeast(getScaleFactorFromWidthR(widthR, measuredWidth))
                    )
                    // The scale is clamped to the range 0.5 to 2. For example, widthR 1.5 with a
                    // 270 px view on a 1080 px screen gives 6, which is clamped to 2.
                    scaleX = scaleFactor
                    scaleY = scaleFactor
                    // A top-left pivot makes scaling grow right and down, so x and y below stay
                    // the element's top-left corner.
                    pivotX = 0f
                    pivotY = 0f

                    // Position
                    val layout = (root.parent as ViewGroup).findViewById<FrameLayout>(R.id.spf_entire_fragment)
                    // The position is stored as fractions of the whole fragment frame, which is
                    // looked up through root's parent. For example, x 0.25 on a 1080 px wide frame
                    // places the element at 270 px.
                    x = position.x * layout.width
                    y = position.y * layout.height
                }
            })
        }
    }

    private fun setQuestionElementViewLogics(qeView: View, questionElementInfo: QuestionElement) {
        val questionTextView = qeView.findViewById<TextView>(R.id.tv_qe_title)
        // An empty question text falls back to the default prompt string.
        questionTextView?.text = questionElementInfo.text.ifEmpty { getString(R.string.ask_me_anything) }
        val qeImageView: ShapeableImageView? = qeView.findViewById(R.id.civ_qe_image)
        val responseEditText: EditText? = qeView.findViewById(R.id.et_question_response)
        // Not focusable, so a tap does not raise the keyboard and is handled by the click listener
        // below instead.
        responseEditText?.isFocusable = false
        qeImageView?.let {
            // Shows the story owner's photo, with a placeholder while it loads.
            Glide.with(requireContext()).load(storyWith.photo?.displayUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions().placeholder(R.drawable.placeholder_img))
                .centerCrop()
                .into(it)
        }
        // Only viewers who are not the story owner get tap handling, and only if interaction was
        // enabled at bind time.
        if (!isSelfUser && isQuestionElementsInteractable) {
            qeView.setOnClickListener {
                // Passes the question text and the owner's photo, id and username, along with the
                // story id, to the response screen.
                val responseFragment = QuestionElementRespondFragment.newInstance(
                    questionElementInfo.text,
                    storyWith.photo?.displayUrl,
                    storyWith.id,
                    storyWith.username,
                    currentStory.id
                )

                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_down,
                    R.anim.slide_in_up,
                    R.anim.slide_out_down
                )
                // Tagged and added to the back stack, so Back pops it with the slide-out
                // animation.
                fragmentTransaction.add(R.id.spf_other_fragments_container, responseFragment, "QuestionElementRespondFragment")
                fragmentTransaction.addToBackStack("QuestionElementRespondFragment")
                fragmentTransaction.commit()

                // Hides the question element while the response screen is open; a later
                // elementsVisibilityEvent can show it again.
                questionElementView?.isVisible = false
            }
            // The edit text gets its own identical handler because taps on it may not reach the
            // parent's listener.
            responseEditText?.setOnClickListener {
                val responseFragment = QuestionElementRespondFragment.newInstance(
                    questionElementInfo.text,
                    storyWith.photo?.displayUrl,
                    storyWith.id,
                    storyWith.username,
                    currentStory.id
                )

                val fragmentTransaction = childFragmentManager.beginTransaction()
                fragmentTransaction.setCustomAnimations(
                    R.anim.slide_in_up,
                    R.anim.slide_out_down,
                    R.anim.slide_in_up,
                    R.anim.slide_out_down
                )
                fragmentTransaction.add(R.id.spf_other_fragments_container, responseFragment, "QuestionElementRespondFragment")
                fragmentTransaction.addToBackStack("QuestionElementRespondFragment")
                fragmentTransaction.commit()

                questionElementView?.isVisible = false
            }
        }
    }

    /**
     * Returns the factor by which a view of [measuredWidth] pixels has to be scaled
     * so that its width becomes [widthR] times the screen's width.
     */
    internal fun getScaleFactorFromWidthR(widthR: Float, measuredWidth: Int): Float {
        // Divides the target width fraction by the fraction the view currently occupies. For
        // example, a 540 px view on a 1080 px screen occupies 0.5, so widthR 0.4 gives 0.4 / 0.5 =
        // 0.8.
        return widthR / (measuredWidth.toFloat() / requireContext().resources.displayMetrics.widthPixels)
    }
}
