/*
 * Shows a row of seven reaction icons inflated from a layout, and reports taps as ReactionType
 * values through a ReactionActions callback set by initActions. Highlighting is only a background
 * swap: bg_emoji_active marks a chosen icon, and deactivateReactions puts bg_emoji back on all
 * seven. activateReaction marks a reaction given as a string without animating.
 * animateReactionActive clears the row, marks the chosen icon and hands its bitmap and position to
 * AnimationHelper. Tap handling can be switched off and back on, and initActions must run before
 * any icon is tapped.
 */
package com.evviren.hola.app.mvvm.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.evviren.hola.app.R
import com.evviren.hola.app.provider.helper.AnimationHelper
import java.util.Locale

class ReactionsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

    /**
     * Set by initActions. The click lambdas read it only when an icon is tapped, so a tap before
     * initActions throws UninitializedPropertyAccessException.
     */
    private lateinit var actions: ReactionActions

    private var likeReaction: ImageView
    private var loveReaction: ImageView
    private var clapReaction: ImageView
    private var hotReaction: ImageView
    private var laughReaction: ImageView
    private var coolReaction: ImageView
    private var shockReaction: ImageView

    init {
        val inflater = LayoutInflater.from(context)

        // Because attachToRoot is true, the layout's children are added to this LinearLayout and
        // the returned view is this view itself.
        val view: View = inflater.inflate(R.layout.reactions_view, this, true)

        likeReaction = view.findViewById(R.id.reaction_like)
        loveReaction = view.findViewById(R.id.reaction_love)
        clapReaction = view.findViewById(R.id.reaction_clap)
        hotReaction = view.findViewById(R.id.reaction_hot)
        laughReaction = view.findViewById(R.id.reaction_laugh)
        coolReaction = view.findViewById(R.id.reaction_cool)
        shockReaction = view.findViewById(R.id.reaction_shock)

        // Listeners are attached at construction, but they do not touch actions until a click
        // happens, so the unset lateinit is not read here.
        setReactionsClickableTrue()
    }

    fun initActions(_actions: ReactionActions)
    {
        this.actions = _actions
    }

    /**
     * Takes a reaction name in any case, so "clap" becomes CLAP and highlights clapReaction. Other
     * icons keep their current backgrounds, so callers that want a single highlight should call
     * deactivateReactions first.
     */
    fun activateReaction(type: String)
    {
        // Text that names no ReactionType constant makes valueOf throw IllegalArgumentException.
        if (type == "") return

        val reaction = ReactionType.valueOf(type.uppercase(Locale.ROOT))

        var reactionView = when (reaction) {
            ReactionType.LIKE -> likeReaction
            ReactionType.LOVE -> loveReaction
            ReactionType.CLAP -> clapReaction
            ReactionType.HOT -> hotReaction
            ReactionType.LAUGH -> laughReaction
            ReactionType.COOL -> coolReaction
            ReactionType.SHOCK -> shockReaction
            else -> {
                loveReaction
            }
        }

        reactionView.setBackgroundResource(R.drawable.bg_emoji_active)
    }

    fun animateReactionActive(reaction: ReactionType, viewGroup: ViewGroup)
    {
        var rect = Rect()

        // Clearing first leaves the chosen icon as the only highlighted one.
        deactivateReactions()

        var reactionImage: Bitmap? = null
        var reactionView: ImageView

        when(reaction) {
            ReactionType.LIKE -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_like)?.toBitmap()
                reactionView = likeReaction
            }
            ReactionType.LOVE -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_love)?.toBitmap()
                reactionView = loveReaction
            }
            ReactionType.CLAP -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_clap)?.toBitmap()
                reactionView = clapReaction
            }
            ReactionType.HOT -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_hot)?.toBitmap()
                reactionView = hotReaction
            }
            ReactionType.LAUGH -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_laugh)?.toBitmap()
                reactionView = laughReaction
            }
            ReactionType.COOL -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_cool)?.toBitmap()
                reactionView = coolReaction
            }
            ReactionType.SHOCK -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_shock)?.toBitmap()
                reactionView = shockReaction
            }
            else -> {
                reactionImage = AppCompatResources.getDrawable(context!!, R.drawable.ic_love)?.toBitmap()
                reactionView = loveReaction
            }
        }

        // The drawing rect is in the icon's own coordinates, and offsetting converts it into
        // viewGroup's coordinates, so viewGroup must contain the icon or the call throws. For
        // example, an icon laid out 120 px right of and 40 px below viewGroup's origin gives left
        // 120 and top 40.
        reactionView.getDrawingRect(rect)
        viewGroup.offsetDescendantRectToMyCoords(reactionView, rect)

        reactionView.setBackgroundResource(R.drawable.bg_emoji_active)

        // The animation gets the reaction's bitmap and the icon's top-left corner in viewGroup
        // coordinates.
        AnimationHelper.reactionAnimation(context!!, reactionImage!!, viewGroup, rect.left, rect.top)
    }

    fun deactivateReactions()
    {
        likeReaction.setBackgroundResource(R.drawable.bg_emoji)
        loveReaction.setBackgroundResource(R.drawable.bg_emoji)
        hotReaction.setBackgroundResource(R.drawable.bg_emoji)
        coolReaction.setBackgroundResource(R.drawable.bg_emoji)
        shockReaction.setBackgroundResource(R.drawable.bg_emoji)
        laughReaction.setBackgroundResource(R.drawable.bg_emoji)
        clapReaction.setBackgroundResource(R.drawable.bg_emoji)
    }

    /**
     * With the listeners removed, taps on the icons do nothing until setReactionsClickableTrue
     * runs again.
     */
    fun setReactionsClickableFalse()
    {
        likeReaction.setOnClickListener(null)
        loveReaction.setOnClickListener(null)
        hotReaction.setOnClickListener(null)
        coolReaction.setOnClickListener(null)
        clapReaction.setOnClickListener(null)
        laughReaction.setOnClickListener(null)
        shockReaction.setOnClickListener(null)
    }

    /**
     * Each icon reports its own ReactionType, and calling this again replaces the existing
     * listeners.
     */
    fun setReactionsClickableTrue()
    {
        likeReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.LIKE)
        }
        loveReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.LOVE)
        }
        hotReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.HOT)
        }
        coolReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.COOL)
        }
        clapReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.CLAP)
        }
        laughReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.LAUGH)
        }
        shockReaction.setOnClickListener {
            actions.onUserReaction(ReactionType.SHOCK)
        }
    }


}
