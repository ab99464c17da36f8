package com.evviren.hola.app.mvvm.navigation

/**
 * Marker for navigation actions; each Navigation object navigates itself
 * from an activity or fragment.
 */
interface Navigation
