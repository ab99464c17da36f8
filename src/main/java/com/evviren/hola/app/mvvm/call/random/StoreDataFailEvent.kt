/*
 * Marker class with no fields or behaviour; only its type distinguishes it.
 */
package com.evviren.hola.app.mvvm.call.random

class StoreDataFailEvent
