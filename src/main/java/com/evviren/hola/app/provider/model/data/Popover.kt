/*
 * Value holder for a popover's type, id and expiry; expiresAt may be null, unlike
 * PopoverPromotion's.
 */
package com.evviren.hola.app.provider.model.data

import java.util.Date

data class Popover(val type: String, val id: String, val expiresAt: Date?)
