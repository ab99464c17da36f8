/*
 * Response data class wrapping a single integer count.
 */
package com.evviren.hola.app.mvvm.settings

data class ProfileViewerCountResponse(val count: Int)
