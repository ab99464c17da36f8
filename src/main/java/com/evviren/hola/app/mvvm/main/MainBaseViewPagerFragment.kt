/*
 * Base for main-screen pager fragments with a live-stream menu item. Tapping the item opens
 * LiveFragment, and a badge tracks the socket stream count. Subclasses call
 * initializeStreamMenuItem once the menu holding menu_item_live is inflated. Subscriptions are
 * cleared in onDestroyView.
 */
package com.evviren.hola.app.mvvm.main

import android.view.Menu
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.evviren.hola.app.R
import com.evviren.hola.app.data.network.socket.SocketSubjects
import com.evviren.hola.app.mvvm.core.BaseFragment
import com.evviren.hola.app.mvvm.core.BaseViewModel
import com.evviren.hola.app.mvvm.livestream.LiveFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

abstract class MainBaseViewPagerFragment<VM : BaseViewModel> : BaseFragment<VM>() {

    /**
     * clear() rather than dispose() keeps this container usable when the view is recreated.
     */
    private val compositeDisposable by lazy { CompositeDisposable() }

    protected fun initializeStreamMenuItem(menu: Menu) {
        menu.findItem(R.id.menu_item_live).actionView?.let {
            it.setOnClickListener {
                LiveFragment.show(childFragmentManager)
            }
        }

        SocketSubjects.getStreamCountObservable()
            .subscribe({ response ->
                menu.findItem(R.id.menu_item_live).actionView?.let {
                    it.findViewById<AppCompatTextView>(R.id.tvStreamCount).apply {
                        // A count of 3 shows "3"; zero or a negative count hides the badge.
                        if (response.count > 0) {
                            isVisible = true
                            text = response.count.toString()
                        } else {
                            isVisible = false
                        }
                    }
                }
            }).addTo(compositeDisposable)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        compositeDisposable.clear()
    }
}
