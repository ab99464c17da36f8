package com.evviren.hola.app.mvvm.chat

import java.util.Date

/**
 * View model of a typing item
 */
class TypingChatItemViewModel
/**
 * Constructor
 *
 * @param createdAt          time of message
 */
    (createdAt: Date)
    : ChatItemViewModel(createdAt)
