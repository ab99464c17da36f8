/*
 * Single-method interface; implementers define what `checkAndGetMoreData` checks and loads.
 */
package com.evviren.hola.app.mvvm.core

interface CheckPagingListener {

    fun checkAndGetMoreData()

}
