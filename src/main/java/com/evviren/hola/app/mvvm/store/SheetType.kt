/*
 * Lint-only IntDef limiting an Int to INSUFFICIENT_CREDIT (0) or DAILY_FEMALE_LIMIT (1), both
 * declared in StoreBottomSheet.kt.
 */
package com.evviren.hola.app.mvvm.store

import androidx.annotation.IntDef

@IntDef(INSUFFICIENT_CREDIT, DAILY_FEMALE_LIMIT)
@Retention(AnnotationRetention.SOURCE)
annotation class SheetType
