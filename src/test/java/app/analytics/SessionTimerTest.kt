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

/** The time a screen or flow lasts, as SessionTimer measures it for the analytics events. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionTimerTest {

    @Test
    fun timeSpentInTheBackgroundIsNotCounted() {
        val processLifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val timer = SessionTimer()
        timer.start()
        processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        Thread.sleep(1100)
        timer.stop()
        assertEquals(0, timer.seconds)
    }

    @Test
    fun onlyAStartedTimerStopsAndASecondStopKeepsTheSpan() {
        val timer = SessionTimer(appEnterBackgroundAware = false)
        timer.stop()
        assertEquals(0, timer.seconds)
        timer.start()
        Thread.sleep(1100)
        timer.stop()
        assertEquals(1, timer.seconds)
        Thread.sleep(1000)
        timer.stop()
        assertEquals(1, timer.seconds)
    }
}
