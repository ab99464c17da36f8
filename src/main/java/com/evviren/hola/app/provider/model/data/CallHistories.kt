/*
 * Holds a mutable ArrayList of CallHistory entries as one object.
 */
package com.evviren.hola.app.provider.model.data

import com.evviren.hola.app.data.network.response.CallHistory
import java.util.ArrayList

data class CallHistories(var list: ArrayList<CallHistory>)
