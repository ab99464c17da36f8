/*
 * Same three fields as Popover, but declared id first and expiresAt is non-null.
 */
package com.evviren.hola.app.provider.model.data

import java.util.Date

data class PopoverPromotion(val id: String, val type: String, val expiresAt: Date)
