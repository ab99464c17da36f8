/*
 * Lets an implementing class expose a GiftsRepository instance as a read-only property.
 */
package com.evviren.hola.app.mvvm.gifts

interface GiftsDependencyProvider {
    val giftsRepository : GiftsRepository
}
