/*
 * Games screen view model with no members; all behaviour comes from BaseViewModel.
 */
package com.evviren.hola.app.mvvm.games

import com.evviren.hola.app.mvvm.core.BaseViewModel

class GamesViewModel : BaseViewModel()
