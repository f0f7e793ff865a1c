package com.dranonor.android.module.pharmacyaccess

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Taps the row or button that shows [text] on [screen], and gives the screen that it opens. */
private fun openFrom(screen: Activity, text: String): Activity {
    val row = rowWithText(screen.window.decorView, text) ?: error("no \"$text\" on ${screen.javaClass.simpleName}: " + show(screen, "missing"))
    tap(row)
    return follow(screen) ?: error("\"$text\" opened no screen")
}

private fun buttons(v: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (v is Button && v.isShown) out += "[${v.text}|${runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()}]"
    if (v is ViewGroup) for (i in 0 until v.childCount) buttons(v.getChildAt(i), out)
    return out
}

@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PharmacyJobsTest {

    @Test
    fun aPharmacyIsConnectedThroughTheWizard() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val connections = openFrom(main, main.getString(R.string.setting_pharmacy_connections))
        show(connections, "connections")
        println("buttons: " + buttons(connections.window.decorView))
        val instructions = openFrom(connections, "Neighbourhood Pharmacy")
        show(instructions, "instructions")
        println("buttons: " + buttons(instructions.window.decorView))
        var screen: Activity? = instructions
        var i = 0
        while (screen != null && i < 4) {
            buttons(screen.window.decorView)
            val b = findButton(screen.window.decorView)
            println("tapping $b")
            b?.let { tap(it) }
            val next = follow(screen)
            if (next != null) { waitFor(3000) { false }; show(next, "wizard-$i"); println("buttons: " + buttons(next.window.decorView)) }
            screen = next
            i++
        }
    }

    private fun findButton(v: View): Button? {
        if (v is Button && v.isShown) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findButton(v.getChildAt(i))?.let { return it }
        return null
    }
}
