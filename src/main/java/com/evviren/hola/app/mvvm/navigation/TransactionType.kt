/*
 * Source-only lint annotation that limits transaction type Ints to ADD or REPLACE.
 */
package com.evviren.hola.app.mvvm.navigation

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@IntDef(ADD, REPLACE)
annotation class TransactionType
