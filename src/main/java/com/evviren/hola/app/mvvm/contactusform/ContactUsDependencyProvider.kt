/*
 * Declares the single source from which the contact form gets its repository.
 */
package com.evviren.hola.app.mvvm.contactusform

interface ContactUsDependencyProvider {
    fun getContactUsRepository(): ContactUsRepository
}
