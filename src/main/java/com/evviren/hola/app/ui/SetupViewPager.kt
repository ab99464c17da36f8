package com.evviren.hola.app.ui

import android.content.Context
import android.util.AttributeSet

/**
 * The pager of the setup steps. The steps advance only from code (SetupFragment.changePage), as
 * each one is completed, so the user cannot swipe past a step.
 */
class SetupViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NonSwipeableViewPager(context, attrs)
