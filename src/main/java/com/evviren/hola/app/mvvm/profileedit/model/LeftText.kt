/*
 * Value class with one nullable text, which data class equality uses.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class LeftText(val text: String?)
