package com.evviren.hola.app.mvvm.game.remix

import android.content.Context
import com.evviren.hola.app.data.network.response.RemixAnswerResult
import com.evviren.hola.app.mvvm.game.remix.ui.RemixOptionTextView

/**
 * Shows an answer's outcome on the option it picked: the option turns correct or incorrect, then
 * the points received fly from it as the fragment's score bubble. Touches views, so main thread only.
 */
internal fun RemixOptionTextView.updateOptionViewOnMain(
    context: Context,
    remixFragment: RemixFragment,
    remixAnswerResult: RemixAnswerResult
) {
    if (remixAnswerResult.isAnswerCorrect) markCorrect() else markIncorrect()
    remixFragment.showScoreBubble(remixAnswerResult)
}
