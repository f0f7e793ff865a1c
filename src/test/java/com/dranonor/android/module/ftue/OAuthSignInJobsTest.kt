/*
 * Drives the browser sign-in from the program's launch under Robolectric, with enable_mfa forced
 * on before each test. The welcome screen's sign-in starts FtueActivity intents, which are handed
 * back to the welcome activity through onNewIntent. That hand-back is what leads to a launcher
 * intent whose data is the login page. Backend.standIn.authorize turns that page and a password
 * into a redirect, and openRedirect resolves the redirect through the manifest to
 * EntryPointActivity. The tests then read the auth_code extra on the next FtueActivity intents and
 * the signed-in state of the user profile manager.
 */
package com.dranonor.android.module.ftue

import com.dranonor.android.module.main.tapText
import com.dranonor.android.module.hra.waitForText
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.util2.ComponentInjector
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.SignedIn
import com.dranonor.android.core.activity.LauncherActivityCB
import com.dranonor.android.follow
import com.dranonor.android.launchProgram
import com.dranonor.android.waitFor
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import config.ConfigStore
import ftue.signin.SignInPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

/** The browser sign-in (OAuth 2 + PKCE) that the welcome screen opens when enable_mfa is on. */
@RunWith(AppHostRunner::class)
class OAuthSignInJobsTest {

    /**
     * A getter, so the application context is fetched again on each use rather than held across
     * tests.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DranonorApplication>()
    /**
     * Lazy, so the injection runs only on first use, after the runner has made the application; a
     * fresh SignInPresenter is injected only to reach its userProfileManager.
     */
    private val userProfileManager by lazy { ComponentInjector.inject(app.component, SignInPresenter()).userProfileManager }

    @Before
    fun mfaOn() {
        // Sends the program's log calls to standard output so they show in the test report.
        ShadowLog.stream = System.out
        // The cast lets the test write into the map that getValuesAsMap returns; it runs before
        // every test, so each launch sees enable_mfa as true.
        @Suppress("UNCHECKED_CAST")
        (ConfigStore.getValuesAsMap() as MutableMap<String, Any?>)["enable_mfa"] = true
    }

    /** The intents the program started, waiting until [until] is among them (Robolectric hands the latest first, so all are taken). */
    private fun started(until: (Intent) -> Boolean): List<Intent> {
        val intents = mutableListOf<Intent>()
        // Bounded at 10 seconds: if [until] never matches, the loop ends and the caller's
        // assertion reports the intents gathered so far.
        val deadline = System.currentTimeMillis() + 10_000
        while (intents.none(until) && System.currentTimeMillis() < deadline) {
            // Runs the work posted to the main thread on each pass, since that work is what starts
            // further activities.
            ShadowLooper.idleMainLooper()
            // Takes one queued intent per pass; only when none is queued does it sleep 50 ms,
            // letting background threads progress.
            shadowOf(app).nextStartedActivity?.let { intents += it } ?: Thread.sleep(50)
        }
        // Once the wanted intent is found, the rest of the queue is drained until
        // nextStartedActivity gives null, so no leftover intent leaks into the next call.
        return intents + generateSequence { shadowOf(app).nextStartedActivity }
    }

    /**
     * An intent with no component (an implicit one) gives null here and never matches.
     */
    private fun isFtue(intent: Intent) = intent.component?.className == FtueActivity::class.java.name

    /** A CLEAR_TOP + SINGLE_TOP intent for the FtueActivity under it reaches that instance, as Android delivers it. */
    private fun deliver(intent: Intent, to: Activity) {
        // onNewIntent is protected, so it is called by reflection on the existing instance instead
        // of starting a new activity.
        ReflectionHelpers.callInstanceMethod<Unit>(to, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, intent))
        // Lets the handling that onNewIntent posts run before the next intents are read.
        ShadowLooper.idleMainLooper()
    }

    private fun isLauncher(intent: Intent) = intent.component?.className == LauncherActivityCB::class.java.name

    /** The welcome screen's sign-in button (or [signIn]): the one login page that the browser launcher opens. */
    private fun openLoginPage(welcome: FragmentActivity, signIn: () -> Unit = {
        tap(viewWithText(welcome.window.decorView, welcome.getString(R.string.welcome_sign_in))!!)
    }): Uri {
        signIn()
        // Gathers until the first FtueActivity intent; the same list may already hold a launcher
        // intent.
        var intents = started(::isFtue)
        // Each FtueActivity intent goes back to the welcome activity; that delivery is what leads
        // to the launcher start.
        intents.filter(::isFtue).forEach { deliver(it, welcome) }
        // Launcher intents from both rounds are counted together, so a second login page started
        // at any point fails the check below.
        intents = intents + started(::isLauncher)
        assertEquals("one login page: $intents", 1, intents.count(::isLauncher))
        // The launcher intent's data is the login page URI; a launcher intent without data fails
        // the test here.
        return intents.last(::isLauncher).data!!
    }

    /** The browser opens the redirect: the manifest's callback filter starts EntryPointActivity with it. */
    private fun openRedirect(redirect: String): Activity {
        // setPackage restricts resolution to this program's own activities.
        val callback = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).setPackage(app.packageName)
        // Fails the test when no intent filter of the program accepts the redirect.
        val resolved = app.packageManager.resolveActivity(callback, 0)!!
        assertEquals(EntryPointActivity::class.java.name, resolved.activityInfo.name)
        // setup() takes the activity through create, start and resume with the redirect as its
        // intent.
        return Robolectric.buildActivity(EntryPointActivity::class.java, callback).setup().get()
    }

    @Test
    fun browserSignInOpensThePkceLoginPageAndARefusalSignsNoOneIn() {
        val welcome = follow(launchProgram()) as FragmentActivity
        val loginPage = openLoginPage(welcome)
        assertEquals("/connect/authorize/callback", loginPage.path)
        // S256 is the PKCE method in which the challenge is the SHA-256 hash of the verifier.
        assertEquals("S256", loginPage.getQueryParameter("code_challenge_method"))
        assertEquals("login", loginPage.getQueryParameter("prompt"))
        // A wrong password makes the authorize step answer with an error redirect rather than a
        // code.
        val redirect = Backend.standIn.authorize(loginPage.toString(), SignedIn.EMAIL, "not-the-password")
        assertNotNull(Uri.parse(redirect).getQueryParameter("error"))
        openRedirect(redirect)
        // The error toast is shown from the dynamic-link lookup, which needs Play services (a device); without them the start goes on.
        val next = started(::isFtue).filter(::isFtue)
        // Every FtueActivity intent after the refusal must lack auth_code, and at least one must
        // have been started.
        assertTrue("back to the welcome screen: $next", next.isNotEmpty() && next.all { it.getStringExtra("auth_code") == null })
        assertFalse(userProfileManager.isSignedIn())
    }

    @Test
    fun theCardChoicesSignInLinkOpensOneLoginPage() {
        val welcome = follow(launchProgram()) as FragmentActivity
        tap(viewWithText(welcome.window.decorView, welcome.getString(R.string.welcome_sign_up))!!)
        // When tapping Sign up starts nothing, the card choice is looked for on the welcome
        // activity itself.
        val choose = follow(welcome) ?: welcome
        val link = welcome.getString(R.string.clickableTextResId)
        // The custom signIn waits until the link text shows, then taps that text's span instead of
        // the welcome button.
        openLoginPage(welcome) { tapText(waitForText(choose, link), link) }
    }

    @Test
    fun browserSignInExchangesTheReturnedCodeAndSignsTheUserIn() {
        val welcome = follow(launchProgram()) as FragmentActivity
        val redirect = Backend.standIn.authorize(openLoginPage(welcome).toString(), SignedIn.EMAIL, SignedIn.PASSWORD)
        assertNotNull(Uri.parse(redirect).getQueryParameter("code"))
        openRedirect(redirect)
        // Keeps gathering until an FtueActivity intent carries auth_code; earlier FtueActivity
        // intents are kept as well.
        val codeStep = started { isFtue(it) && it.getStringExtra("auth_code") != null }.filter(::isFtue)
        assertTrue("the code reaches the sign-in step: $codeStep", codeStep.any { it.getStringExtra("auth_code") != null })
        // All of them, the code-carrying one included, go to the welcome activity, where the code
        // is exchanged.
        codeStep.forEach { deliver(it, welcome) }
        // waitFor polls, since the code exchange finishes on a background thread.
        assertTrue("signed in by the code exchange", waitFor { userProfileManager.isSignedIn() })
    }
}
