/*
 * Measures a span between start and stop and, by default, leaves out time the whole app spends in
 * the background, using process lifecycle callbacks. accumulatedMillis holds the start timestamp,
 * pushed forward by each background stretch. resumedAt holds the moment the app went to
 * background, or 0 while it is in the foreground. stop turns these into elapsedMillis, which
 * seconds reads.
 */
package app.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import timber.log.Timber

class SessionTimer(private val appEnterBackgroundAware: Boolean = true) {

    private var accumulatedMillis = 0L
    private var resumedAt = 0L
    private var elapsedMillis = 0L

    private var running = false

    // Going to background records the moment; coming back shifts the start by the time spent away.
    private val observer by lazy { ForegroundObserver({ markPause() }, { markResume() }) }

    /**
     * All the seconds of the last measured span, e.g. 125000 ms gives 125.
     */
    val seconds
        get() = (elapsedMillis / 1000).toInt()

    fun start() {
        if (appEnterBackgroundAware) {
            Timber.d("AnalyticsTimerCounter: subscribe")
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        }
        running = true
        elapsedMillis = 0L
        resumedAt = 0L
        // The fields are reset after subscribing, so anything the observer's catch-up callbacks
        // changed during addObserver is overwritten.
        accumulatedMillis = System.currentTimeMillis()
    }

    fun stop() {
        if (!running) {
            return
        }
        running = false
        if (appEnterBackgroundAware) {
            Timber.d("AnalyticsTimerCounter: unsubscribe")
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
        }
        // Example: start at 1000, background at 5000, back at 8000 (start shifts to 4000), stop at
        // 10000 gives 6000 ms. If stopped while in the background, the end is the moment the app
        // went away.
        elapsedMillis = (if (resumedAt == 0L) System.currentTimeMillis() else resumedAt) -
            accumulatedMillis
        Timber.d("AnalyticsTimerCounter: spent time " + seconds + "s")
    }

    private fun markResume() {
        if (running) {
            resumedAt = System.currentTimeMillis()
        }
    }

    private fun markPause() {
        if (running) {
            accumulatedMillis += if (resumedAt == 0L) 0L else System.currentTimeMillis() - resumedAt
            resumedAt = 0L
        }
    }

    class ForegroundObserver(
        private val onForeground: () -> Unit,
        private val onBackground: () -> Unit,
    ) : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            Timber.d("AnalyticsTimerCounter: app moved to foreground")
            onForeground()
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            Timber.d("AnalyticsTimerCounter: app moved to background")
            onBackground()
        }
    }
}
