/*
 * Holds credits as a String rather than a number, so numeric use needs parsing.
 */
package com.evviren.hola.app.data.network.response

data class CreditData(val credits : String)
