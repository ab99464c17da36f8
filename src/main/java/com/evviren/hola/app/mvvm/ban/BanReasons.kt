/*
 * Lists three named ban reason constants with no extra data.
 */
package com.evviren.hola.app.mvvm.ban

enum class BanReasons {
    sexualHarassment,
    nudity,
    unkown
}
