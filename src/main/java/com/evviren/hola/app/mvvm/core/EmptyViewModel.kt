/*
 * Concrete `BaseViewModel` with no members of its own, carrying only the base navigation and
 * disposables.
 */
package com.evviren.hola.app.mvvm.core

class EmptyViewModel : BaseViewModel()
