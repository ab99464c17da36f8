/*
 * Immutable wrapper that carries a single StoreData value as its only field.
 */
package com.evviren.hola.app.mvvm.call.random

import com.evviren.hola.app.data.network.response.StoreData

class StoreDataSuccessEvent(val storeData: StoreData)
