/*
 * Pairs a GiftInfoModel from the gifts package with a UserInfoData for one user.
 */
package com.evviren.hola.app.data.network.response

import com.evviren.hola.app.mvvm.gifts.GiftInfoModel

data class GiftInfoData(val gift: GiftInfoModel, val user: UserInfoData)
