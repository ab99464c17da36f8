package com.evviren.hola.app.mvvm.discover.adapter

/**
 * Row view type ids; the two values must stay distinct.
 */
const val SPOTLIGHT_LIST = 0
const val BROWSE_USER = 1
