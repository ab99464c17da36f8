/*
 * Immutable value holding one nullable text, compared by that text.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class CenterText(val text: String?)
