/*
 * A photo entry whose id is optional and which is marked available by default.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class Photo(val id: String? = null,
                 val photoUrl: String?,
val available: Boolean = true)
