/*
 * Base for the pages of the viewers-and-gifts pager, nested inside that sheet's fragment. In
 * onCreate it reads the stream identifiers from the parent's arguments, injects the Dagger factory
 * and gets a view model scoped to the parent, so all pages share one instance. Subclasses add Rx
 * subscriptions to compositeDisposable, which is cleared when the view is destroyed, and call
 * setListDividerAndLayoutManager to style their lists.
 */
package com.evviren.hola.app.mvvm.livestream

import android.os.Bundle
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.R
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.extensions.dpToPx
import com.evviren.hola.app.extensions.getColorFromRes
import dagger.Lazy
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

open class ViewersAndGiftsBaseViewPagerFragment : Fragment(), DIAware {

    /**
     * Cleared rather than disposed in onDestroyView, so the same container still accepts
     * subscriptions if the view is created again.
     */
    protected val compositeDisposable by lazy { CompositeDisposable() }

    protected var streamerId: String? = null

    protected lateinit var streamId: String

    protected val preferenceProvider by instance<PreferenceProvider>()

    /**
     * The Kodein container backing preferenceProvider, which is resolved lazily through this
     * property.
     */
    override val di by di(HolaApp.appInstance)

    protected lateinit var viewModel: ViewersAndGiftsViewModel

    /**
     * Filled by HolaApp.appComponent.inject in onCreate; Lazy defers building the factory until
     * get() is called.
     */
    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelProvider.Factory>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the parent's bundle, not this fragment's own; requireParentFragment throws unless
        // this page is nested. A missing STREAM_ID throws a NullPointerException, while
        // STREAMER_ID may be null.
        with(requireParentFragment().requireArguments()) {
            streamId = getString(ViewersAndGiftsFragment.STREAM_ID)!!
            streamerId = getString(ViewersAndGiftsFragment.STREAMER_ID)
        }
        // Must run before viewModelFactory.get() below, or the lateinit field is unset.
        HolaApp.appComponent.inject(this)

        // The view model is shared with the parent sheet and its sibling pages
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory.get())
            .get(ViewersAndGiftsViewModel::class.java)
    }

    /**
     * DividerItemDecoration takes the divider's thickness from the drawable's intrinsic height,
     * here 1f.dpToPx().
     */
    protected fun setListDividerAndLayoutManager(recyclerView: RecyclerView) {
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        val gifDrawable = GradientDrawable()
        gifDrawable.shape = GradientDrawable.RECTANGLE
        gifDrawable.setColor(recyclerView.context.getColorFromRes(R.color.pale_grey_three))
        gifDrawable.setSize(
            recyclerView.resources.displayMetrics.widthPixels - 32.0f.dpToPx(),
            1.0f.dpToPx()
        )
        dividerItemDecoration.setDrawable(gifDrawable)
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops this page's subscriptions so they do not outlive the view.
        compositeDisposable.clear()
    }
}
