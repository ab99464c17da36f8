/*
 * Maps an S3Response to its data payload, so it can be passed wherever an S3Response-to-S3Data
 * function is expected.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.data.network.response.S3Data
import com.evviren.hola.app.data.network.response.S3Response

internal object S3DataExtractor : (S3Response) -> S3Data {
    override fun invoke(p1: S3Response): S3Data {
        return p1.data
    }
}
