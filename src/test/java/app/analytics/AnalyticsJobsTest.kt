/*
 * Drives the signed-in app under AppHostRunner and checks what reaches Amplitude by reading the
 * events that the Amplitude SDK has queued in its own SQLite database. amplitudeEvents locates
 * that database through reflection on the process-wide client. Each test taps through the settings
 * screens, then polls with waitFor until the expected event appears, instead of reading the queue
 * only once.
 */
package app.analytics

import android.database.sqlite.SQLiteDatabase
import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.dranonor.android.AppHostRunner
import com.dranonor.android.R
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.module.main.openRow
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.tap
import com.dranonor.android.waitFor
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The events that the Amplitude SDK keeps to upload, as the tracker handed them on: its own database, the one
 * its process-wide client opened (with the first test's application, when several tests run).
 */
private fun amplitudeEvents(): List<JSONObject> {
    // dbHelper is private in AmplitudeClient, so it is read by reflection from the shared
    // instance. Its private file field then gives the database path.
    val helper = AmplitudeClient::class.java.getDeclaredField("dbHelper").apply { isAccessible = true }.get(Amplitude.getInstance())
    val file = helper.javaClass.getDeclaredField("file").apply { isAccessible = true }.get(helper) as File
    // Before the SDK has written anything, the file may not exist. An empty list then lets the
    // waitFor loops keep polling.
    if (!file.exists()) return emptyList()
    // Any failure while opening or reading the database also gives an empty list instead of
    // failing the test.
    return runCatching {
        // Opened read-only, and `use` closes both the database and the cursor on every call. Each
        // row's event column holds JSON text, which is parsed row by row until moveToNext returns
        // false.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT event FROM events", null).use { c ->
                generateSequence { if (c.moveToNext()) JSONObject(c.getString(0)) else null }.toList()
            }
        }
    }.getOrDefault(emptyList())
}

/** An action tracked by a screen reaches AnalyticsManager, which maps it for each tracker. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsJobsTest {

    @Test
    fun aTabTapReachesAmplitudeWithTheDeviceAndConfigProperties() {
        // startSignedIn returns a nullable value, so the `!!` makes a failed start fail the test
        // here.
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        var event: JSONObject? = null
        // The failure message lists the event types seen so far. The lambda stores the latest
        // matching event in `event` as it polls.
        assertTrue("main_settings_clicked in ${amplitudeEvents().map { it.optString("event_type") }}",
            waitFor { event = amplitudeEvents().lastOrNull { it.optString("event_type") == "main_settings_clicked" }; event != null })
        val properties = event!!.getJSONObject("event_properties")
        // Neither property comes from the settings tap itself. They are the device and config
        // properties that the tracker adds beside the event's own.
        assertEquals("android", properties.getString("app"))
        assertTrue(properties.has("cfg_hrd_bottom_navigation_items"))
    }

    @Test
    fun signingOutFromSettingsResetsTheUserIdAfterTheSignedOutEvent() {
        val main = startSignedIn()!!
        val amplitude = Amplitude.getInstance()
        // The seeded user's id reaches the client some time after sign-in, so it is awaited before
        // signing out.
        assertTrue("user id ${amplitude.userId}", waitFor { amplitude.userId == "rg-alex" })
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        // Taps the logout row, then the dialog's positive button (button1) to confirm.
        tap(rowWithText(main.window.decorView, main.getString(R.string.setting_logout))!!)
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        // Signing out clears the client's user id.
        assertTrue("user id ${amplitude.userId}", waitFor { amplitude.userId == null })
        var event: JSONObject? = null
        assertTrue("signedout in ${amplitudeEvents().map { it.optString("event_type") + "/" + it.optString("user_id") }}",
            waitFor { event = amplitudeEvents().lastOrNull { it.optString("event_type") == "signedout" }; event != null })
        // The signedout event still carries the old user id, so it was logged before the reset.
        assertEquals("rg-alex", event!!.optString("user_id"))
    }

    @Test
    fun aCancelledDeleteAccountDialogIsTrackedAsNotAccepted() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val account = openRow(main, main.getString(R.string.setting_account))
        // Counts the events already queued, so that only events from the dialog are checked below.
        val before = amplitudeEvents().size
        tap(account.findViewById(R.id.cb_button_delete_account))
        // the confirm deletes the seeded account that the other tests sign in with: only the cancel is taken
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
        assertTrue("${amplitudeEvents().drop(before)}", waitFor {
            // A deletion-popup event that carries an is_accepted property must arrive.
            amplitudeEvents().drop(before).any { it.optString("event_type") == "settings_account_popup_deletion_clicked" && it.getJSONObject("event_properties").has("is_accepted") }
        })
        // None of those events may have is_accepted set to true. optBoolean gives false for a
        // missing key, so this fails only on an accepted one.
        assertTrue(amplitudeEvents().drop(before).none { it.optString("event_type") == "settings_account_popup_deletion_clicked" && it.getJSONObject("event_properties").optBoolean("is_accepted") })
    }
}
