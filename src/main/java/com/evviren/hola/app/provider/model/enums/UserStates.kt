/*
 * User account states, each paired with its lowercase string form.
 */
package com.evviren.hola.app.provider.model.enums

enum class UserStates(val value: String)
{
  DEFAULT("default"),
  BANNED("banned")
}
