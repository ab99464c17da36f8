/*
 * Gender choices for calls, each paired with its lowercase string form.
 */
package com.evviren.hola.app.provider.model.enums

enum class CallGenderPreferenceTypes(val value: String)
{
  MALE("male"),
  FEMALE("female"),
  BOTH("both");


  companion object
  {
    // Exact, case-sensitive match, so "Male" or any other text yields BOTH.
    fun of(given: String): CallGenderPreferenceTypes
    {
      return if (given == MALE.value)
      {
        MALE
      }
      else if (given == FEMALE.value)
      {
        FEMALE
      }
      else
      {
        BOTH
      }
    }
  }
}
