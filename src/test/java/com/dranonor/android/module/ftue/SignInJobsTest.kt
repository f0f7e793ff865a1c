/*
 * Drives the email and password flows from the program's launch under Robolectric. openSignIn taps
 * the welcome screen's sign-in link, moves to the next started activity and binds the
 * SignInFragment's view; submit then fills that form and taps the sign-in button. The other tests
 * reach the walkthrough, the reset-password screens, the code-verification link and the
 * migrated-account dialog. Outcomes are read from the userProfileManager, from whether screens
 * finish, from the fragments in R.id.fragmentContainer, from Backend.standIn's recorded calls and
 * from the default shared preferences. Most checks poll with waitFor because the program's network
 * work runs off the main thread.
 */
package com.dranonor.android.module.ftue

import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.SignInBinding
import app.ui.binding.WalkthroughBinding
import com.dranonor.android.databinding.FragmentFtueForgotPasswordBinding
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughFragment
import app.zalnotix.password.ResetPasswordFragment
import app.util2.ComponentInjector
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.SignedIn
import com.dranonor.android.ViewIds
import com.dranonor.android.follow
import com.dranonor.android.launchProgram
import com.dranonor.android.module.ftue.FtueScreens.field
import com.dranonor.android.module.ftue.FtueScreens.next
import com.dranonor.android.module.ftue.FtueScreens.texts
import com.dranonor.android.waitFor
import ftue.signin.SignInFragment
import ftue.signin.SignInPresenter
import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.Toolbar
import androidx.preference.PreferenceManager
import app.common.maskEmail
import com.dranonor.android.Backend
import com.dranonor.android.module.ftue.FtueScreens.composeTexts
import com.dranonor.android.module.ftue.FtueScreens.tapCompose
import com.dranonor.android.module.ftue.FtueScreens.typeCompose
import androidx.fragment.app.DialogFragment
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.type
import com.dranonor.android.module.ftue.FtueScreens.toastText
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.main.shownArea
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.show
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** From the program's start: welcome and walkthrough, sign-in with email and password (with the migrated-user reset, and its MFA code screen, which the code-verification link opens), forgot password. */
@RunWith(AppHostRunner::class)
class SignInJobsTest {

    /**
     * Runs before each test so every test's program log reaches standard output.
     */
    @Before
    fun logToOutput() {
        org.robolectric.shadows.ShadowLog.stream = System.out
    }

    /**
     * Lazy, so the injection runs only on first use, after the runner has made the application; a
     * fresh SignInPresenter is injected only to reach its userProfileManager.
     */
    private val userProfileManager by lazy {
        val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
        ComponentInjector.inject(app.component, SignInPresenter()).userProfileManager
    }

    /** The welcome screen's sign-in link, followed as the router starts it: the sign-in step of the FtueActivity. */
    private fun openSignIn(): Pair<FragmentActivity, SignInBinding> {
        // follow gives the activity that the launch started; the cast fails the test if that
        // activity is not a FragmentActivity.
        val welcome = follow(launchProgram()) as FragmentActivity
        tap(viewWithText(welcome.window.decorView, welcome.getString(R.string.welcome_sign_in))!!)
        // next gives the activity that the tap started, which hosts the sign-in step.
        val signIn = next(welcome)
        val fragment = signIn.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("sign-in screen: $fragment", fragment is SignInFragment)
        // requireView throws if the fragment has no view yet; the binding is rooted at the child
        // view found by that id.
        return signIn to SignInBinding.bind(fragment!!.requireView().findViewById(ViewIds.F7))
    }

    private fun submit(screen: SignInBinding, email: String, password: String, keepMeSignedIn: Boolean) {
        field(screen.root, "Email").type(email)
        field(screen.root, "Password").type(password)
        // The checkbox is found by its label, and the cast fails if that text belongs to another
        // kind of view.
        val keep = viewWithText(screen.root, screen.root.context.getString(R.string.keep_me_signed_in)) as CheckBox
        // Taps only when the state differs, so submit works whatever the box starts as; for
        // example, a checked box with keepMeSignedIn false takes one tap and ends unchecked.
        if (keep.isChecked != keepMeSignedIn) tap(keep)
        tap(screen.cbSignIn)
    }

    @Test
    fun welcomeSignInLinkSignsTheSeededUserInAndKeepsThemSignedIn() {
        val (activity, screen) = openSignIn()
        submit(screen, SignedIn.EMAIL, SignedIn.PASSWORD, keepMeSignedIn = true)
        assertTrue("signed in: ${texts(activity)}", waitFor { userProfileManager.isSignedIn() })
        assertTrue("remember me", userProfileManager.isRememberMe())
        // A successful sign-in closes the sign-in activity.
        assertTrue("the sign-in screen closes", waitFor { activity.isFinishing })
    }

    @Test
    fun signInRefusesAnEmptyPasswordAndAWrongOne() {
        val (activity, screen) = openSignIn()
        submit(screen, SignedIn.EMAIL, "", keepMeSignedIn = false)
        // Lets the validation that the tap posts run before the field's error is read.
        ShadowLooper.idleMainLooper()
        assertNotNull("empty field error", screen.cbPasswordTil.error)

        submit(screen, SignedIn.EMAIL, "not-the-password", keepMeSignedIn = false)
        // waitFor(3_000) polls for at most 3 seconds; the check passes only if no sign-in happens
        // in that window.
        assertFalse("a wrong password signs no one in", waitFor(3_000) { userProfileManager.isSignedIn() })
        assertFalse(activity.isFinishing)
        // After the refusal the form stays open with the email kept.
        assertEquals(SignedIn.EMAIL, screen.cbEmail.text.toString())
    }

    @Test
    fun signedInUserIsWalkedThroughTheFlaggedPagesUntilGetStarted() {
        // Starts already signed in as the seeded user; the cast fails if that screen is not an
        // FtueActivity.
        val welcome = SignedIn.asSeededUser() as FtueActivity
        welcome.routeToRootLauncher()
        val walk = next(welcome)
        val fragment = walk.supportFragmentManager.fragments.filterIsInstance<FtueWalkthroughFragment>().single()
        val screen = WalkthroughBinding.bind(fragment.requireView().findViewById(ViewIds.walkthroughRoot))
        assertEquals(4, screen.cbViewPager.adapter!!.itemCount)
        // Four taps on next: the completed flag must still be false before each tap, so only the
        // fourth tap, on the last page, sets it.
        repeat(4) {
            assertFalse(fragment.walkthroughPreferences.isWalkthroughCompleted)
            tap(screen.cbNext)
        }
        assertTrue(fragment.walkthroughPreferences.isWalkthroughCompleted)
        // Finishing the last page also closes the walkthrough activity.
        assertTrue(walk.isFinishing)
    }

    @Test
    fun forgotPasswordSendsTheResetAndShowsTheConfirmation() {
        val (signIn, screen) = openSignIn()
        // The email typed on the sign-in screen is carried into the reset form, which is checked
        // below.
        field(screen.root, "Email").type(SignedIn.EMAIL)
        tap(viewWithText(screen.root, "Forgot password")!!)
        val reset = next(signIn)
        val fragment = reset.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ResetPasswordFragment
        val form = FragmentFtueForgotPasswordBinding.bind(fragment.requireView().findViewById(ViewIds.forgot_password_root))
        assertEquals(SignedIn.EMAIL, form.cbResetEmail.text.toString())
        // A different address is sent, so the confirmation must show the one that was sent rather
        // than the sign-in one.
        field(form.root, "Email").type("sam.taylor@example.com")
        tap(viewWithText(reset.window.decorView, reset.getString(R.string.forgot_password_send))!!)
        val confirmation = next(reset)
        // Polls by class name until the confirmation fragment is the one in the container.
        waitFor { confirmation.supportFragmentManager.findFragmentById(R.id.fragmentContainer)?.javaClass?.simpleName == "FtueForgotPasswordConfirmationFragment" }
        val shown = confirmation.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertEquals(texts(confirmation).toString(), "FtueForgotPasswordConfirmationFragment", shown?.javaClass?.simpleName)
        val root = confirmation.window.decorView
        // The rectangle of the first Toolbar that is shown; it fails the test when no toolbar is
        // shown.
        val bar = shownArea(findShown(root, Toolbar::class.java)!!)!!
        // True only when the view exists, has a shown area and that area does not overlap the
        // toolbar's; a missing view or one with no shown area gives false.
        fun clearOfTheBar(view: View?) = view?.let { shownArea(it) }?.let { !Rect.intersects(bar, it) } == true
        assertTrue("the email shows clear of the bar: ${texts(confirmation)}", clearOfTheBar(viewWithText(root, "sam.taylor@example.com")))
        val signInButton = viewWithText(root, confirmation.getString(R.string.welcome_sign_in))
        assertTrue("the Sign in button shows clear of the bar: ${texts(confirmation)}", clearOfTheBar(signInButton))
        tap(signInButton!!)
        // The Sign in button starts a new activity, which must host SignInFragment with the sent
        // address filled in.
        val back = next(confirmation)
        assertTrue("Sign in opens the sign-in screen: ${texts(back)}", waitFor { back.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is SignInFragment })
        assertNotNull("with the email: ${texts(back)}", viewWithText(back.window.decorView, "sam.taylor@example.com"))
    }

    @Test
    fun theCodeVerificationLinkRefusesAShortAndAWrongCodeAndTakesTheMailedOne() {
        // Opens the code-verification route from a signed-in main screen; the code screen is a
        // Compose screen, so texts and taps go through composeTexts and tapCompose.
        val screen = openLink(startSignedIn()!!, "https://www.healthapp.example/internal/code-verification")!!
        val submit = screen.getString(R.string.mfa_submit_code)
        assertTrue(show(screen, "mfa").toString(), waitFor { composeTexts(screen).contains(screen.getString(R.string.mfa_code_verification_title)) })
        // The code screen shows the account's email in its masked form.
        assertTrue(composeTexts(screen).toString(), composeTexts(screen).contains(SignedIn.EMAIL.maskEmail()))

        // Five digits are one too few: the error shows and tapCompose reports that the submit
        // button could not be tapped.
        typeCompose(screen, "12345")
        assertTrue(composeTexts(screen).contains(screen.getString(R.string.mfa_code_error)))
        assertFalse("a short code can't be sent", tapCompose(screen, submit))

        // Asks Backend.standIn to mail a code and keeps it for the last step.
        val mailed = Backend.standIn.mailMfaCode(SignedIn.EMAIL)
        // Picks a six-digit code that always differs from the mailed one, so the next submit is a
        // wrong code of the right length.
        typeCompose(screen, if (mailed == "000000") "111111" else "000000")
        assertTrue(tapCompose(screen, submit))
        val attempts = PreferenceManager.getDefaultSharedPreferences(screen)
        // The failed attempt is counted under that key in the default shared preferences, going
        // from 0 to 1.
        assertTrue("a wrong code is counted", waitFor { attempts.getInt("email_change_limit_failed_attempts", 0) == 1 })
        assertTrue("a wrong code is told", waitFor { composeTexts(screen).contains(screen.getString(R.string.mfa_code_error)) })
        // A wrong code is told in the form itself, not by the verifying-error toast.
        assertFalse("no error toast on submit", toastText() == screen.getString(R.string.mfa_verifying_error_toast))
        assertFalse(screen.isFinishing)

        // the mailed code pasted with a trailing space: the field shows it trimmed, and that is the code sent
        typeCompose(screen, "$mailed ")
        // The field trims the pasted trailing space, so the mailed code itself is what gets
        // submitted.
        assertTrue(tapCompose(screen, submit))
        assertTrue("the right code closes the screen", waitFor { screen.isFinishing })
        // A correct code closes the screen with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aMigratedUserIsOfferedThePasswordResetMailInsteadOfASignIn() {
        val (activity, screen) = openSignIn()
        // Credentials of an account that Backend.standIn serves as migrated.
        submit(screen, "lee.moved@example.com", "Moved#2023", keepMeSignedIn = false)
        // the sign-in's progress dialog comes first: the migrated account's dialog is the one offering the reset
        fun resetButton() = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
            .firstNotNullOfOrNull { it.dialog?.window?.decorView?.let { dialog -> viewWithText(dialog, activity.getString(R.string.D)) } }
        // resetButton looks through every DialogFragment's dialog window for a view showing that
        // string; dialogs that have no window are skipped.
        assertTrue("the migrated account's dialog: ${texts(activity)}", waitFor { resetButton() != null })
        // The shown texts include that string resource formatted with the submitted email.
        assertTrue(texts(activity).contains(String.format(activity.getString(R.string.C), "lee.moved@example.com")))
        tap(resetButton()!!)
        // Passes once any recorded call is a POST whose path ends in account/forgotpassword.
        assertTrue("reset mail asked for", waitFor { Backend.standIn.calls.any { it.startsWith("POST ") && it.endsWith("account/forgotpassword") } })
        // Asking for the reset mail signs no one in.
        assertFalse(userProfileManager.isSignedIn())
    }
}
