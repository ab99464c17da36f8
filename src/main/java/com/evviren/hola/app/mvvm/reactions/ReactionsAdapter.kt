/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package com.evviren.hola.app.mvvm.reactions

class ReactionsAdapter
