/*
 * Supplies the gift info repository to code that builds the ViewModel.
 */
package com.evviren.hola.app.mvvm.gifts.about

interface GiftAboutDependencyProvider {

    val giftAboutRepository: GiftAboutRepository
}
