package com.evviren.hola.app.data.network.response

/**
 * {
"code": "httpStatus.code",
"message": "httpStatus.message",
"data": {
"callGenderPreference": "null",
"uploadedPhoto": "true",
"config": {
"maxDialFailures": "6",
"potentialMatchesVisitMinutes": "10",
"visitMatchingInvalidationMs": "1000",
"minUploadedPhotos": "1",
"maxChatMessageLength": "5000",
"chatMessageMaxSize": "16384",
"maxChatMessagesPerDay": "10",
"callDelayMaxSeconds": "5",
"matchTimeout": "10",
"callRingTimeoutMaxSeconds": "35",
"testChatMessage": "Some exceptional data or configuration value",
"callRingTimeoutSeconds": "25",
"chatsConnectDelayNoWaitSeconds": "0",
"chatsConnectDelayWaitSeconds": "6",
"callDelayMinSeconds": "1",
"callRingTimeoutMinSeconds": "15",
"animationMaxEnding": "0.0",
"disableWaiting": "true",
"callPriceMaxCoin": "5",
"callPriceMinCoin": "0",
"priorityDiamondCoin": "5",
"priorityDiamondIncrementCoin": "5",
"priorityGoldCoin": "3",
"priorityGoldIncrementCoin": "3",
"prioritySilverCoin": "0",
"prioritySilverIncrementCoin": "2"
},
"appSettings": {
"config": "null",
"delay": "false",
"callGenderPreference": "all",
"badge": "true:1",
"virtual_gift_loop": "1"
}
}
} */


data class UserSettingsResponse(
    val data: UserSettingsResponseData?
) : BaseResponse()
