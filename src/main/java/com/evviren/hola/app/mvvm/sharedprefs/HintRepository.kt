/*
 * Declares the contract for asking whether a hint should be shown.
 */
package com.evviren.hola.app.mvvm.sharedprefs

interface HintRepository{
    fun getHintVisibility(): Boolean

}
