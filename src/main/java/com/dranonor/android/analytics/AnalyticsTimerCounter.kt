/*
 * Measures the time between start and stop, leaving out time the app spends in the background. A
 * ProcessLifecycleOwner observer calls startSegment on ON_STOP and stopSegment on ON_START, and
 * this pair shifts startTime forward past each background stretch, so stop can take a plain
 * difference. Call start before stop; stop on a timer that is not running does nothing, and
 * seconds holds the result of the last stop.
 */
package com.dranonor.android.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import timber.log.Timber

class AnalyticsTimerCounter(private val loggingEnabled: Boolean = true) {
    private var running: Boolean = false

    private var startTime: Long = 0
    private var segmentStart: Long = 0
    private var elapsedMillis: Long = 0

    class AppLifecycleListener(private val onForeground : () -> Unit, private val onBackground : () -> Unit) :
        LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        fun onMoveToBackground() {
            Timber.d("AnalyticsTimerCounter: app moved to background")
            onBackground()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        fun onMoveToForeground() {
            Timber.d("AnalyticsTimerCounter: app moved to foreground")
            onForeground()
        }
    }

    private val lifecycleListener: AppLifecycleListener by lazy {
        // Argument order matters: the first lambda runs on foreground, so stopSegment closes a
        // background stretch and startSegment opens one.
        AppLifecycleListener({ stopSegment() }, { startSegment() })
    }

    // Remembers when the app went to the background.
    private fun startSegment() {
        if (!running) return

        segmentStart = System.currentTimeMillis()
    }

    // Moves the start time forward by the time spent in the background.
    private fun stopSegment() {
        if (!running) return

        // A zero mark means no background stretch was recorded, so nothing is added.
        val delta = if (segmentStart == 0L) 0L else (System.currentTimeMillis() - segmentStart)
        startTime += delta

        segmentStart = 0
    }

    val seconds: Int
        get() {
            // Total seconds: 125000 ms gives 125.
            return (elapsedMillis / 1000).toInt()
        }

    fun start() {
        if (loggingEnabled) {
            Timber.d("AnalyticsTimerCounter: subscribe")
            // The observer is added only when loggingEnabled is true; otherwise background time is
            // counted as well.
            ProcessLifecycleOwner.get()
            .lifecycle.addObserver(lifecycleListener)
        }

        // Any event the observer receives during addObserver is overridden by the resets below.
        running = true
        // Restarting resets the result and any background mark left from a previous run.
        elapsedMillis = 0
        segmentStart = 0
        startTime = System.currentTimeMillis()
    }

    fun stop() {
        if (!running) {
            return
        }

        running = false

        if (loggingEnabled) {
            Timber.d("AnalyticsTimerCounter: unsubscribe")
            ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleListener)
        }

        // If the timer stops while the app is in the background, the background mark is used as
        // the end. Example: start at 0 s, background at 10 s and foreground at 40 s move startTime
        // to 30 s, so a stop at 100 s gives 70 s.
        elapsedMillis = (if (segmentStart == 0L) System.currentTimeMillis() else segmentStart) - startTime
        Timber.d("AnalyticsTimerCounter: spent time ${seconds}s")
    }
}
