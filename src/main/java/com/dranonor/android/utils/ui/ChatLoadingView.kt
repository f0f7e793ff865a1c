/*
 * Shows three dots in a row that fade out and back in one after another. The dots are created and
 * added during construction. Each attach to a window starts one endless alpha animator per dot,
 * and each detach cancels and forgets them, so repeated attach and detach cycles never stack
 * animators.
 */
package com.dranonor.android.utils.ui

import io.reactivex.Observable
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.setPadding
import com.dranonor.android.DrawableIds
import com.dranonor.android.core.utils.general.dpToPx
import androidx.interpolator.view.animation.FastOutLinearInInterpolator

/**
 * ChatLoadingView is a chat-like 3-dots loading view including blinking animation.
 */
class ChatLoadingView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
    }

    private val dots = arrayListOf<View>()

    private val animators = arrayListOf<ObjectAnimator>()

    /**
     * Must come after the dots declaration, because init blocks and property initialisers run in
     * source order.
     */
    init {
        dots += createDot(context)
        dots += createDot(context)
        dots += createDot(context)
    }

    private fun createDot(context: Context): View {
        return ImageView(context).also {
            it.setImageResource(DrawableIds.chat_loading_dot)
            val padding = 2.dpToPx()
            it.setPadding(padding)
            addView(it)
        }
    }

    private fun startBlinking(i: Int) {
        if (isInEditMode) {
            // Do this only in app runtime.
            return
        }

        val viewToAnimate = dots[i]
        val alpha = ObjectAnimator.ofFloat(viewToAnimate, "alpha", 1f, 0f)
        alpha.duration = 500
        // Dot 0 starts at once, dot 1 after 500 ms and dot 2 after 1000 ms. With 500 ms fades that
        // reverse forever, the dots pulse in turn.
        alpha.startDelay = 500L * i
        alpha.interpolator = FastOutLinearInInterpolator()
        alpha.repeatMode = ValueAnimator.REVERSE
        alpha.repeatCount = ValueAnimator.INFINITE
        alpha.start()
        animators += alpha
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startBlinking(0)
        startBlinking(1)
        startBlinking(2)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // clearAnimation only stops view animations, so the ObjectAnimators are cancelled
        // separately below.
        Observable.fromIterable(dots).subscribe { ClearAnimationAction(it) }
        animators.forEach { it.cancel() }
        animators.clear()
    }
}
