/*
 * Declares an empty class with no members or state.
 */
package com.evviren.hola.app.mvvm.store

class StoreRepository {
}
