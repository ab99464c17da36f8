/*
 * Status values for an operation: still loading, finished successfully, or failed.
 */
package com.evviren.hola.app.mvvm.base

enum class State {
    LOADING,
    SUCCESS,
    ERROR
}
