/*
 * Wraps a read-only list of PopularUser network responses in one value.
 */
package com.evviren.hola.app.mvvm.discover.model

import com.evviren.hola.app.data.network.response.PopularUser

data class PopularUsers(val users: List<PopularUser>)
