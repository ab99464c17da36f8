package com.evviren.hola.app.data.network

import org.json.JSONObject

/**
 * Custom exception to differentiate service errors.
 */
class HolaNetworkException(reason: String, val data: JSONObject?) : Exception(reason)
