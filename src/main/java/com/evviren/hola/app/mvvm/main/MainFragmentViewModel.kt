/*
 * Created through constructor injection; it passes its repository to BaseViewModel and adds
 * nothing.
 */
package com.evviren.hola.app.mvvm.main

import com.evviren.hola.app.mvvm.base.BaseViewModel
import javax.inject.Inject

class MainFragmentViewModel @Inject constructor(
    var mainFragmentRepository: MainFragmentRepository

): BaseViewModel(mainFragmentRepository) {



}
