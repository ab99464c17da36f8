package com.evviren.hola.app.data.network.response

/**
 * The envelope every response shares: {"status":{"success":…,"reason":…},"data":…}. Each subclass
 * declares its own data. status is set by the JSON converter, which does not run constructors.
 */
open class BaseResponse {
    lateinit var status: Status
}
