/*
 * Exposes the NativeAdRepository that its implementer holds.
 */
package com.evviren.hola.app.mvvm.nativead

interface NativeAdDependencyProvider {
    fun getNativeAdDependencyRepository(): NativeAdRepository
}
