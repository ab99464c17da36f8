/*
 * Bottom sheet that deletes a recent call through RecentsViewModel when its content is tapped, and
 * closes itself once the delete completes.
 */
package com.evviren.hola.app.mvvm.main.calls

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evviren.hola.app.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import timber.log.Timber

class RecentCallsDeleteBottomSheet(context: Context, private val viewModel: RecentsViewModel) : BottomSheetDialog(context) {

    private var deleteDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_recent_call_click, null, false)
        view.setOnClickListener {
            // Results are observed on the main thread, where dismiss() must run. A failure is only
            // logged, and the sheet stays open.
            deleteDisposable = viewModel.deleteCallObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dismiss() },
                    { Timber.e(it) }
                )
        }
        setContentView(view)

        // Full width, with height following the inflated layout.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing keeps a pending delete result from calling dismiss() on a sheet that has
        // already left its window.
        deleteDisposable?.dispose()
    }
}
