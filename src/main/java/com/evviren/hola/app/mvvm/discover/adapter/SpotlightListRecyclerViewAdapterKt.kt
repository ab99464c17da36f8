/*
 * View type codes that the spotlight adapter returns for its spotlight and user rows.
 */
package com.evviren.hola.app.mvvm.discover.adapter

const val SPOTLIGHT = 0
const val USER = 1
