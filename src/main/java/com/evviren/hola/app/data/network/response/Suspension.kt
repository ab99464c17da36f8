/*
 * Describes a suspension with a reason, an end Date, an optional Violations entry and a
 * removability flag.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Suspension(val reason: String,
                      val until: Date,
                      val violation: Violations?,
                      val canRemoveViolation: Boolean)
