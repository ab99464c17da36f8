package com.evviren.hola.app.mvvm.story

import com.evviren.hola.app.mvvm.game.GameListAdapter
import com.evviren.hola.app.mvvm.gift.GiftListAdapter

class MultiStoryPlayerFragment : BaseStoryPlayerFragment() {

    private val gameSelectionAdapter: GameListAdapter by lazy { GameListAdapter() }

    private val giftSelectionAdapter: GiftListAdapter by lazy { GiftListAdapter() }

    /**
     * requireView runs only when the binder calls the lambda, so it fails if the view does not
     * exist then.
     */
    override val viewModelBinder by lazy {
        ViewModelBinder { requireView() }
    }
}
