/*
 * Groups TariffSection entries under one tariff id and title, and keeps order as a String.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class Tariff(val _id: String,
                  val title: String,
                  val sections: ArrayList<TariffSection>,
                  val order: String)
