/*
 * Extensions on a nullable RecoverableErrorAction: a validity check that decides whether an action
 * is offered, and a handler that opens the action's url and logs an event.
 */
package app.errors

import android.content.Context
import app.analytics.AnalyticsManager
import com.dranonor.android.analytics.AnalyticsRecoverableErrorClickedEvent
import com.dranonor.android.network.model.RecoverableErrorAction
import com.dranonor.android.utils.deeplink.DeepLinkHandler2

fun RecoverableErrorAction?.isValid(): Boolean {
    return !this?.name.isNullOrEmpty() && !this?.url.isNullOrEmpty()
}

/**
 * Runs even on a null receiver, passing a null url and a null code onward.
 */
fun RecoverableErrorAction?.handleAction(tracker: AnalyticsManager, ctx: Context) {
    DeepLinkHandler2.open(ctx, this?.url, null)
    tracker.trackEvent(AnalyticsRecoverableErrorClickedEvent(this?.code))
}
