/*
 * Gender choices for the setup screen, with NONE meaning nothing picked.
 */
package com.evviren.hola.app.mvvm.setup.gender

enum class GenderEnum {
    NONE,
    MALE,
    FEMALE
}
