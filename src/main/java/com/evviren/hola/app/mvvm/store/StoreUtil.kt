/*
 * Picks a credit-pack image by credit amount, using ascending upper bounds checked in order.
 */
package com.evviren.hola.app.mvvm.store

import com.evviren.hola.app.R

object StoreUtil {

    /**
     * Example: 49 gives the 10-credit image, 50 and 200 the 200-credit image, 201 the 500-credit
     * image, and 15001 or more the same image as the top tier.
     */
    fun getProductImageByValue(credit: Int): Int {
        return when {
            credit < 50 -> {
                R.drawable.ic__10credit
            }
            credit < 201 -> {
                R.drawable.ic__200credit
            }
            credit < 501 -> {
                R.drawable.ic__500credit
            }
            credit < 2001 -> {
                R.drawable.ic__2000credit
            }
            credit < 5001 -> {
                R.drawable.ic__5000credit
            }
            credit < 15001 -> {
                R.drawable.ic__10000credit
            }
            else -> {
                // Anything above 15000 uses the largest-tier image.
                R.drawable.ic__10000credit
            }
        }
    }
}
