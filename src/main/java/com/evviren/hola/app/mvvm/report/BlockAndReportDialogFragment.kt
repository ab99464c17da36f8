package com.evviren.hola.app.mvvm.report

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the given actions (block, block and report, delete, …). Picking one runs
 * its listener and closes the sheet.
 */
class BlockAndReportDialogFragment() : BottomSheetDialogFragment() {

    /**
     * Their listeners can't be kept in the arguments, so a sheet the system recreates (after a
     * rotation or a process restore) has none and closes; the screen that opened it makes a new
     * one on the next tap.
     */
    private lateinit var items: List<BlockReportItem>

    constructor(items: List<BlockReportItem>) : this() {
        this.items = items
    }

    /**
     * true once the sheet's view exists, false when it is dismissed.
     */
    val dialogVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            if (!this@BlockAndReportDialogFragment::items.isInitialized) {
                dismissAllowingStateLoss()
                return@apply
            }
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = BlockReportListAdapter(items.map { item ->
                BlockReportItem(item.text, item.iconRes) { view ->
                    item.clickListener.onClick(view)
                    dismissAllowingStateLoss()
                }
            })
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialogVisibleLiveData.postValue(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dialogVisibleLiveData.postValue(false)
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(items: List<BlockReportItem>): BlockAndReportDialogFragment {
            return BlockAndReportDialogFragment(items)
        }
    }
}
