/*
 * Three gender values, where NONE stands apart from MALE and FEMALE.
 */
package com.evviren.hola.app.provider.model.enums

enum class GenderTypes
{
  NONE,
  MALE,
  FEMALE
}
