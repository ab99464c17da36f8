package com.evviren.hola.app.data.network.response

/**
{
   "code": "httpStatus.code",
   "message": "httpStatus.message",
   "data": {
      "smsVerificationStatus": "null",
      "askForReview": "false",
      "showTermsAndConditionsPopup": "true",
      "available": "true"
   }
} */
data class UserSelfCheckResponse(

    val data: UserSelfCheckData?

) : BaseResponse()
