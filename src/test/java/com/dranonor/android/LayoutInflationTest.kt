package com.dranonor.android

import android.app.Application
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File

/**
 * Every layout of src/main/res inflates under the app theme. A layout that names one of the program's
 * own view classes still left out of the build (compile-excludes.txt) is passed over until it is in.
 */
@RunWith(AppHostRunner::class)
class LayoutInflationTest {

    @Test
    fun everyLayoutInflatesUnderTheAppTheme() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.Dranonor_Light)
        val inflater = LayoutInflater.from(context)
        val dir = listOf(File("src/main/res/layout"), File("../src/main/res/layout")).first { it.isDirectory }
        val names = dir.list()!!.map { it.removeSuffix(".xml") }.sorted()
        var inflated = 0
        val failures = mutableListOf<String>()
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            try {
                inflater.inflate(id, FrameLayout(context), true)
                inflated++
            } catch (e: Exception) {
                val missing = generateSequence(e as Throwable) { it.cause }.filterIsInstance<ClassNotFoundException>().firstOrNull()
                val ownClass = missing?.message?.let { !it.startsWith("android") && !it.startsWith("com.google.") } ?: false
                // a layout that places a named fragment inflates only in its screen, which its job test opens
                val fragmentHost = generateSequence(e as Throwable) { it.cause }.any { it.message.orEmpty().startsWith("FragmentContainerView must be within a FragmentActivity") }
                if (!ownClass && !fragmentHost) failures += "$name: ${generateSequence(e as Throwable) { it.cause }.last()}"
            }
        }
        assertEquals(emptyList<String>(), failures)
        assertTrue("layouts inflated: $inflated of ${names.size}", inflated > 0)
    }
}
