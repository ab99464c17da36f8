package com.evviren.hola.app.mvvm.store

/**
 * Distinct view type ids 0 to 8; duplicating a value would merge two row kinds.
 */
const val HEADER = 0
const val PRODUCT = 1
const val FREE_CREDIT = 2
const val LOADING = 3
const val SUBSCRIPTION = 4
const val PRICING = 5
const val STORE_HEADER = 6
const val WATCH_TO_EARN_CREDIT = 7
const val SEE_MORE = 8
