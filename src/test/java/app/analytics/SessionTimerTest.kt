/*
 * Checks SessionTimer, and in one test AnalyticsTimerCounter, under Robolectric. They count whole
 * seconds between start and stop, and leave out time while the process is in the background unless
 * appEnterBackgroundAware is false. The tests move the process lifecycle through
 * ProcessLifecycleOwner's LifecycleRegistry and use either real sleeps or Robolectric's system
 * clock.
 */
package app.analytics

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import com.dranonor.android.analytics.AnalyticsTimerCounter
import java.time.Duration

/** The time a screen or flow lasts, as SessionTimer measures it for the analytics events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTimerTest {

    @Test
    fun timeSpentInTheBackgroundIsNotCounted() {
        // The cast to LifecycleRegistry lets the test move the process lifecycle itself. ON_START
        // puts the process in the foreground before the timer starts.
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val timer = SessionTimer()
        timer.start()
        // The process goes to the background right after start, so the 1.1 s sleep that follows
        // counts as 0 seconds.
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        Thread.sleep(1100)
        timer.stop()
        assertEquals(0, timer.seconds)
    }

    @Test
    fun onlyAStartedTimerStopsAndASecondStopKeepsTheSpan() {
        val timer = SessionTimer(appEnterBackgroundAware = false)
        // A stop before any start counts nothing.
        timer.stop()
        assertEquals(0, timer.seconds)
        timer.start()
        Thread.sleep(1100)
        timer.stop()
        // 1.1 s gives 1, because seconds are whole and the fraction is dropped.
        assertEquals(1, timer.seconds)
        Thread.sleep(1000)
        // A second stop keeps the first span of 1, even one more second later.
        timer.stop()
        assertEquals(1, timer.seconds)
    }

    // the timers read the clock that the test moves: a span of two minutes and five seconds counts all 125 seconds
    @Test
    @Config(instrumentedPackages = ["app.analytics", "com.dranonor.android.analytics"])
    fun aSpanOfAMinuteOrMoreCountsAllItsSeconds() {
        // Background awareness is off here, so only the moved clock decides the count.
        val timer = SessionTimer(appEnterBackgroundAware = false)
        val counter = AnalyticsTimerCounter(loggingEnabled = false)
        timer.start()
        counter.start()
        ShadowSystemClock.advanceBy(Duration.ofSeconds(125))
        timer.stop()
        counter.stop()
        assertEquals(listOf(125, 125), listOf(timer.seconds, counter.seconds))
    }
}
