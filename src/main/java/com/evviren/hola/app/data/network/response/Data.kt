/*
 * Holds a single LoginUser in a mutable, non-null user property.
 */
package com.evviren.hola.app.data.network.response

data class Data(
        var user: LoginUser
)
