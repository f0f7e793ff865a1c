package com.dranonor.android.module.pharmacyaccess

import android.app.Activity
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.show
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** Taps the row or button that shows [text] on [screen], and gives the screen that it opens. */
private fun openFrom(screen: Activity, text: String): Activity {
    val row = rowWithText(screen.window.decorView, text) ?: error("no \"$text\" on ${screen.javaClass.simpleName}: " + show(screen, "missing"))
    tap(row)
    return follow(screen) ?: error("\"$text\" opened no screen")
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
        var screen: Activity? = connections
        var i = 0
        while (screen != null && i < 6) {
            screen.findViewById<android.view.View>(R.id.cb_third_party_connect)?.takeIf { it.isShown }?.let { tap(it) }
            val next = follow(screen)
            if (next != null) show(next, "wizard-$i")
            screen = next
            i++
        }
    }
}
