/*
 * Holds the tariffs as a mutable java.util.ArrayList rather than a read-only List.
 */
package com.evviren.hola.app.data.network.response

import java.util.ArrayList

data class TariffData(val tariffs: ArrayList<Tariff>)
