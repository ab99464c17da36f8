/*
 * Mutable value record of caller and callee ids, type, status, two boolean flags, nullable start
 * and end dates, reason and a nullable endingUser.
 */
package com.evviren.hola.app.provider.model.data

import java.util.Date

data class DataCall(
        var callerId: String,
        var calleeId: String,
        var type: String,
        var status: String,
        var viaSocket: Boolean,
        var unifiedPlan: Boolean,
        var startDate: Date?,
        var endDate: Date?,
        var reason: String,
        var endingUser: String?
)
