/*
 * Stateless marker class with no fields; only its type carries meaning.
 */
package com.evviren.hola.app.mvvm.call.random

class NewStoreSheetClosedEvent
