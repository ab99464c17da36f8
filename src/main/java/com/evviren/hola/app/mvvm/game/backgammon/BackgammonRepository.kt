/*
 * Wraps ApiService calls for a backgammon match. Each method builds a request object from the
 * opponent id and game mode and returns the service's Observable as is, so callers subscribe and
 * choose schedulers themselves. The class keeps no state of its own beyond the injected service,
 * which the app component fills in during construction.
 */
package com.evviren.hola.app.mvvm.game.backgammon

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.BackgammonPickRequest
import com.evviren.hola.app.data.network.request.BackgammonPlaceRequest
import com.evviren.hola.app.data.network.request.BackgammonRollRequest
import com.evviren.hola.app.data.network.request.GameRequest
import com.evviren.hola.app.data.network.request.JelliesMoveRequest
import com.evviren.hola.app.data.network.response.BackgammonResponse
import com.evviren.hola.app.data.network.response.BackgammonRollResponse
import com.evviren.hola.app.data.network.response.GameResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.mvvm.base.BaseGameRepository

import io.reactivex.Observable

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.android.closestDI

class BackgammonRepository : BaseGameRepository(), DIAware {
    init {
        // Field injection happens here, at construction, so apiService is set before any method
        // can read the lateinit field.
        HolaApp.appComponent.inject(this)
    }

    @Inject
    lateinit var apiService : ApiService

    override val di by closestDI(HolaApp.appInstance)

    fun getGame(withId: String, gameMode: String) : Observable<BackgammonResponse> {
        return apiService.getBackgammonGame(gameMode, withId)
    }

    fun getGameForPlayAgain(withId: String, gameMode: String): Observable<GameResponse> {
        // Play-again goes through the generic game request with the type fixed to "Backgammon", so
        // it returns a GameResponse rather than a BackgammonResponse.
        return apiService.requestGame(GameRequest(withId, "Backgammon", gameMode))
    }

    fun roll(withId: String, gameMode: String): Observable<BackgammonResponse> {
        // The roll request takes gameMode first and withId second, the reverse of the other
        // request constructors here.
        return apiService.rollBackgammon(BackgammonRollRequest(gameMode, withId))
    }

    fun move(withId: String, gameMode: String,  from: Int, to: Int): Observable<BackgammonRollResponse> {
        // Moves are sent as a JelliesMoveRequest; move, place and pick all answer with a
        // BackgammonRollResponse.
        return apiService.moveBackgammon(JelliesMoveRequest(withId, gameMode, from, to))
    }

    fun place(withId: String, gameMode: String, to: Int): Observable<BackgammonRollResponse> {
        return apiService.placeBackgammon(BackgammonPlaceRequest(withId, gameMode, to))
    }

    fun pick(withId: String, gameMode: String, from: Int): Observable<BackgammonRollResponse> {
        return apiService.pickBackgammon(BackgammonPickRequest(withId, gameMode, from))
    }
}
