// Stand-in for the Giphy UI SDK (com.giphy.sdk:ui), which no registry serves here. Giphy's search service
// cannot be reached, so the dialog lists nothing to choose; it reports its dismissal to gifSelectionListener.
package com.giphy.sdk.ui.views

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings

class GiphyDialogFragment : DialogFragment() {
    var gifSelectionListener: GifSelectionListener? = null
    private var settings = GPHSettings()

    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType)
        fun didSearchTerm(term: String)
        fun onDismissed(selectedContentType: GPHContentType)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        gifSelectionListener?.onDismissed(settings.mediaTypeConfig.firstOrNull() ?: GPHContentType.gif)
    }

    companion object {
        fun newInstance(settings: GPHSettings): GiphyDialogFragment =
            GiphyDialogFragment().apply { this.settings = settings }
    }
}
