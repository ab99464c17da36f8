/*
 * Extends BaseResponse and carries an S3Data payload under the property data.
 */
package com.evviren.hola.app.data.network.response

data class S3Response(
    val data: S3Data
) : BaseResponse()
