/*
 * Callback through which the removal sheet reports its result reason to the host activity.
 */
package com.evviren.hola.app.mvvm.violations.bottomsheets

interface ViolationRemovalListener {
  fun onPopOverDismissed(reason: String)
}
