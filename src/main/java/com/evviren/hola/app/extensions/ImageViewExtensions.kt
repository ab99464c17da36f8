package com.evviren.hola.app.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evviren.hola.app.R

/**
 * Rings the picture for a user with a story: the seen ring for hasStory 2 (viewed), the unseen
 * ring otherwise.
 */
fun ImageView.addStoryCircle(hasStory: Int) {
    background = ContextCompat.getDrawable(
        context,
        if (hasStory == 2) R.drawable.seen_story_border else R.drawable.unseen_story_border
    )
    val padding = dpToPx(3f)
    setPadding(padding, padding, padding, padding)
}

/** Takes the story ring off again: the given background (none by default) and no padding. */
fun ImageView.removeStoryCircle(@DrawableRes background: Int = 0) {
    setBackgroundResource(background)
    setPadding(0, 0, 0, 0)
}

fun ImageView.setProfilePicture(url: String?) {
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.placeholder_img)
        .into(this)
}

fun ImageView.setSrc(url: String?) {
    Glide.with(this)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(this)
}
