/*
 * Declares no members of its own; all behaviour comes from BaseRepository.
 */
package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.mvvm.base.BaseRepository

class MainFragmentRepository: BaseRepository() {


}
