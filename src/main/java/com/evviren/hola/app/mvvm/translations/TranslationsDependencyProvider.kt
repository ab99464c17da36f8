/*
 * Lets an implementer hand a TranslationsRepository to code that needs one.
 */
package com.evviren.hola.app.mvvm.translations

interface TranslationsDependencyProvider {
  val translationsRepository:TranslationsRepository
}
