/*
 * Immutable holder of one nullable text; equal texts mean equal values.
 */
package com.evviren.hola.app.mvvm.profileedit.model

data class Header(val text: String?)
