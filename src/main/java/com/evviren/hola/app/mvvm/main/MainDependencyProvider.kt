/*
 * Declares the MainRepository that a provider of main-screen dependencies must supply.
 */
package com.evviren.hola.app.mvvm.main

interface MainDependencyProvider {

    val mainRepository: MainRepository

}
