/*
 * Carries a single mutable flag saying whether loading is in progress.
 */
package com.evviren.hola.app.mvvm.discover.model

data class LoadingIndicator(
    var inProgress: Boolean
)
