/*
 * Builds the fixed text of a call-info chat row from the call time and credit amount, keyed by a
 * creation date instead of a message.
 */
package com.evviren.hola.app.mvvm.chat

import com.evviren.hola.app.R
import java.util.Date

class CallChatInfoViewModel(chatDependencyProvider: ChatDependencyProvider, randomCallTimeToPassUntilCreditCheck: Int, creditAmount: Int, createdAt: Date): ChatItemViewModel(createdAt, chatDependencyProvider) {

    var contentText: String

    init    {
        contentText = chatDependencyProvider.resourceManager.getString(R.string.call_time_price, randomCallTimeToPassUntilCreditCheck, creditAmount)
    }
}
