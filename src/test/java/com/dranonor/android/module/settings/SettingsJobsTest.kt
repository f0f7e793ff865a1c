/*
 * Robolectric tests that drive the signed-in app as a user would: each test starts MainActivity
 * through startSignedIn, reaches a screen by the settings tab, a settings row or a deep link, taps
 * views found by their text or hint, and follows the activity started next with follow. The
 * private helpers at the top find views by walking the window's view tree, and the Compose
 * semantics tree for Compose screens, after idling the main looper so pending layout and click
 * work has run before a lookup. Results are checked on the UI (field errors, dialogs, toasts,
 * started intents) and on backing data: sign-in attempts through an injected SignInPresenter's
 * provider, the user's Firestore document, and the calls recorded by Backend.standIn. That data
 * outlives each test, so tests that change the password, email, units, notifications or mood-meter
 * fields set the seeded values back at their end, some inside finally blocks so that a failed
 * assertion still restores them.
 */
package com.dranonor.android.module.settings

import com.dranonor.android.module.main.openRow
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.common.RootRouter
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import android.text.Spanned
import android.text.style.URLSpan
import android.widget.TextView
import android.widget.CompoundButton
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.detail.DetailArgs
import html.content.HtmlContentFragment
import com.dranonor.android.module.main.type
import android.app.Activity
import android.Manifest
import android.location.Location
import android.location.LocationManager
import com.dranonor.android.Backend
import com.google.android.gms.maps.model.LatLng
import com.dranonor.android.AppConstants2
import com.dranonor.android.module.telviren.TelviRenRouterHelper
import com.google.firebase.firestore.FirebaseFirestore
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import app.util2.ComponentInjector
import ftue.signin.SignInPresenter
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.SignedIn
import com.dranonor.android.ViewIds
import com.dranonor.android.follow
import com.dranonor.android.module.ftue.FtueActivity
import com.dranonor.android.module.ftue.FtueScreens
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.waitFor
import com.dranonor.android.network.model.support.SupportContactSource
import com.dranonor.android.show
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** MainActivity's settings tab, shown as a user's tap on it shows it. */
private fun settingsTab(): Activity {
    // startSignedIn can return null; the !! fails the test here rather than at a later call.
    val main = startSignedIn()!!
    // The settings screen is reached by tapping its bottom navigation item, so the tab switch
    // itself is exercised.
    tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
    // The same MainActivity is returned; the settings content lives in its window, so callers look
    // up rows there.
    return main
}

/** The sign-in that the program's sign-in screen makes, with [password]: true when the stand-in accepts it. */
private fun signsIn(password: String, email: String = SignedIn.EMAIL): Boolean {
    // A newly injected presenter on each call, so every attempt goes through the user profile
    // provider that the application component supplies.
    val presenter = signIn()
    // blockingAwait gives false when the 15 seconds run out and throws when the login fails;
    // runCatching turns the throw into false as well, so a refused password yields false instead
    // of ending the test.
    return runCatching { presenter.requireUserProfileProvider().loginWithCredentials(email, password, true).blockingAwait(15, TimeUnit.SECONDS) }.getOrDefault(false)
}

/** The sign-in screen's presenter, as the program's component injects it. */
private fun signIn(): SignInPresenter =
    ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, SignInPresenter())

/** The field whose hint is [hint] on [screen]'s list, as a user finds it. */
private fun field(screen: Activity, hint: String): TextInputLayout {
    // Depth-first search: a TextInputLayout whose hint equals [hint] is returned, otherwise each
    // child of a ViewGroup is searched in order and the first match wins, so of two fields with
    // the same hint the one earlier in the tree is found.
    fun find(view: View): TextInputLayout? = if (view is TextInputLayout && view.hint == hint) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
    // Idling first runs posted layout and inflation work; without it, a field added by a pending
    // post would be missed.
    ShadowLooper.idleMainLooper()
    // With no match the test fails, and the error carries what show reports for the screen, to
    // tell which texts were there instead.
    return find(screen.window.decorView) ?: error("no field \"$hint\": " + show(screen, "missing"))
}

/** Taps the Compose button that shows [text] on [screen], as a user's tap on it would. */
private fun tapComposeText(screen: Activity, text: String) {
    // Every Compose root under the view: the view itself when it is a RootForTest, plus those of
    // all its descendants, found recursively.
    fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } } ?: emptyList())
    // Flattens a semantics node and all its descendants, each parent before its children.
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    // Idling brings composition up to date before the semantics tree is read.
    ShadowLooper.idleMainLooper()
    // rootSemanticsNode is the merged tree, where a button's text child is folded into the
    // button's own config, so the click action and the matching Text entry are both found on the
    // button node; the first such node across all roots is taken.
    val button = roots(screen.window.decorView).flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }.firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
    } ?: error("no \"$text\" button: " + show(screen, "missing"))
    // The click action is invoked directly instead of dispatching a touch; the !! fails if the
    // action carries no lambda.
    button.config[SemanticsActions.OnClick].action!!.invoke()
    // Idling again lets the click's effects, such as a dialog, appear before the caller looks for
    // them.
    ShadowLooper.idleMainLooper()
}

/** The switch of the app preferences' notifications row. */
private fun notificationsSwitch(screen: Activity): CompoundButton =
    findShown(rowWithText(screen.window.decorView, screen.getString(R.string.push_notifications_title))!!.parent as View, CompoundButton::class.java)!!

/** Opens the unit list of the field hinted [hint] and picks [unit] on it. */
private fun pickUnit(screen: Activity, hint: String, unit: String) {
    // Tapping the field's edit text opens a dialog listing the units; field idles the looper
    // before it searches.
    tap(field(screen, hint).editText!!)
    // The unit is picked from the newest dialog, which relies on the tap just above having opened
    // it.
    tap(rowWithText(ShadowDialog.getLatestDialog().window!!.decorView, unit)!!)
}

/** The settings hub and the screens its rows open, from MainActivity's settings tab. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {

    /**
     * The logout is confirmed, then both the session state and the screen that follows are
     * checked.
     */
    @Test
    fun logOutFromTheSettingsTabSignsOutAndReturnsToTheWelcomeFlow() {
        val main = settingsTab()
        tap(rowWithText(main.window.decorView, main.getString(R.string.setting_logout))!!)
        // button1 is the dialog's positive button; the cancelled path with button2 is covered by
        // the hub test.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        // Taken before the session check, so the check runs after whatever screen change the
        // logout caused.
        val next: Activity? = follow(main)
        val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
        // A newly injected presenter reads the signed-in state from the user profile manager, not
        // from the screen.
        assertFalse(ComponentInjector.inject(app.component, SignInPresenter()).userProfileManager.isSignedIn())
        assertTrue("opened ${next?.javaClass}", next is FtueActivity)
    }

    @Test
    fun eachRowOfTheSettingsHubOpensItsScreenAndACancelledLogOutKeepsTheUser() {
        val main = settingsTab()
        // Each pair maps a settings row to the simple class name of the fragment its screen must
        // hold; two rows share ThirdPartyFragment, so the name alone can't tell them apart and the
        // apps row gets an extra check below.
        for ((row, screen) in listOf(R.string.setting_personal_information to "UserProfileListFragment",
                R.string.setting_pharmacy_connections to "ThirdPartyFragment", R.string.setting_apps_and_devices to "ThirdPartyFragment",
                R.string.setting_notifications to "NotificationPreferencesFragment", R.string.setting_contact_us to "SupportContactFragment")) {
            // openRow taps the row and returns the opened screen; the cast needs a
            // FragmentActivity to read its fragments.
            val opened = openRow(main, main.getString(row)) as FragmentActivity
            show(opened, "settings-$screen")
            // The fragment is matched by simple class name only, so renaming a fragment class
            // fails this test; the failure message lists the fragments actually present.
            assertTrue("${main.getString(row)}: ${opened.supportFragmentManager.fragments}", opened.supportFragmentManager.fragments.any { it.javaClass.simpleName == screen })
            // Apps and devices lists the fitness trackers that the user can connect
            if (row == R.string.setting_apps_and_devices) assertTrue(show(opened, "settings-apps").toString(), waitFor { rowWithText(opened.window.decorView, "Activity Tracker") != null })
        }
        // With every row checked, the logout is started and this time cancelled.
        tap(rowWithText(main.window.decorView, main.getString(R.string.setting_logout))!!)
        // button2 is the dialog's negative button.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
        // The user stays signed in after the cancel.
        assertTrue(signIn().userProfileManager.isSignedIn())
        // A cancelled logout starts no screen from main.
        assertNull(follow(main))
    }

    @Test
    fun theContactFormIsPostedAndAnEmptyMessageRefused() {
        val main = startSignedIn()!!
        // The contact form is opened by deep link with SETTINGS as its source rather than through
        // the settings row.
        SettingsRouter.DeepLinks.supportContactLink(false, SupportContactSource.SETTINGS).navigate(main)
        val contact = follow(main)!!
        val root = contact.window.decorView
        // The message field is taken before any input, so its error can be read after each submit.
        val message = FtueScreens.field(root, "Message")
        // the topic, picked on the topic list that the field opens
        tap(FtueScreens.field(root, "Topic").editText!!)
        // The topic list opens as its own activity, started for a result.
        val topics = follow(contact)!!
        // The first line of the topic string resource, split on newlines, is the topic picked.
        tap(rowWithText(topics.window.decorView, topics.getString(R.string.supportAppTopics).split("\n").first())!!)
        // Robolectric does not hand a finished activity's result back on its own, so the topic
        // screen's result code and intent are delivered to the form here; without this the topic
        // field stays empty.
        shadowOf(contact).receiveResult(topics.intent, shadowOf(topics).resultCode, shadowOf(topics).resultIntent)
        show(contact, "support-contact")
        val submit = contact.getString(R.string.supportContactSubmit)
        // A first submit with no message must set an error on the message field and leave the form
        // open.
        tap(viewWithText(root, submit)!!)
        assertNotNull("an empty message is refused", message.error)
        assertFalse(contact.isFinishing)
        // With a message typed, the second submit must pass validation.
        message.type("The app shows no stores near me.")
        tap(viewWithText(root, submit)!!)
        assertNull(message.error)
        // Finishing is waited for because sending is asynchronous; on failure the message lists
        // the errors of the other fields, which shows which field blocked the send.
        assertTrue("the form closes once sent: " + listOf(ViewIds.contactFirstName, ViewIds.contactLastName, ViewIds.contactEmail, ViewIds.contactPhoneNumber, ViewIds.contactMessageType)
            .map { root.findViewById<TextInputLayout>(it).error }, waitFor { contact.isFinishing })
    }

    @Test
    fun thePasswordIsChangedWithTheCurrentOne() {
        val main = settingsTab()
        val account = openRow(main, main.getString(R.string.setting_account))
        val root = account.window.decorView
        // The fields are found by their literal English hints.
        val current = field(account, "Current password")
        val new = field(account, "New password")
        current.type(SignedIn.PASSWORD)
        new.type("Better456?")
        // try/finally sets the password back even when an assertion fails, since the other tests
        // sign in with SignedIn.PASSWORD.
        try {
            tap(root.findViewById(ViewIds.cb_password_change_btn))
            // A cleared current-password field is what a completed change leaves behind; it is
            // waited for because the change is asynchronous.
            assertTrue("the form is cleared once changed", waitFor { current.editText!!.text.isEmpty() })
            // The new password must now sign in.
            assertTrue(signsIn("Better456?"))
        } finally {
            // the stand-in outlives the test: the seeded password back for the other tests
            val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
            // Changes it back, using the new password as the current one; runCatching keeps a
            // failure here from hiding the test's own failure.
            runCatching { ComponentInjector.inject(app.component, SignInPresenter()).requireUserProfileProvider().changePassword("Better456?", SignedIn.PASSWORD).blockingAwait(15, TimeUnit.SECONDS) }
        }
    }

    @Test
    fun aWrongCurrentPasswordOrAWeakNewOneIsRefused() {
        val main = settingsTab()
        val account = openRow(main, main.getString(R.string.setting_account))
        val root = account.window.decorView
        val current = field(account, "Current password")
        val new = field(account, "New password")
        current.type(SignedIn.PASSWORD)
        // "weak" lacks the characters that the form requires, so it must be refused.
        new.type("weak")
        // a user's pause: the form settles (it scrolls to the tips 200 ms after the new password takes focus) before the tap
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The first tap must end in a field error on the new password.
        tap(root.findViewById(ViewIds.cb_password_change_btn))
        assertNotNull("a new password without the required characters", new.error)
        // type replaces the field's content, as the exact-text assertion further down relies on.
        current.type("Wrong789!")
        new.type("Better456?")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        tap(root.findViewById(ViewIds.cb_password_change_btn))
        // The refusal arrives as a toast; the failure message carries the toast text that was
        // shown instead.
        assertTrue("the refusal is told: " + FtueScreens.toastText(), waitFor { FtueScreens.toastText() == "Wrong password" })
        // A refused change keeps the typed current password, whereas a successful one clears the
        // field.
        assertEquals("Wrong789!", current.editText!!.text.toString())
        // Neither does the new password work nor does the old one stop working, so nothing changed
        // on the backend.
        assertFalse(signsIn("Better456?"))
        assertTrue(signsIn(SignedIn.PASSWORD))
    }

    @Test
    fun appPreferencesKeepTheChosenUnitsAndTheNotificationsSwitch() {
        val main = settingsTab()
        val title = main.getString(R.string.setting_app_preferences)
        // The screen is opened by the row's title, kept so the same row can be opened again below.
        val preferences = openRow(main, title)
        // Both units are moved off the seeded metric ones, so the reopened screen must read the
        // new choice back.
        pickUnit(preferences, preferences.getString(R.string.setting_height), preferences.getString(R.string.height_ft_in))
        pickUnit(preferences, preferences.getString(R.string.setting_weight), preferences.getString(R.string.weight_lbs))
        // The switch is looked up afresh before each use, through the row whose title is
        // push_notifications_title.
        assertTrue("notifications start on", notificationsSwitch(preferences).isChecked)
        tap(notificationsSwitch(preferences))
        show(preferences, "app-preferences")
        // Finishing this screen and opening a new one drops in-memory state, so what shows next
        // comes from stored data.
        preferences.finish()
        // opened again, the screen reads the units back from the user's Firestore document
        val again = openRow(main, title)
        // Height is waited for because the stored units load asynchronously; weight is then read
        // once.
        assertTrue(waitFor { field(again, again.getString(R.string.setting_height)).editText!!.text.toString() == again.getString(R.string.height_ft_in) })
        assertEquals(again.getString(R.string.weight_lbs), field(again, again.getString(R.string.setting_weight)).editText!!.text.toString())
        assertFalse("the notifications switch stays off", notificationsSwitch(again).isChecked)
        // back to the seeded metric units and notifications on: the run's tests share the stand-ins' data
        pickUnit(again, again.getString(R.string.setting_height), again.getString(R.string.height_m_cm))
        pickUnit(again, again.getString(R.string.setting_weight), again.getString(R.string.weight_kg))
        // A second tap switches notifications back on.
        tap(notificationsSwitch(again))
    }

    @Test
    fun legalRowsOpenTheTermsAndTheLicencesInTheBrowser() {
        val main = settingsTab()
        val legal = openRow(main, main.getString(R.string.setting_legal_and_privacy))
        val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
        // Each row is paired with the path that its browser intent's address must start with; only
        // the path is compared, not the host.
        for ((row, page) in listOf(R.string.settingsLegalTerms to "/terms-conditions", R.string.settingsSoftwareDependencies to "/open-source-libraries/")) {
            tap(rowWithText(legal.window.decorView, legal.getString(row))!!)
            // nextStartedActivity removes the intent from Robolectric's queue, so each pass sees
            // the intent of its own tap.
            val browser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browser?.action)
            assertTrue("${browser?.data}", browser!!.data!!.path!!.startsWith(page))
        }
    }

    @Test
    fun theMoodMeterRatesTheAppOrOpensTheContactForm() {
        val main = startSignedIn()!!
        // The mood-meter state lives in this user's Firestore document under the current API
        // environment's name.
        val user = FirebaseFirestore.getInstance().document("environments/${AppConstants2.API_ENVIRONMENT.name}/users/p-alex")
        // negative: the feedback button opens the contact form
        TelviRenRouterHelper.TelviRenDeepLinks.buildRoute("negative").open(main)
        // The route opens an activity whose choice dialog is then the latest dialog.
        val sad = follow(main)!!
        tap(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, sad.getString(R.string.telviren_negative_action))!!)
        val contact = follow(sad)!!
        // The contact screen is recognised by its submit label among the shown texts.
        assertTrue(show(contact, "mood-contact").contains(contact.getString(R.string.supportContactSubmit)))
        // positive: rating opens the app's store page and the mood meter is done
        TelviRenRouterHelper.TelviRenDeepLinks.buildRoute("positive").open(main)
        val happy = follow(main)!!
        tap(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, happy.getString(R.string.telviren_positive_action))!!)
        // The store page is checked only by the VIEW action of the started intent.
        assertEquals(Intent.ACTION_VIEW, shadowOf(happy.application).nextStartedActivity?.action)
        // Each waitFor check issues a fresh get and reads the telviRen map until isCompleted is
        // true.
        assertTrue(waitFor { (user.get().result.data?.get("telviRen") as? Map<*, *>)?.get("isCompleted") == true })
    }

    @Test
    fun theHtmlRouteShowsEachPageItIsGiven() {
        val main = startSignedIn()!!
        // The second page has a null title: the title check below runs only for the first, while
        // the null case must still open and load its body.
        for ((title, body) in listOf("Family history" to "<p>Some risks run in families.</p>", null to "<p>Age is a factor.</p>")) {
            // The page content travels as a bundle that DetailArgs builds from an HtmlContent of
            // title and body.
            RootRouter.DeepLinks.htmlLink(true).navigateWithArgs(main, DetailArgs.toBundle(HtmlContentFragment.HtmlContent(title, body)))
            val page = follow(main)!!
            val shown = show(page, "html")
            // Robolectric's WebView keeps a 0x0 frame: it shows when it is shown and measured to the screen
            val web = find(page.window.decorView) { it is WebView && it.isShown && it.measuredHeight > page.window.decorView.height / 2 } as WebView
            // The page's HTML is read from the shadow's last loadDataWithBaseURL call; the body
            // must appear within it.
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains(body))
            // Only a given title is looked for among the shown texts.
            title?.let { assertTrue(shown.toString(), shown.contains(it)) }
        }
    }

    @Test
    fun signingOutOfAllDevicesEndsTheSessionOnlyOnceConfirmed() {
        val main = startSignedIn()!!
        // The security screen opens by deep link; openLink may return null, which fails here.
        val security = openLink(main, "https://www.healthapp.example/internal/settings/security")!!
        val button = security.getString(R.string.Wc)
        // The button is found by its string resource's text and tapped through Compose semantics,
        // since it is not a plain view.
        tapComposeText(security, button)
        // Cancelled first with button2: the session must survive.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
        assertTrue(signIn().userProfileManager.isSignedIn())
        tapComposeText(security, button)
        // Then confirmed with button1.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        // Signing out is asynchronous, so it is waited for.
        assertTrue(waitFor { !signIn().userProfileManager.isSignedIn() })
        val next = follow(security)
        // A confirmed sign-out leads to FtueActivity.
        assertTrue("opened ${next?.javaClass}", next is FtueActivity)
    }

    @Test
    fun theEmailIsChangedWithThePasswordAndAMalformedOneRefused() {
        val main = settingsTab()
        val account = openRow(main, main.getString(R.string.setting_account))
        val root = account.window.decorView
        val email = field(account, "Email")
        // An address without a domain part must be refused on the form.
        email.type("alex.martin@")
        tap(root.findViewById(ViewIds.cb_edit_email_btn))
        assertNotNull("a malformed email is refused", email.error)
        val changed = "alex.m@example.org"
        email.type(changed)
        tap(root.findViewById(ViewIds.cb_edit_email_btn))
        // A valid address brings a confirmation dialog first and then a password dialog; each is
        // taken as the latest dialog right after the tap that opens it.
        val confirm = ShadowDialog.getLatestDialog()
        // The confirmation must show the new address in one of its texts.
        assertTrue("the confirmation names the new email", FtueScreens.texts(confirm.window!!.decorView).any { changed in it })
        tap(confirm.findViewById(android.R.id.button1))
        val password = ShadowDialog.getLatestDialog()
        // The first shown TextInputLayout of the password dialog takes the password.
        findShown(password.window!!.decorView, TextInputLayout::class.java)!!.type(SignedIn.PASSWORD)
        tap(password.findViewById(android.R.id.button1))
        // The finally block sets the seeded email back whatever the assertions do.
        try {
            // Success is shown as a dialog holding the email_updated_title text.
            assertTrue(waitFor { viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, account.getString(R.string.email_updated_title)) != null })
            // The old email no longer signs in, while the new one does with the unchanged
            // password.
            assertFalse(signsIn(SignedIn.PASSWORD))
            assertTrue(signsIn(SignedIn.PASSWORD, changed))
        } finally {
            // the stand-in outlives the test: the seeded email back for the other tests
            runCatching { signIn().requireUserProfileProvider().changeEmail(SignedIn.EMAIL, SignedIn.PASSWORD).blockingAwait(15, TimeUnit.SECONDS) }
        }
    }

    @Test
    fun theStoreLocatorListsTheStoresAroundTheDefaultPositionWithoutAMap() {
        val main = startSignedIn()!!
        val locator = openLink(main, "https://www.healthapp.example/internal/stores")!!
        // the user refuses the location that the locator asks for: it searches around the default position
        val asked = shadowOf(locator).lastRequestedPermission
        locator.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // Opening a store row from the list shows that the list was filled with no location
        // granted.
        val details = openRow(locator, "Queen Street Pharmacy")
        // The details are recognised by the store's address line.
        assertTrue(show(details, "store-details-s-101").any { it.startsWith("120 Queen St W") })
    }

    @Test
    fun theStoreDetailsShowTheHoursGiveDirectionsAndKeepThePreferredStore() {
        val main = startSignedIn()!!
        val user = FirebaseFirestore.getInstance().document("environments/${AppConstants2.API_ENVIRONMENT.name}/users/p-alex")
        // Reads preferences.preferredStoreId from the user document on every call, or null when it
        // is absent.
        fun preferred() = (user.get().result.data?.get("preferences") as? Map<*, *>)?.get("preferredStoreId")
        // lateinit lets action refer to the details screen of the current loop pass.
        lateinit var details: Activity
        // Taps the row labelled [label] on whichever details screen is current.
        fun action(label: Int) = tap(rowWithText(details.window.decorView, details.getString(label))!!)
        // Each store comes with its id, the destination its directions intent must carry, and the
        // phone number it shows.
        for ((id, destination, phone) in listOf(Triple("s-101", "120 Queen St W,Toronto", "4165550123"), Triple("s-102", "4500 Rue Saint-Denis,Montreal", "5145550188"))) {
            details = openLink(main, "https://www.healthapp.example/internal/stores/$id")!!
            // the store's phone number is a link to the dialer, shown once the store is loaded
            assertTrue(show(details, "store-$id").toString(), waitFor { rowWithText(details.window.decorView, phone) != null })
            // The row found by the phone number must be a TextView whose text holds exactly one
            // URLSpan.
            val number = rowWithText(details.window.decorView, phone) as TextView
            (number.text as Spanned).getSpans(0, number.length(), URLSpan::class.java).single().onClick(number)
            // Clicking that span must start a tel: intent with the same digits.
            assertEquals("tel:$phone", shadowOf(details.application).nextStartedActivity?.data?.toString())
            val hours = openRow(details, details.getString(R.string.storeHoursLabel))
            // The first store must show the closed-on-holiday text, the second the open-on-holiday
            // one.
            val holiday = if (id == "s-101") R.string.storeHoursClosedHoliday else R.string.storeHoursOpenHoliday
            assertTrue(show(hours, "store-hours-$id").contains(hours.getString(holiday)))
            action(R.string.directionsLabel)
            // Directions start an intent whose destination query parameter is the store's street
            // and city.
            val maps = shadowOf(details.application).nextStartedActivity
            assertEquals(destination, maps?.data?.getQueryParameter("destination"))
            // the first store is set at once; another one replaces it only once confirmed
            action(R.string.makePreferredStoreLabel)
            // Only the second store asks for confirmation, since the first is already preferred by
            // then.
            if (id == "s-102") tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
            assertTrue("preferred: ${preferred()}", waitFor { preferred() == id })
            // The preferred-store error toast must not be the last toast shown.
            assertFalse("no error once set", FtueScreens.toastText() == details.getString(R.string.preferredStoreError))
        }
        // unsetting the preferred store is asked first: cancelled it stays, confirmed it goes
        action(R.string.preferredStoreLabel)
        // Cancelled with button2, the second store stays preferred.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
        assertEquals("s-102", preferred())
        action(R.string.preferredStoreLabel)
        // Confirmed with button1, the preference is removed.
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        assertTrue(waitFor { preferred() == null })
        // a store with no phone, fax or email shows its details without the contact section
        details = openLink(main, "https://www.healthapp.example/internal/stores/s-103")!!
        // The address line is waited for, as the store loads asynchronously.
        assertTrue(waitFor { show(details, "store-s-103").any { it.startsWith("1800 Argyle St") } })
        // The hours row still shows without contact details.
        assertTrue(rowWithText(details.window.decorView, details.getString(R.string.storeHoursLabel)) != null)
    }

    @Test
    fun theHelpAndSupportRowOpensTheHelpPagesInTheBrowser() {
        val main = settingsTab()
        // The help row starts a browser intent instead of opening a screen.
        tap(rowWithText(main.window.decorView, main.getString(R.string.setting_help_and_support))!!)
        val browser = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser?.action)
        // Only the prefix given by the resourceUrl string is checked.
        assertTrue("${browser?.data}", browser!!.data.toString().startsWith(main.getString(R.string.resourceUrl)))
    }

    @Test
    fun aCancelledAccountDeletionKeepsTheAccountAndAConfirmedOneDeletesIt() {
        // an account of its own: the deleted one can't sign in again
        val (email, password) = "riley.chen@example.com" to "Chen#2025!"
        // startSignedIn with explicit credentials signs in this account instead of the default
        // one.
        val main = startSignedIn(email, password)!!
        // The settings tab is opened here by hand, since settingsTab signs in the default account.
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val account = openRow(main, main.getString(R.string.setting_account))
        // Counts the backend's recorded calls that are DELETE requests ending in /register;
        // comparing counts isolates the calls this test makes.
        fun deletions() = Backend.standIn.calls.count { it.startsWith("DELETE") && it.endsWith("/register") }
        val before = deletions()
        tap(account.findViewById(R.id.cb_button_delete_account))
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
        // After the cancel, no new delete call may appear within the 2_000 limit given to waitFor,
        // so this check waits out the whole limit.
        assertFalse(waitFor(2_000) { deletions() > before })
        tap(account.findViewById(R.id.cb_button_delete_account))
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        // After the confirm, a new delete call must be recorded.
        assertTrue(waitFor { deletions() > before })
        // The account error toast must not show within the limit.
        assertFalse("no error once deleted", waitFor(2_000) { FtueScreens.toastText() == main.getString(R.string.account_error_message) })
        // The deleted account can no longer sign in.
        assertFalse(signsIn(password, email))
    }

    @Test
    fun theStoreListPutsTheStoreNearestTheUserFirstWithItsDistance() {
        val main = startSignedIn()!!
        // Fine location is granted and GPS enabled so the locator can read the last known location
        // set below.
        shadowOf(main.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(main.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Two positions, each near one of the two stores; the expected order swaps between them,
        // so a fixed order can't pass both passes.
        for ((position, nearest, other) in listOf(Triple(LatLng(45.52, -73.58), "Plateau Pharmacy", "Queen Street Pharmacy"),
                Triple(LatLng(43.65, -79.38), "Queen Street Pharmacy", "Plateau Pharmacy"))) {
            // The position is set before the locator opens, so each new locator reads this pass's
            // location.
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
                latitude = position.latitude; longitude = position.longitude; accuracy = 30f })
            val locator = openLink(main, "https://www.healthapp.example/internal/stores")!!
            // Waiting for the farther store ensures the list is filled before the order is
            // checked.
            assertTrue(waitFor { rowWithText(locator.window.decorView, other) != null })
            val shown = show(locator, "stores-near-${nearest.substringBefore(' ')}")
            // The nearest store's text must come before the other's; indexOf gives -1 for a
            // missing text, which falls outside the range and fails.
            assertTrue(shown.toString(), shown.indexOf(nearest) in 0 until shown.indexOf(other))
            // the nearest one is marked, with its distance under a kilometre
            val first = shown.subList(0, shown.indexOf(nearest))
            // The distance must match 0.d km, such as 0.4 km, that is under one kilometre.
            assertTrue(shown.toString(), locator.getString(R.string.storeLocatorNearest) in first && first.any { Regex("0\\.\\d km").matches(it) })
            // Finishing the locator makes the next pass open a new one.
            locator.finish()
        }
    }

    @Test
    fun theMoodMeterBannerShowsOnTheFeedWhenEligibleAndAgainOnlyAfterTheRetryDelay() {
        val main = startSignedIn()!!
        val user = FirebaseFirestore.getInstance().document("environments/${AppConstants2.API_ENVIRONMENT.name}/users/p-alex")
        // The current telviRen map is saved and written back in finally, so other tests keep the
        // seeded state.
        val before = user.get().result.data?.get("telviRen")
        // the banner slides in and out: the time of its animation passes as the user waits
        fun banner() = viewWithText(main.window.decorView, main.getString(R.string.telviren_header)).also { ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS) }
        // attemptCounter as a Long, or null when missing; the cast to Number accepts whichever
        // numeric type the document yields.
        fun attempts() = ((user.get().result.data?.get("telviRen") as? Map<*, *>)?.get("attemptCounter") as? Number)?.toLong()
        try {
            // Updating telviRen with a map replaces the whole map, so fields not given are
            // dropped.
            user.update(mapOf("telviRen" to mapOf("isEligible" to false)))
            // While not eligible, no banner may appear within the limit.
            assertFalse(waitFor(2_000) { banner() != null })
            user.update(mapOf("telviRen" to mapOf("isEligible" to true, "attemptCounter" to 0)))
            // Eligible with no attempts, the banner must appear.
            assertTrue(waitFor { banner() != null })
            show(main, "mood-banner")
            // answered: the attempt is counted and the banner waits for the retry delay
            tap(viewWithText(main.window.decorView, main.getString(R.string.telviren_negative))!!)
            // Answering opens another screen.
            assertTrue(follow(main) != null)
            // The answer is counted as one attempt.
            assertTrue(waitFor { attempts() == 1L })
            assertTrue(waitFor { banner() == null })
            // the delay over, it comes back; once completed, never again
            user.update(mapOf("telviRen.lastAttempt" to System.currentTimeMillis() - TimeUnit.DAYS.toMillis(121)))
            assertTrue(waitFor { banner() != null })
            // Marking the mood meter completed must remove the banner even though the delay is
            // over.
            user.update(mapOf("telviRen.isCompleted" to true))
            assertTrue(waitFor { banner() == null })
        } finally {
            // Restores the saved map, including null if there was none.
            user.update(mapOf("telviRen" to before))
        }
    }
}
