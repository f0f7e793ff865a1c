/*
 * Times how long the walkthrough is open, starting in initialize and stopping on stop or on close.
 * On close it saves the completion flag and tracks an analytics event with the elapsed seconds,
 * the screen name of the closing page and whether the walkthrough was completed.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough

import android.os.Bundle
import app.analytics.SessionTimer
import app.mvp.BasePresenter
import com.dranonor.android.analytics.AnalyticsWalkthroughClosedEvent
import javax.inject.Inject

class FtueWalkthroughPresenter : BasePresenter<Any>(), FtueWalkthroughView {

    @Inject lateinit var sharedPreferences: WalkthroughPreferences

    private val timer = SessionTimer()

    override fun onStop() {
        super.onStop()

        timer.stop()
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)

        timer.start()
    }

    override fun onWalkthroughClosed(completed: Boolean, selectedPage: FtueWalkthroughPage?) {
        // The flag is saved before the page check, so it is stored even when that check throws.
        sharedPreferences.isWalkthroughCompleted = completed

        // Stopping first makes the seconds read below cover the time up to the close.
        timer.stop()

        val page = requireNotNull(selectedPage) { "No selected page - impossible case" }
        dranonorTracker.track(AnalyticsWalkthroughClosedEvent(timer.seconds, page.screenName, completed))
    }
}
