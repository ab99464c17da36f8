/*
 * Extends BaseResponse with a PricesData payload whose type is declared non-null.
 */
package com.evviren.hola.app.data.network.response

data class PricesResponse(
    val data: PricesData
) : BaseResponse()
