/*
 * Records one gift as a type string, an associated User and a Date.
 */
package com.evviren.hola.app.data.network.response

import java.util.Date

data class Gift(val giftType : String, val user: User, val date : Date)
