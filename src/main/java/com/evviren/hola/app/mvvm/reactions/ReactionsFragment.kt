/*
 * Shows a photo's reactions as swipeable tabs: one "All" tab, then one tab per reaction type whose
 * count is nonzero. It reads photo_id and current_user_id from its arguments and asks the view
 * model for reaction counts. When the counts arrive through LiveData, it builds the tab views and
 * a matching list of ReactionsListingFragment pages. The pager and the tab strip are kept in step
 * in both directions. The fragment also acts as the dependency provider passed into its own view
 * model. photoId and userId must be set before the counts arrive, because each listing page is
 * created with them.
 */
package com.evviren.hola.app.mvvm.reactions

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.response.ReactionCounts
import com.evviren.hola.app.databinding.FragmentReactionsBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.binding.DefaultViewModelBinder
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ReactionType
import com.evviren.hola.app.mvvm.profile.ReactionUtils
import com.evviren.hola.app.mvvm.slider.ProfilePhotoSliderRepository

class ReactionsFragment : BaseFragment<ReactionsViewModel>(), ReactionsDependencyProvider {
    /**
     * Lazy because requireContext throws before the fragment is attached.
     */
    override val resourceManager: ResourceManager by lazy {
        ResourceManager(requireContext())
    }

    /**
     * Both start empty and are filled from the arguments in onViewModelCreated.
     */
    var photoId: String = ""
    var userId: String = ""

    /**
     * Always returns userId, so it gives an empty string, not null, until the arguments are read.
     */
    override val user: String?
        get() = userId

    override val reactionsRepository: ReactionsRepository by lazy {
        ReactionsRepository()
    }
    override val sliderRepository: ProfilePhotoSliderRepository by lazy {
        ProfilePhotoSliderRepository()
    }

    override val viewModel: ReactionsViewModel by lazy {
        // The factory hands this fragment in as the provider, and ViewModelProvider returns the
        // same instance while this fragment's store lives.
        ViewModelProvider(this, BaseViewModelFactory { ReactionsViewModel(this) }).get(ReactionsViewModel::class.java)
    }
    override val viewModelBinder: DefaultViewModelBinder<FragmentReactionsBinding> by lazy {
        // A reference to requireView is passed, so the view is looked up when the binder needs it,
        // not now.
        DefaultViewModelBinder<FragmentReactionsBinding>(this::requireView)
    }

    /**
     * Resolved on first use, so it must not be read before the view is bound.
     */
    private val binding by lazy {
        getBinding() as FragmentReactionsBinding
    }

    override val layoutResId: Int get() {
        return R.layout.fragment_reactions
    }

    /**
     * Tabs and fragmentList are filled in the same order, so tab position N always shows page N.
     * For example, counts A=3, B=0, C=2 give three tabs (All, A 3, C 2) and three pages.
     */
    private fun setUpReactionTabs(reactionCounts: ReactionCounts?) {
        val toolbar = binding.reactionsToolbar
        var fragmentList: ArrayList<ReactionsListingFragment> = arrayListOf()
        toolbar.setNavigationOnClickListener {
            fragmentManager?.popBackStack()
        }

        val reactionsViewPager = binding.reactionsViewPager
        val reactionsTabLayout = binding.reactionsTabLayout

        reactionCounts?.init()
        // Drops reaction types with a zero count so no empty tab is shown.
        val reactionsNonNull = reactionCounts?.pairedList?.filter {
            it.second!=0
        }
        // Add the reaction count to tabs
        reactionsTabLayout.addTab(reactionsTabLayout.newTab().setCustomView(createReactionView(null, reactionCounts?.getTotal().toString())))
        // A null reactionType gives the unfiltered listing used by the All tab.
        fragmentList.add(ReactionsListingFragment.newInstance(photoId = photoId, currentUserId = userId, reactionType = null))
        // This needs non-null counts; a null reactionCounts makes the !! throw here.
        reactionsNonNull!!.forEach {
            reactionsTabLayout.addTab(reactionsTabLayout.newTab().setCustomView(createReactionView(it.first.value, it.second.toString())).setTag(it.first.value))
            fragmentList.add(ReactionsListingFragment.newInstance(photoId = photoId, currentUserId = userId, reactionType = it.first.value))
        }

        // childFragmentManager makes the listing pages children of this fragment.
        val adapter = ReactionsTabAdapter(childFragmentManager, fragmentList)
        reactionsViewPager.adapter = adapter
        // This listener moves the tab when the page is swiped, and the tab listener below moves
        // the page when a tab is tapped.
        reactionsViewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(reactionsTabLayout))
        // Only TextView children are recolored: mango when selected, white when not. Reaction
        // icons keep their image.
        reactionsTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                reactionsViewPager.currentItem = tab.position
                if (tab.customView is LinearLayout) {
                    (tab.customView as LinearLayout).children.forEach {
                        if (it is TextView) {
                            it.setTextColor(resources.getColor(R.color.mango))
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView is LinearLayout) {
                    (tab.customView as LinearLayout).children.forEach {
                        if (it is TextView) {
                            it.setTextColor(resources.getColor(R.color.white))
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Returns a horizontal row tagged with the reaction. With null it holds the "All" label and
     * the count in mango, the colour of the first tab that TabLayout selects. Otherwise it holds
     * the reaction icon and a white count.
     */
    private fun createReactionView(reaction: String?, reactionCount: String): View {
        // create LinearLayout as parent
        val linearLayout = LinearLayout(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.HORIZONTAL
        }

        // create Single Child
        val childLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT)
        // Converts 4dp to pixels for the screen density; at density 2.0 this is 8 px.
        val childMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 4f, resources.displayMetrics).toInt()
        childLayoutParams.setMargins(childMargin, 0, childMargin, 0)

        if (reaction != null) {
            // At first, add the reaction image to the LinearLayout
            val imageView = ImageView(requireContext()).apply {
                setImageResource(ReactionUtils.getReactionImageSource(reaction))
                // The icon is sized square, 19dp on each side.
                layoutParams = LinearLayout.LayoutParams(
                        ResourceManager(requireContext()).getDimen(R.dimen.dimen_19_dp).toInt(),
                        ResourceManager(requireContext()).getDimen(R.dimen.dimen_19_dp).toInt()
                ).apply {
                    gravity = Gravity.CENTER
                }
            }
            linearLayout.addView(imageView)

            // Add the reaction count to the LinearLayout
            val countTextView = TextView(requireContext()).apply {
                text = reactionCount
                setTextColor(resources.getColor(R.color.white))
                layoutParams = childLayoutParams
                // If the font fails to load, the error is ignored and the default typeface stays.
                try {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
                } catch (e: Exception) {}
                gravity = Gravity.CENTER
            }
            linearLayout.addView(countTextView)
        } else {
            // At first, add the reaction text back layout
            val textView = TextView(requireContext()).apply {
                text = resources.getString(R.string.reactions_all)
                setTextColor(resources.getColor(R.color.mango))
                layoutParams = childLayoutParams
                try {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
                } catch (e: Exception) {}
                gravity = Gravity.CENTER
            }
            linearLayout.addView(textView)

            // Add the reaction count to the LinearLayout
            val countTextView = TextView(requireContext()).apply {
                text = reactionCount
                setTextColor(resources.getColor(R.color.mango))
                layoutParams = childLayoutParams
                try {
                    typeface = ResourcesCompat.getFont(requireContext(), R.font.nunito_black)
                } catch (e: Exception) {}
                gravity = Gravity.CENTER
            }
            linearLayout.addView(countTextView)
        }
        // The All tab is tagged null.
        linearLayout.tag = reaction

        return linearLayout
    }


    override fun onViewModelCreated(restored: Boolean) {
        super.onViewModelCreated(restored)
        // Observers are registered before the request below, so the counts are not missed.
        initializeObservers()
        val bundle = arguments
        // Only photo_id is checked; a missing current_user_id falls back to an empty string.
        // Without a photo_id the screen closes.
        if ((bundle != null) && (bundle.containsKey("photo_id"))) {
            photoId = bundle.getString("photo_id", "")
            userId = bundle.getString("current_user_id", "")
            viewModel.getReactionCounts(photoId)
        } else {
            fragmentManager?.popBackStack()
        }
    }

    fun initializeObservers() {
        // Tied to this fragment's lifecycle; every emission passes the counts in the pair's second
        // value to setUpReactionTabs.
        viewModel.reactionCountsLiveData.observe(this) {
            setUpReactionTabs(it.second.reactions)
        }
    }
}
