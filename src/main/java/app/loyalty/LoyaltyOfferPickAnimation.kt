/*
 * Flies a snapshot of one view toward another. transitionToView copies the source view into an
 * ImageView inside a full-window overlay on the decor view and waits for layout. animate then
 * moves the copy along a curve to the target's centre while it spins and shrinks. When the
 * animator set ends or is cancelled, onEnd runs and removes the overlay.
 */
package app.loyalty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.dranonor.android.core.utils.general.captureBitmap
import com.dranonor.android.core.utils.general.getCenterPoint
import com.dranonor.android.core.utils.general.locationInWindow
import com.dranonor.android.core.utils.general.whenLaidOut

/**
 * Each frame rebuilds a quadratic Bezier from start to end. Its control point sits translateX
 * pixels left of start and halfway between start and end in y. For example, start (300, 800) and
 * end (100, 200) give a control point of (200, 500).
 */
private fun animate(
    fromView: View,
    duration: Long,
    start: Point,
    end: Point,
    onEnd: () -> Unit
) {
    val translateX = 100f
    val bezierHeight = 0.5f

    val translateXAnimatorListener = ValueAnimator.AnimatorUpdateListener { animator ->
        val animatorValue = animator.animatedFraction
        val position = FloatArray(2)
        val path = Path()
        val pathMeasure: PathMeasure

        //贝塞尔曲线运动 -> 不断的更新图片的移动上下文，控制点Y=bezierHeight * start.y + (1-bezierHeight)*end.y
        path.moveTo(start.x.toFloat().toInt().toFloat(), start.y.toFloat().toInt().toFloat())
        path.quadTo(
            (start.x - translateX).toFloat(),
            bezierHeight * (start.y - end.y) + end.y.toFloat(),
            end.x.toFloat(),
            end.y.toFloat()
        )
        pathMeasure = PathMeasure(path, false)
        // getPosTan finds the point at the animated fraction of the curve's length. Half the
        // view's size is subtracted so its centre follows the curve; width / 2 and height / 2 use
        // integer division.
        pathMeasure.getPosTan(animatorValue * pathMeasure.length, position, null)
        fromView.translationX = position[0] - fromView.width / 2
        fromView.translationY = position[1] - fromView.height / 2
    }
    // The set's duration and AccelerateInterpolator apply to this 0-to-1 driver and to the
    // rotation to 45 degrees and scale from 1 to 0. As a result the copy speeds up and shrinks to
    // nothing as it nears end.
    val valueAnimator: ValueAnimator =
        ValueAnimator.ofFloat(0f, 1f).apply { addUpdateListener(translateXAnimatorListener) }
    val objAnimator1 = ObjectAnimator.ofFloat(fromView, View.ROTATION, 0f, 45f)
    val objAnimator2 = ObjectAnimator.ofFloat(fromView, View.SCALE_X, 1f, 0f)
    val objAnimator3 = ObjectAnimator.ofFloat(fromView, View.SCALE_Y, 1f, 0f)
    // Create a new AnimatorSet
    val animatorSet =
        AnimatorSet()
            .apply {
                playTogether(
                    listOf(valueAnimator, objAnimator1, objAnimator2, objAnimator3)
                )
                setDuration(duration)
                interpolator = AccelerateInterpolator()
                addListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            onEnd()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            onEnd()
                        }
                    }
                )
            }
    animatorSet.start()
}

fun Activity.transitionToView(
    from: View,
    to: View,
    transform: (Bitmap) -> Bitmap
) {
    val bitmap = transform.invoke(from.captureBitmap())
    val imageView: ImageView = ImageView(this).apply {
        setImageBitmap(bitmap)
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    val originPoint = from.locationInWindow()

    imageView.x = originPoint.x.toFloat()
    imageView.y = originPoint.y.toFloat()

    val container =
        FrameLayout(this).apply {
            addView(imageView)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    val decorView = window.decorView as ViewGroup
    decorView.addView(container)

    // Waiting for layout gives the image a real width and height, which its centre point and the
    // per-frame centring depend on. The callback removes the whole overlay container from the
    // decor view.
    imageView.whenLaidOut {
        animate(
            this, 500L, getCenterPoint(), to.getCenterPoint()
        ) { decorView.removeView(container) }
    }
}
