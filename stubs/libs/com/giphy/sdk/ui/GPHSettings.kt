// Stand-in for the Giphy UI SDK (com.giphy.sdk:ui), which no registry serves here. Media and RenditionType
// come from the served com.giphy.sdk:core.
package com.giphy.sdk.ui

enum class GPHContentType {
    gif, sticker, emoji
}

/** What the Giphy dialog offers; the first content type is the one it opens on. */
class GPHSettings {
    var mediaTypeConfig: Array<GPHContentType> = arrayOf(GPHContentType.gif)
}
