/*
 * Lists every payload a discover entry may carry, next to a DiscoverItemType tag and an optional
 * stream; all payloads except popularUsers are nullable, so code reading an entry must null-check
 * the field it uses.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.discover.model.DiscoverStream
import com.evviren.hola.app.provider.model.enums.DiscoverItemType
import java.util.ArrayList
import java.util.Date

data class DiscoverItem(
    val story: Story?,
    val featuredPhotos: ArrayList<FeaturedPhoto>?,
    val latestWinners: ArrayList<LatestWinner>?,
    val gift: Gift?,
    val user: User?,
    val boostedPhoto: PhotoResponse?,
    val newPhoto: PhotoResponse?,
    val instagramPhotos: ArrayList<PhotoResponse>?,
    val lastDate: Date?,
    val expiresAt: Date?,
    val popularUsers: ArrayList<PopularUser>,
    val type: DiscoverItemType,
    val stream: DiscoverStream?
)
