/*
 * Marker interface with no members, so implementing it requires nothing.
 */
package com.evviren.hola.app.mvvm.main

interface MainFragmentDependencyProvider
