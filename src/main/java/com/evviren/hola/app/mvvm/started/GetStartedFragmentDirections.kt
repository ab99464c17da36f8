package com.evviren.hola.app.mvvm.started

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.evviren.hola.app.R

/**
 * The actions leaving GetStartedFragment in the splash navigation graph, as Safe Args generates
 * them.
 */
class GetStartedFragmentDirections private constructor() {
    companion object {
        fun getStartToSetupAction(): NavDirections = ActionOnlyNavDirections(R.id.getStartToSetupAction)
    }
}
