/*
 * Data-free marker published on RxBus after a successful report.
 */
package com.evviren.hola.app.mvvm.livestream

class StreamCloseSheetsEvent
