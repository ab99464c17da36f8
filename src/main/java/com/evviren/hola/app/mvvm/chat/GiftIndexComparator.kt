/*
 * Orders GiftInfo objects by ascending index, so sorting puts lower-index gifts first.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.GiftInfo

object GiftIndexComparator : Comparator<GiftInfo> {
    override fun compare(p0: GiftInfo, p1: GiftInfo): Int = p0.index compareTo p1.index

}
