package com.evviren.hola.app.mvvm.store

const val INSUFFICIENT_CREDIT = 0
const val DAILY_FEMALE_LIMIT = 1
