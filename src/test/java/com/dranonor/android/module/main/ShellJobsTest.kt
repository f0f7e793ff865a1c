package com.dranonor.android.module.main

import android.app.Activity
import android.webkit.WebView
import com.dranonor.android.module.ftue.FtueScreens
import com.dranonor.android.utils.ui.StatefulView
import com.dranonor.android.AppConstants2
import com.dranonor.android.core.activity.MaintenanceActivity
import com.google.firebase.firestore.FirebaseFirestore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.content.Intent
import android.net.Uri
import com.dranonor.android.open
import com.dranonor.android.waitFor
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.entrypoint.EntryPointActivity
import org.junit.Assert.assertEquals
import android.view.View
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText
import com.dranonor.android.module.hra.find
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.AppHostRunner
import com.dranonor.android.SignedIn
import com.dranonor.android.follow
import com.dranonor.android.Backend
import com.dranonor.android.core.activity.BlackHoleActivity
import android.widget.Button
import org.robolectric.shadows.ShadowDialog
import com.dranonor.android.launchProgram
import com.dranonor.android.show
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.module.feed.FeedListFragment
import com.dranonor.android.module.settings.SettingsFragment
import com.dranonor.android.module.loyalty.card.LoyaltyCardFragment
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileFragment
import com.dranonor.android.module.medicationrecord.list.MedicationRecordTabFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The seeded user signed in, then the program started again from its launcher as a returning user: the first
 * start after sign-in shows the walkthrough, which the user skips. Gives the screen the start ends on.
 */
fun startSignedIn(email: String = SignedIn.EMAIL, password: String = SignedIn.PASSWORD): Activity? {
    SignedIn.asSeededUser(email, password)
    var activity: Activity? = launchProgram()
    val seen = mutableListOf<String>()
    while (activity != null && activity !is MainActivity && seen.size < 5) {
        seen += activity.javaClass.simpleName + activity.intent.data?.let { "($it)" }.orEmpty()
        activity.findViewById<View>(com.dranonor.android.ViewIds.cbSkip)?.let { tap(it) }
        activity = follow(activity)
    }
    println("start: " + seen.joinToString(" -> ") + " -> " + activity?.javaClass?.simpleName)
    return activity
}

/**
 * The part of [view] that shows on its window, in the window's coordinates, or null when none does: shown, of
 * non-zero size, scrolled into view as a user would scroll, and not clipped away by its parents.
 */
fun shownArea(view: View): Rect? {
    if (!view.isShown || view.width == 0 || view.height == 0) return null
    // only a view out of sight is scrolled into view (scrolling one in sight, as a carousel's side item, moves it)
    if (!view.getGlobalVisibleRect(Rect())) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ShadowLooper.idleMainLooper()
    val area = Rect()
    if (!view.getGlobalVisibleRect(area)) return null
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    return area.takeIf { it.intersect(at[0], at[1], at[0] + view.width, at[1] + view.height) && !it.isEmpty }
}

/** The shown view whose text is [text], as a user would find it on the screen. */
fun viewWithText(root: View, text: String): View? {
    ShadowLooper.idleMainLooper()
    return find(root) { it is TextView && it.text.toString() == text && shownArea(it) != null }
}

/** The shown view of [type] under [root], depth first. */
fun <T : View> findShown(root: View, type: Class<T>): T? =
    find(root) { type.isInstance(it) && shownArea(it) != null }?.let { type.cast(it) }

/** Taps the row (or button) that shows [text] on [screen] once it shows, and gives the screen that it opens. */
fun openRow(screen: Activity, text: String): Activity {
    assertTrue("no \"$text\" on ${screen.javaClass.simpleName}: " + show(screen, "missing"), waitFor { rowWithText(screen.window.decorView, text) != null })
    tap(rowWithText(screen.window.decorView, text)!!)
    return follow(screen) ?: error("\"$text\" opened no screen")
}

fun TextInputLayout.type(text: String) = type(editText!!, text)

/** Taps the shown [field] and types [text] into the field that the tap focused, which must be this one. */
fun type(field: View, text: String) {
    tap(field)
    val focused = field.rootView.findFocus() as? EditText
    assertTrue("typing \"$text\": the tap focused $focused, not $field", focused != null && (focused === field || focused.parent === field))
    focused!!.setText(text)
    ShadowLooper.idleMainLooper()
}

/** The row showing [text], the screen's list (one that scrolls down, not a carousel) scrolled to it as a user would scroll. */
fun rowWithText(root: View, text: String): View? {
    viewWithText(root, text)?.let { return it }
    val list = find(root) { it is RecyclerView && it.layoutManager?.canScrollVertically() == true && shownArea(it) != null } as RecyclerView? ?: return null
    for (position in 0 until (list.adapter?.itemCount ?: 0)) {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        viewWithText(root, text)?.let { return it }
    }
    return null
}

/** A finger's tap (down, then up) at the centre of the shown part of [view], sent through its window's root view. */
fun tap(view: View) {
    val area = shownArea(view) ?: error("not shown, can't be tapped: $view")
    touch(view, area.exactCenterX(), area.exactCenterY())
}

/** A tap on the part of [view]'s text that reads [part], as on a link inside a sentence. */
fun tapText(view: TextView, part: String) {
    shownArea(view) ?: error("not shown, can't be tapped: $view")
    val middle = view.text.indexOf(part).also { assertTrue("no \"$part\" in ${view.text}", it >= 0) } + part.length / 2
    val line = view.layout.getLineForOffset(middle)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    touch(view, at[0] + view.totalPaddingLeft + view.layout.getPrimaryHorizontal(middle),
        at[1] + view.totalPaddingTop + (view.layout.getLineTop(line) + view.layout.getLineBottom(line)) / 2f)
}

private fun touch(view: View, x: Float, y: Float) {
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y, 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    ShadowLooper.idleMainLooper()
}

/** An incoming link [url] as Android hands it to the program: a VIEW intent to its launcher activity, followed to the screen it opens. */
fun openLink(from: Activity, url: String): Activity? {
    open(Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(from, EntryPointActivity::class.java))
    var next = follow(from)
    while (next is EntryPointActivity) next = follow(next)
    return next
}

/** A returning signed-in user is routed from the launcher to MainActivity, whose bottom navigation switches tabs. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShellJobsTest {

    @Test
    fun aSignedInUserStartsOnMainActivityAndSwitchesTabs() {
        val main = startSignedIn() as MainActivity
        show(main, "main")
        val fragments = main.supportFragmentManager
        assertTrue(fragments.findFragmentByTag(DranonorNavigationItem.FEED.fragmentTag()) is FeedListFragment)
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val settings = fragments.findFragmentByTag(DranonorNavigationItem.SETTINGS.fragmentTag())
        assertTrue("settings tab: $settings", settings is SettingsFragment && settings.isVisible)
        assertFalse(fragments.findFragmentByTag(DranonorNavigationItem.FEED.fragmentTag())!!.isVisible)
        assertTrue(show(main, "main-settings").contains(main.getString(R.string.setting_account)))
    }

    @Test
    fun aPublicDeepLinkOpensTheStoreDetailsAndAnUnknownHostIsRefused() {
        val main = startSignedIn()!!
        for ((id, name) in listOf("s-101" to "Queen Street Pharmacy", "s-102" to "Plateau Pharmacy")) {
            val details = openLink(main, "https://www.healthapp.example/internal/stores/$id")!!
            assertTrue(show(details, "store-$id").toString(), waitFor { rowWithText(details.window.decorView, name) != null })
        }
        val refused = openLink(main, "https://elsewhere.example/internal/stores/s-101")
        assertFalse("${refused?.intent}", refused?.intent?.component?.className == SingleFragmentActivity::class.java.name)
        assertEquals(main.getString(R.string.link_error), FtueScreens.toastText())
    }

    @Test
    fun maintenanceSetInFirestoreOpensTheMaintenanceScreenAndItsEndReturnsHome() {
        val maintenance = FirebaseFirestore.getInstance().document("environments/${AppConstants2.API_ENVIRONMENT.name}/configuration/maintenance")
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val now = System.currentTimeMillis()
        // a window of the web site only leaves the app alone
        maintenance.set(mapOf("contentUrl" to "https://status.example/maintenance", "startDate" to utc.format(Date(now - 60_000)),
            "endDate" to utc.format(Date(now + 3_600_000)), "platforms" to listOf("Web")))
        val main = startSignedIn()!!
        assertEquals(null, follow(main))
        maintenance.update(mapOf("platforms" to listOf("Mobile")))
        val screen = follow(main)
        assertTrue("opened $screen", screen is MaintenanceActivity)
        // the page loaded (the web engine reports it): no loading state over it, the page takes the screen (its measure:
        // Robolectric's WebView keeps a 0x0 frame)
        val page = screen!!.findViewById<WebView>(R.id.cb_web_view)
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        assertTrue(show(screen, "maintenance").toString(), findShown(screen.window.decorView, StatefulView::class.java) == null &&
            page.isShown && page.measuredHeight > screen.window.decorView.height / 2)
        maintenance.update(mapOf("endDate" to utc.format(Date(now - 1_000))))
        assertTrue(waitFor { screen!!.isFinishing })
        // every screen the start left open asked for the maintenance screen; its end asks for home
        val started = generateSequence { shadowOf(main.application).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun shortcutsOpenTheirScreenForTheMainProfileAndAnUnknownSurveyIsRefused() {
        val main = startSignedIn()!!
        for ((path, screen) in listOf("profile" to HealthProfileFragment::class.java, "medicationrecords" to MedicationRecordTabFragment::class.java)) {
            val target = follow(openLink(main, "https://www.healthapp.example/internal/$path")!!)
            val fragment = shownFragment(target, screen)
            assertEquals("$path: ${target?.intent}", "p-alex", fragment?.arguments?.getString("profile-id"))
        }
        val refused = openLink(main, "https://www.healthapp.example/internal/survey/unknown/none")!!
        assertTrue(waitFor { refused.isFinishing })
    }

    @Test
    fun aRetiredApiEndsTheAppAndADeprecatedOneOnlyWarns() {
        fun choice(screen: Activity): Button? {
            waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
            return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(android.R.id.button2)
        }
        fun quits(screen: Activity) {
            val quit = choice(screen)!!
            assertEquals(screen.getString(R.string.quitApp), quit.text.toString())
            tap(quit)
            assertTrue(follow(screen) is BlackHoleActivity)
        }
        try {
            // the experience that the start loads reports a retired route group: each screen asks to update or quit
            Backend.standIn.setApiStatus("calendar", "NOT_SUPPORTED")
            quits(startSignedIn()!!)
            // the minimum API version is above the app's: the group is listed only at a later version
            Backend.standIn.setApiStatus("calendar", "Stable")
            Backend.standIn.setApiVersion("calendar", 2)
            quits(follow(launchProgram())!!)
            // started again once the group is only deprecated: the warning can be put off
            Backend.standIn.setApiVersion("calendar", 1)
            Backend.standIn.setApiStatus("calendar", "Deprecated")
            val again = follow(launchProgram())!!
            val later = choice(again)!!
            assertEquals(again.getString(R.string.updateLater), later.text.toString())
            tap(later)
            assertEquals(null, follow(again))
        } finally {
            // the stand-in outlives the test
            Backend.standIn.setApiStatus("calendar", "Stable")
            Backend.standIn.setApiVersion("calendar", 1)
        }
    }

    @Test
    fun theToolbarShortcutsOfTheSettingsTabOpenTheLoyaltyCardAndPickedOffers() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        for ((item, screen) in listOf(DranonorNavigationItem.LOYALTY_CARD to LoyaltyCardFragment::class.java,
                DranonorNavigationItem.LOYALTY_PICKED_OFFERS to LoyaltyOfferTabFragment::class.java)) {
            tap(find(main.window.decorView) { it.tag == item && shownArea(it) != null }!!)
            val opened = follow(main)
            assertTrue("$item: ${opened?.intent}", shownFragment(opened, screen) != null)
        }
    }
}

/** The fragment of [type] that [screen] shows, if any. */
private fun <T : Fragment> shownFragment(screen: Activity?, type: Class<T>): T? =
    (screen as? FragmentActivity)?.supportFragmentManager?.fragments?.firstOrNull { type.isInstance(it) }?.let { type.cast(it) }
