/*
 * Value holder whose id may be null while username is always required.
 */
package com.evviren.hola.app.provider.model.data

data class Receiver(val id: String?, val username: String)
