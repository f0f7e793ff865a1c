/*
 * Slides a BannerView out above the top of a ConstraintLayout, or back into place, by rewriting
 * its vertical constraints and running an AutoTransition over the platform medium animation time.
 * The public extensions post the work to the banner's message queue so it runs after pending
 * layout. Hiding also adds a listener that, once the transition ends, sets the banner to GONE and
 * then runs the optional callback.
 */
package app.ui

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.dranonor.android.utils.ui.BannerView

fun BannerView.hideWithAnimation(container: ConstraintLayout, onBannerHidden: (() -> Unit)? = null) {
    this.post { runHideAnimation(container, this, onBannerHidden) }
}

private fun runHideAnimation(container: ConstraintLayout, banner: BannerView, onBannerHidden: (() -> Unit)?) {
    ConstraintSet().let { set ->
        set.clone(container)
        // Clearing TOP before linking BOTTOM to the parent's top places the banner just above the
        // container, out of view.
        set.clear(banner.id, ConstraintSet.TOP)
        set.connect(banner.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        set.applyTo(container)
    }

    AutoTransition().apply {
        interpolator = FastOutSlowInInterpolator()
        duration = banner.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
    }.also {
        it.addListener(CallbackTransitionListener(HideCallbackAction(banner, onBannerHidden)))
    }.also {
        TransitionManager.beginDelayedTransition(container, it)
    }
}

fun BannerView.showWithAnimation(container: ConstraintLayout) {
    this.post { runShowAnimation(container, this) }
}

private fun runShowAnimation(container: ConstraintLayout, banner: BannerView) {
    ConstraintSet().let { set ->
        set.clone(container)
        // This mirrors the hide step: dropping the bottom link and pinning the top to the parent's
        // top brings the banner back.
        set.clear(banner.id, ConstraintSet.BOTTOM)
        set.connect(banner.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        set.applyTo(container)
    }

    TransitionManager.beginDelayedTransition(
        container,
        AutoTransition().apply {
            interpolator = FastOutSlowInInterpolator()
            duration = banner.context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        },
    )
}
