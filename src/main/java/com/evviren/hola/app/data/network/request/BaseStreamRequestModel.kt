/*
 * Open plain class holding streamId; subclasses can extend it, and equality stays reference-based.
 */
package com.evviren.hola.app.data.network.request

open class BaseStreamRequestModel(
    val streamId: String
)
