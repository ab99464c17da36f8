/*
 * Notification severity levels, each linked to a string resource (not a drawable) for its icon.
 */
package com.evviren.hola.app.provider.model.enums

import com.evviren.hola.app.R

enum class NotificationType(val iconRes: Int)
{
  SUCCESS(R.string.notification_icon_success),
  CAUTION(R.string.notification_icon_caution),
  WARNING(R.string.notification_icon_warning)
}
