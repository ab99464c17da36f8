package com.evviren.hola.app.data.network.response

/**
 * {
"code": "httpStatus.code",
"message": "httpStatus.message",
"data": {
"awsAccessToken": "<aws-access-token>"
}
} */
data class VerificationData(
    val awsAccessToken: String
)
