/*
 * A custom LinearLayout that inflates a row of eight reaction icons, shows one of them as selected
 * by swapping its background, and forwards taps to a StoryReactionActions callback. The selected
 * state lives only in each ImageView's background: activateReaction and animateReactionActive set
 * bg_emoji_active, deactivateReactions resets every view to bg_emoji, and isReactionActive reads
 * that state back. Both animate methods render the chosen icon to a bitmap and pass it to
 * AnimationHelper.reactionAnimation. Call initActions before the first tap, because the listeners
 * installed during construction read the lateinit callback only when they fire.
 */
package com.evviren.hola.app.mvvm.profile

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.evviren.hola.app.R
import com.evviren.hola.app.provider.helper.AnimationHelper

import java.util.Locale

class StoryReactionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Each ImageView field pairs with one StoryReactionType constant. The when expressions below
     * have no else branch, so adding an enum constant means adding a field and a branch in every
     * when.
     */
    private var laughReaction: ImageView
    private var shockReaction: ImageView
    private var loveReaction: ImageView
    private var cryReaction: ImageView
    private var clapReaction: ImageView
    private var hotReaction: ImageView
    private var tadaReaction: ImageView
    private var hundredReaction: ImageView
    /**
     * Only the click lambdas read this field. A tap before initActions throws
     * UninitializedPropertyAccessException, but construction itself never touches it.
     */
    private lateinit var actions: StoryReactionActions

    init {
        // With attachToRoot set to true, inflate returns this layout, so the lookups below search
        // this view's own children.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.story_reactions_view, this, true)
        laughReaction = rootView.findViewById(R.id.reaction_laugh)
        shockReaction = rootView.findViewById(R.id.reaction_shock)
        loveReaction = rootView.findViewById(R.id.reaction_love)
        cryReaction = rootView.findViewById(R.id.reaction_cry)
        clapReaction = rootView.findViewById(R.id.reaction_clap)
        hotReaction = rootView.findViewById(R.id.reaction_hot)
        tadaReaction = rootView.findViewById(R.id.reaction_tada)
        hundredReaction = rootView.findViewById(R.id.reaction_hundred)
        // The listeners can be attached here, before actions is assigned, because each lambda
        // reads the field only when it runs.
        setReactionsClickableTrue()
    }

    /**
     * Calling this again swaps the callback for all eight views without re-registering listeners,
     * since they read the field on every click.
     */
    fun initActions(_actions: StoryReactionActions) {
        actions = _actions
    }

    /**
     * Marks one reaction as selected without clearing the others. An empty string does nothing.
     * Any other value is upper-cased and passed to valueOf, so "love" becomes LOVE, while an
     * unknown name throws IllegalArgumentException.
     */
    fun activateReaction(type: String) {
        if (type == "") return
        // Locale.ROOT keeps the upper-casing the same on every device locale, so the result always
        // matches the enum constant names.
        val reaction = StoryReactionType.valueOf(type.uppercase(Locale.ROOT))
        // The when yields the matching ImageView, so one setBackgroundResource call covers every
        // branch.
        when (reaction) {
            StoryReactionType.LAUGH -> {
                laughReaction
            }
            StoryReactionType.SHOCK -> {
                shockReaction
            }
            StoryReactionType.LOVE -> {
                loveReaction
            }
            StoryReactionType.CRY -> {
                cryReaction
            }
            StoryReactionType.CLAP -> {
                clapReaction
            }
            StoryReactionType.HOT -> {
                hotReaction
            }
            StoryReactionType.TADA -> {
                tadaReaction
            }
            StoryReactionType.HUNDRED -> {
                hundredReaction
            }
        }.setBackgroundResource(R.drawable.bg_emoji_active)
    }

    /**
     * Moves the selection to the given reaction and starts a fly-out animation from that icon's
     * position. viewGroup must be an ancestor of the reaction views, or
     * offsetDescendantRectToMyCoords throws IllegalArgumentException.
     */
    fun animateReactionActive(reaction: StoryReactionType, viewGroup: ViewGroup) {
        var drawable: Drawable?
        var bitmap: Bitmap? = null
        // Starts as the icon's drawing rect in its own coordinates and is shifted into viewGroup
        // coordinates. For example, an icon laid out at left 120 and top 40 inside viewGroup, with
        // no scrolling, yields left 120 and top 40 as the animation start.
        var startPosRect: Rect = Rect()

        // Clearing every background first leaves the chosen reaction as the only highlighted one
        // after this call.
        deactivateReactions()
        when (reaction) {
            StoryReactionType.LAUGH -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_laugh)
                // toBitmap renders the drawable at its intrinsic size. If the resource fails to
                // load, the bitmap stays null.
                bitmap = drawable?.toBitmap()
                laughReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(laughReaction, startPosRect)
                laughReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.SHOCK -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_shock)
                bitmap = drawable?.toBitmap()
                shockReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(shockReaction, startPosRect)
                shockReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.LOVE -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_love)
                bitmap = drawable?.toBitmap()
                loveReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(loveReaction, startPosRect)
                loveReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.CRY -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_cry)
                bitmap = drawable?.toBitmap()
                cryReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(cryReaction, startPosRect)
                cryReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.CLAP -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_clap)
                bitmap = drawable?.toBitmap()
                clapReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(clapReaction, startPosRect)
                clapReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.HOT -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_hot)
                bitmap = drawable?.toBitmap()
                hotReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(hotReaction, startPosRect)
                hotReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.TADA -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_tada)
                bitmap = drawable?.toBitmap()
                tadaReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(tadaReaction, startPosRect)
                tadaReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
            StoryReactionType.HUNDRED -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_hundred)
                bitmap = drawable?.toBitmap()
                hundredReaction.getDrawingRect(startPosRect)
                viewGroup.offsetDescendantRectToMyCoords(hundredReaction, startPosRect)
                hundredReaction.setBackgroundResource(R.drawable.bg_emoji_active)
            }
        }
        // The !! throws NullPointerException when the icon drawable could not be loaded. Only the
        // left and top corners of the rect are passed on.
        AnimationHelper.reactionAnimation(context, bitmap!!, viewGroup, startPosRect.left, startPosRect.top)
    }

    /**
     * Plays the reaction animation for the given type but leaves all backgrounds and the selection
     * untouched. It computes no start position and instead calls the reactionAnimation overload
     * that takes a Long.
     */
    fun animateStoryReactionActive(reaction: StoryReactionType, viewGroup: ViewGroup) {
        var drawable: Drawable?
        var bitmap: Bitmap? = null

        when (reaction) {
            StoryReactionType.LAUGH -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_laugh)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.SHOCK -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_shock)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.LOVE -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_love)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.CRY -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_cry)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.CLAP -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_clap)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.HOT -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_hot)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.TADA -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_tada)
                bitmap = drawable?.toBitmap()
            }
            StoryReactionType.HUNDRED -> {
                drawable = AppCompatResources.getDrawable(context, R.drawable.ic_hundred)
                bitmap = drawable?.toBitmap()
            }
        }
        // As above, a null bitmap from a failed drawable load makes the !! throw.
        AnimationHelper.reactionAnimation(context, bitmap!!, viewGroup, 5000L)
    }

    /**
     * Resets all eight icons to the plain background, which is also what isReactionActive treats
     * as not selected.
     */
    fun deactivateReactions() {
        laughReaction.setBackgroundResource(R.drawable.bg_emoji)
        shockReaction.setBackgroundResource(R.drawable.bg_emoji)
        loveReaction.setBackgroundResource(R.drawable.bg_emoji)
        cryReaction.setBackgroundResource(R.drawable.bg_emoji)
        clapReaction.setBackgroundResource(R.drawable.bg_emoji)
        hotReaction.setBackgroundResource(R.drawable.bg_emoji)
        tadaReaction.setBackgroundResource(R.drawable.bg_emoji)
        hundredReaction.setBackgroundResource(R.drawable.bg_emoji)
    }

    /**
     * Returns true while the view's current background came from bg_emoji_active, that is, after
     * activateReaction or animateReactionActive and before deactivateReactions. The drawable
     * loaded on the right side is used only for the comparison. A view with no background compares
     * its null state against the loaded one.
     */
    fun isReactionActive(reaction: StoryReactionType): Boolean {
        // Drawables loaded from the same resource share their constant state
        return when (reaction) {
            StoryReactionType.LAUGH -> {
                laughReaction
            }
            StoryReactionType.SHOCK -> {
                shockReaction
            }
            StoryReactionType.LOVE -> {
                loveReaction
            }
            StoryReactionType.CRY -> {
                cryReaction
            }
            StoryReactionType.CLAP -> {
                clapReaction
            }
            StoryReactionType.HOT -> {
                hotReaction
            }
            StoryReactionType.TADA -> {
                tadaReaction
            }
            StoryReactionType.HUNDRED -> {
                hundredReaction
            }
        }.background?.constantState == ContextCompat.getDrawable(context, R.drawable.bg_emoji_active)?.constantState
    }

    /**
     * Detaches every listener, so taps no longer reach actions until setReactionsClickableTrue
     * runs again.
     */
    fun setReactionsClickableFalse() {
        laughReaction.setOnClickListener(null)
        shockReaction.setOnClickListener(null)
        loveReaction.setOnClickListener(null)
        cryReaction.setOnClickListener(null)
        clapReaction.setOnClickListener(null)
        hotReaction.setOnClickListener(null)
        tadaReaction.setOnClickListener(null)
        hundredReaction.setOnClickListener(null)
    }

    /**
     * Each call replaces the previous listener on each view rather than adding another, so calling
     * it repeatedly still gives one onUserReaction call per tap.
     */
    fun setReactionsClickableTrue() {
        laughReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.LAUGH) }
        shockReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.SHOCK) }
        loveReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.LOVE) }
        cryReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.CRY) }
        clapReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.CLAP) }
        hotReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.HOT) }
        tadaReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.TADA) }
        hundredReaction.setOnClickListener { actions.onUserReaction(StoryReactionType.HUNDRED) }
    }
}
