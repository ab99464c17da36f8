/*
 * Wraps a CreditData payload under data; unlike the other response wrappers here, it does not
 * extend BaseResponse.
 */
package com.evviren.hola.app.data.network.response

data class UserCreditResponse(
        val data: CreditData
)
