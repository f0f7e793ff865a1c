package com.dranonor.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import standin.backend.BackendStandIn
import java.io.File
import kotlin.coroutines.ContinuationInterceptor

/** The backend stand-in, started once on the port that the setting dranonor.api.url names. */
object Backend {
    val standIn: BackendStandIn by lazy { BackendStandIn().also { it.start() } }
}

/** Shows a screen as the start does: its visible texts printed, a PNG written under target/screens. */
fun show(activity: Activity, name: String): List<String> {
    ShadowLooper.idleMainLooper()
    val root = activity.window.decorView
    val texts = mutableListOf<String>()
    fun walk(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
    }
    walk(root)
    println("screen $name (${activity.javaClass.simpleName}): " + texts.joinToString(" | "))
    if (root.width > 0 && root.height > 0) {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val dir = File(System.getProperty("screenshot.dir") ?: "target", "screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    return texts
}

/** Polls [condition], running the main looper, for up to [millis], as background work ends on real threads. */
fun waitFor(millis: Long = 10_000, condition: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        if (condition()) return true
        Thread.sleep(50)
    }
    return false
}

/** Launches the activity that the previous one started (waiting up to 10 s for its background work), as the system would. */
fun follow(from: Activity): Activity? {
    var started: Intent? = null
    waitFor { shadowOf(from.application).nextStartedActivity.also { started = it } != null }
    val next = started ?: return null
    // A single-top activity already on top takes the intent itself, as Android delivers it.
    if (next.component?.className == from.javaClass.name && next.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0) {
        ReflectionHelpers.callInstanceMethod<Unit>(from, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, next))
        return null
    }
    return open(next)
}

/** Creates, starts and resumes the activity that an explicit intent names, as the system would. */
fun open(intent: Intent): Activity =
    Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()

/** The program's start as a tap on its icon: the backend stand-in, then the launcher activity of the manifest. */
fun launchProgram(): Activity {
    Backend.standIn
    freshComposeDispatcher()
    val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
    return open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
}

/**
 * Compose keeps one UI dispatcher for the process, made with the Choreographer of the test that first composed;
 * Robolectric gives each test a new Choreographer and drops the main queue with the frames the dispatcher waits for.
 * It is pointed at this test's Choreographer with nothing scheduled, as a new process would start.
 */
private fun freshComposeDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    ReflectionHelpers.setField(dispatcher, "choreographer", Choreographer.getInstance())
    ReflectionHelpers.setField(dispatcher.frameClock, "choreographer", Choreographer.getInstance())
    ReflectionHelpers.setField(dispatcher, "scheduledTrampolineDispatch", false)
    ReflectionHelpers.setField(dispatcher, "scheduledFrameDispatch", false)
}

/**
 * The program's start (README): the backend stand-in on this machine, DranonorApplication, then the
 * launcher activity launched as a tap would, and each screen it leads to shown.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStartTest {

    @Test
    fun launcherLeadsAFirstTimeUserToTheWelcomeScreen() {
        var activity: Activity? = launchProgram()
        var step = 0
        val seen = mutableListOf<String>()
        var texts = emptyList<String>()
        while (activity != null && step < 5) {
            texts = show(activity, "start-${step++}")
            seen += activity.javaClass.simpleName
            activity = follow(activity)
        }
        println("start: " + seen.joinToString(" -> "))
        assertEquals(listOf("EntryPointActivity", "FtueActivity"), seen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sign in", "Sign up")))
    }
}
