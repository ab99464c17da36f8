/*
 * Wraps the remix game's network calls and the stored user id. Each call builds its request from
 * the game id and mode and returns the API's Single without subscribing, so the caller decides
 * when and on which thread it runs. The API service comes from the app component's injection, and
 * the preference provider is resolved lazily through Kodein.
 */
package com.evviren.hola.app.mvvm.game.remix

import com.evviren.hola.app.HolaApp
import com.evviren.hola.app.data.network.request.RemixAnswerRequest
import com.evviren.hola.app.data.network.request.RemixBaseRequest
import com.evviren.hola.app.data.network.request.RemixReadyRequest
import com.evviren.hola.app.data.network.response.BaseResponse
import com.evviren.hola.app.data.network.response.RemixResponse
import com.evviren.hola.app.data.network.service.ApiService
import com.evviren.hola.app.data.pref.PreferenceProvider
import com.evviren.hola.app.mvvm.base.BaseGameRepository

import io.reactivex.Single

import javax.inject.Inject

import org.kodein.di.DIAware
import org.kodein.di.instance
import org.kodein.di.android.di

class RemixRepository : BaseGameRepository(), DIAware {
  override val di by di(HolaApp.appInstance)
  @Inject
  lateinit var apiService: ApiService
  private val preferenceProvider: PreferenceProvider by this.instance()

  /**
   * Must run during construction, because every API method reads the lateinit apiService.
   */
  init {
    HolaApp.appComponent.inject(this)
  }

  fun getGame(withId: String, gameMode: String): Single<RemixResponse> {
    // The service takes the mode before the id, the reverse of this method's parameters.
    return apiService.getRemixGame(gameMode, withId)
  }

  fun readyGame(withId: String, gameMode: String): Single<BaseResponse> {
    return apiService.remixReady(RemixReadyRequest(withId, gameMode))
  }

  fun answer(
    withId: String,
    gameMode: String,
    questionIndex: Int,
    answer: Int
  ): Single<BaseResponse> {
    return apiService.remixAnswer(
      RemixAnswerRequest(
        withId, gameMode, questionIndex, answer
      )
    )
  }

  fun getUserId(): String {
    // Throws if no user id is stored.
    return preferenceProvider.getUserId()!!
  }

  fun remixForceEnd(withId: String, gameMode: String): Single<BaseResponse> {
    return apiService.remixForceEnd(
      RemixBaseRequest(withId, gameMode)
    )
  }

}
