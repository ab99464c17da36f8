/*
 * Three outcome values; ordinals follow declaration order, starting at SUCCESS.
 */
package com.evviren.hola.app.data.network.response

enum class ViolationRemovalResponses {
    SUCCESS , DISALLOWED_ACTION, FAILED
}
