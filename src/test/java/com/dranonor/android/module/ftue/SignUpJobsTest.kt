/*
 * Drives sign-up from the program's launch under Robolectric. openSignUp walks welcome, Sign up
 * and the "No card" choice to the SignupFragment form; fill then types the form, using the birth
 * date picker, and signUp taps the form's button. The tests read the active profile's email, the
 * EmailValidationFragment's text, toasts, the password tips' ticks and each field's error. A
 * separate test opens an invitation link through EntryPointActivity to finalize an invited
 * account.
 */
package com.dranonor.android.module.ftue

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.content.DialogInterface
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.signup.SignupFragment
import app.ui.binding.FinalizeAccountBinding
import app.ui.binding.FragmentFtueEmailValidationBinding
import app.ui.binding.SignUpBinding
import app.util2.ComponentInjector
import app.zalnotix.emailvalidation.EmailValidationFragment
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.ViewIds
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.type
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.follow
import com.dranonor.android.launchProgram
import com.dranonor.android.module.ftue.FtueScreens.field
import com.dranonor.android.module.ftue.FtueScreens.next
import com.dranonor.android.module.ftue.FtueScreens.texts
import com.dranonor.android.module.ftue.FtueScreens.toastText
import com.dranonor.android.waitFor
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.module.ftue.fragment.finalizeaccount.FtueFinalizeAccountFragment
import ftue.signin.SignInPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/** From the program's start: sign up (through the loyalty card choice), then the email validation screen. */
@RunWith(AppHostRunner::class)
class SignUpJobsTest {

    /**
     * A getter, so the application context is fetched again on each use.
     */
    private val app get() = ApplicationProvider.getApplicationContext<DranonorApplication>()
    /**
     * Lazy, so the injection runs only on first use, after the runner has made the application; a
     * fresh SignInPresenter is injected only to reach its userProfileManager.
     */
    private val userProfileManager by lazy { ComponentInjector.inject(app.component, SignInPresenter()).userProfileManager }

    @Before
    fun logToOutput() {
        ShadowLog.stream = System.out
    }

    /** Welcome, Sign up, then "no card" on the loyalty card choice: the sign-up form. */
    private fun openSignUp(): Pair<FragmentActivity, SignUpBinding> {
        val welcome = follow(launchProgram()) as FragmentActivity
        tap(viewWithText(welcome.window.decorView, welcome.getString(R.string.welcome_sign_up))!!)
        // next gives the activity that the Sign up tap started: the loyalty card choice.
        val choose = next(welcome)
        tap(viewWithText(choose.window.decorView, "No card")!!)
        val activity = next(choose)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("sign-up screen: $fragment", fragment is SignupFragment)
        // requireView throws if the form's view is not made yet.
        return activity to SignUpBinding.bind(fragment!!.requireView().findViewById(ViewIds.SIGN_UP_CONTENT))
    }

    /** Fills the form as a user would: the birth date through its picker dialog. */
    private fun fill(form: SignUpBinding, email: String, password: String, terms: Boolean = true) {
        // Tapping the field's edit text opens the date picker as a dialog.
        tap(field(form.root, "Birth date").editText!!)
        // The picker is taken to be the latest dialog; its positive button accepts the date it
        // already shows.
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        field(form.root, "Email").type(email)
        field(form.root, "Password").type(password)
        // The postal code field is found by its label from resources.
        field(form.root, app.getString(R.string.postalCodeLabelRes)).type("H2X 1Y4")
        val accept = viewWithText(form.root, "I accept the terms") as CheckBox
        // Taps only when the state differs; for example, terms false on a checked box takes one
        // tap to uncheck it.
        if (accept.isChecked != terms) tap(accept)
    }

    @Test
    fun newUserSignsUpAndReachesTheEmailValidationScreenAndResendsTheMail() {
        val (activity, form) = openSignUp()
        val email = "sam.new@example.com"
        fill(form, email, "Str0ng!pass")
        signUp(form)

        // Sign-up also signs the new account in, so its email becomes the active profile's.
        val signedUp = waitFor { userProfileManager.getActiveProfile()?.identifiers?.email == email }
        assertTrue("signed in as the new account: ${texts(activity)}", signedUp)
        // next gives the activity started after sign-up, which hosts the email validation screen.
        val validation = next(activity)
        val fragment = validation.supportFragmentManager.fragments.filterIsInstance<EmailValidationFragment>().single()
        val screen = FragmentFtueEmailValidationBinding.bind(fragment.requireView().findViewById(ViewIds.n9))
        assertTrue(screen.cbSubtitle.text.toString(), screen.cbSubtitle.text.contains(email))

        clickLink(screen.cbResendEmail)
        // A toast with the sent-mail text confirms the resend.
        assertTrue("resent", waitFor { toastText() == app.getString(R.string.ftue_email_validation_sent) })
    }

    @Test
    fun signUpRefusesAWeakPasswordATakenEmailAndUncheckedTerms() {
        val (_, form) = openSignUp()
        fill(form, "weak.pass@example.com", "password")
        signUp(form)
        // Lets the validation that the tap posts run before the error is read.
        ShadowLooper.idleMainLooper()
        assertNotNull("weak password", form.cbPasswordTil.error)
        // back on the password, its tips tick the rules that it meets: 8 characters and a digit, not a symbol nor both cases
        field(form.root, "Password").type("passw0rd")
        // The tips are checked in this order: length, digit, special character, upper and lower
        // case.
        val tips = listOf(R.string.password_tip_cb_height_characters, R.string.password_tip_cb_number, R.string.password_tip_cb_special_character, R.string.password_tip_cb_tooltip_upper_lower)
        // "passw0rd" has 8 characters and a digit but no symbol and no uppercase letter, which
        // gives true, true, false, false.
        assertEquals(listOf(true, true, false, false), tips.map { ticked(form, app.getString(it)) })

        // Filling again overwrites the fields; terms = false makes fill untick the box.
        fill(form, "terms.unchecked@example.com", "Str0ng!pass", terms = false)
        signUp(form)
        // waitFor(2_000) polls for at most 2 seconds; no sign-in may happen in that window.
        assertFalse("no account without the terms", waitFor(2_000) { userProfileManager.isSignedIn() })

        // The seeded user's email is already registered.
        fill(form, com.dranonor.android.SignedIn.EMAIL, "Str0ng!pass")
        signUp(form)
        assertFalse("a taken email signs no one up", waitFor(2_000) { userProfileManager.isSignedIn() })
    }

    @Test
    fun invitedUserFinalizesTheAccountFromTheInvitationLink() {
        Backend.standIn
        // The invitation link carries the invited email and an invitationToken as query
        // parameters.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.healthapp.example/internal/ftue/finalize?email=casey.lee@example.com&invitationToken=inv-7f3a"))
        // EntryPointActivity routes the link; follow gives the activity it started.
        val ftue = follow(Robolectric.buildActivity(EntryPointActivity::class.java, link).setup().get()) as FragmentActivity
        val fragment = ftue.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("finalize screen: $fragment", fragment is FtueFinalizeAccountFragment)
        val form = FinalizeAccountBinding.bind(fragment!!.requireView().findViewById(R.id.cb_finalize_account_content))
        // The finalize screen's header names the invited email.
        assertTrue(form.cbHeader.subtitle.toString().contains("casey.lee@example.com"))
        field(form.root, "Password").type("Inv1ted!pass")
        tap(viewWithText(form.root, "Submit")!!)
        // Submitting the password signs the invited account in, making its email the active
        // profile's.
        val finalized = waitFor { userProfileManager.getActiveProfile()?.identifiers?.email == "casey.lee@example.com" }
        assertTrue("signed in as the invited account: ${texts(ftue)}", finalized)
    }

    /** Whether the shown password tip reading [tip] shows its tick (a bullet when its rule is unmet). */
    private fun ticked(form: SignUpBinding, tip: String): Boolean {
        // The tip text's parent is taken as its row; a missing tip fails the test with all shown
        // texts.
        val row = viewWithText(form.root, tip)?.parent as? View ?: error("no tip \"$tip\": ${texts(form.root)}")
        // A row counts as ticked when it holds a check-mark text.
        return viewWithText(row, "\u2713") != null
    }

    /**
     * The button is looked up inside the form by the same string as the welcome screen's Sign up.
     */
    private fun signUp(form: SignUpBinding) = tap(viewWithText(form.root, app.getString(R.string.welcome_sign_up))!!)

    private fun clickLink(text: TextView) {
        (text.text as Spanned).getSpans(0, text.text.length, ClickableSpan::class.java).first().onClick(text)
        // Lets the work that the span's click posts run before the caller checks the result.
        ShadowLooper.idleMainLooper()
    }
}
