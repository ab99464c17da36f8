/*
 * Gives the view model its repository without handing it the whole fragment.
 */
package com.evviren.hola.app.mvvm.gifts

interface PendingTransferBottomSheetDependencyProvider {
    val pendingTransferBottomSheetRepository: PendingTransferBottomSheetRepository
}
