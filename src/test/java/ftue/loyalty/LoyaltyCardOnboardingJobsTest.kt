/*
 * Drives the onboarding loyalty-card flow through the app's own screens under AppHostRunner:
 * welcome, sign-up, the card-type choice, then the scanner or its manual-entry form. openScanner
 * and openEntry bring each test to its start. A scanned or typed card that is accepted finishes
 * the scanner with the number in a "user-metadata" map. An unknown card shows an error while the
 * scanner stays open. Results come after the tap or detection, so conditions are polled with
 * waitFor.
 */
package ftue.loyalty

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.signup.SignupFragment
import app.ui.binding.FragmentFtueLoyaltyEnterCardBinding
import app.ui.binding.FragmentFtueLoyaltyScanCardBinding
import com.dranonor.android.AppHostRunner
import com.dranonor.android.R
import com.dranonor.android.ViewIds
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.type
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.show
import com.dranonor.android.follow
import com.dranonor.android.launchProgram
import com.dranonor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The loyalty card at onboarding, from the welcome screen's sign-up button. */
@RunWith(AppHostRunner::class)
class LoyaltyCardOnboardingJobsTest {

    /** Welcome, Sign up: the card type choice, then its "I have a card" button opens the scanner. */
    private fun openScanner(): Triple<FragmentActivity, FragmentActivity, ScanCardFragment> {
        val welcome = follow(launchProgram()) as FragmentActivity
        tap(viewWithText(welcome.window.decorView, welcome.getString(R.string.welcome_sign_up))!!)
        // When follow gives null, the card choice is looked for on the welcome activity itself.
        val choose = (follow(welcome) ?: welcome) as FragmentActivity
        tap(viewWithText(choose.window.decorView, "I have a card")!!)
        val scanner = follow(choose) as FragmentActivity
        // single() fails the test if the scanner holds no ScanCardFragment or more than one.
        val fragment = scanner.supportFragmentManager.fragments.filterIsInstance<ScanCardFragment>().single()
        return Triple(choose, scanner, fragment)
    }

    /** The camera's detection, as the scanning view reports it to its listener. */
    private fun detect(fragment: ScanCardFragment, barcode: String) {
        // The scanning view comes through the content view's binding, because the listener call
        // below takes it as the source of the detection.
        val scannerView = FragmentFtueLoyaltyScanCardBinding.bind(fragment.requireView().findViewById(ViewIds.scanCardContent)).cbScanner
        // Calling the listener directly feeds in a barcode without any camera.
        fragment.onBarcodesDetected(scannerView, listOf(barcode))
    }

    @Test
    fun scannedKnownCardLeadsToSignUpCarryingTheCardNumber() {
        val (choose, scanner, fragment) = openScanner()
        detect(fragment, "6012345678901234")
        // The scanner finishing is the sign that the card was accepted; waitFor allows for it
        // happening after the call returns.
        assertTrue("the scanner closes with the card", waitFor { scanner.isFinishing })
        val result = shadowOf(scanner)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // Hands the finished scanner's result back to the choice activity, which then moves on to
        // sign-up.
        shadowOf(choose).receiveResult(scanner.intent, result.resultCode, result.resultIntent)
        val signUp = (follow(choose) ?: choose) as FragmentActivity
        // Lets pending main-looper work, such as the sign-up fragment's transaction, run before
        // the fragment is looked up.
        ShadowLooper.idleMainLooper()
        val form = signUp.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        assertTrue("sign-up screen: $form", form is SignupFragment)
        // The card number reaches SignupFragment as a HashMap under "user-metadata" in its
        // arguments.
        assertEquals(hashMapOf("loyalty-card-number" to "6012345678901234"), form!!.requireArguments().getSerializable("user-metadata"))
    }

    /** The scanner's manual entry: the card number form, its prefix shown. */
    private fun openEntry(scanner: FragmentActivity): FragmentFtueLoyaltyEnterCardBinding {
        tap(viewWithText(scanner.window.decorView, "Enter card number")!!)
        val enter = scanner.supportFragmentManager.fragments.filterIsInstance<FtueLoyaltyEnterCardFragment>().single()
        val form = FragmentFtueLoyaltyEnterCardBinding.bind(enter.requireView().findViewById(ViewIds.enterCardContent))
        // The entry field opens prefilled with the "610570 - " prefix, so the typed values below
        // include it.
        assertTrue("the card prefix shown", waitFor { form.cbEnterCardNumber.text.toString() == "610570 - " })
        return form
    }

    @Test
    fun enteredCardNumberIsValidatedAndAMalformedOneRefused() {
        val (_, scanner, _) = openScanner()
        val form = openEntry(scanner)
        // Only 3 digits follow the prefix; the refusal appears as the TextInputLayout's error, and
        // the scanner does not finish.
        type(form.cbEnterCardNumber, "610570 - 123")
        tap(form.cbNext)
        assertNotNull("a malformed number is refused", form.cbEnterCardNumberTil.error)

        // With 13 digits after the prefix the number is accepted.
        type(form.cbEnterCardNumber, "610570 - 1234567890123")
        tap(form.cbNext)
        assertTrue("the card is accepted", waitFor { scanner.isFinishing })
        // The result bundle sits under FtueLoyaltyChooseCardFragment.bundleKey in the scanner's
        // result intent.
        val payload = shadowOf(scanner).resultIntent.getBundleExtra(FtueLoyaltyChooseCardFragment.bundleKey)!!.getSerializable("user-metadata")
        // The prefix and the typed digits are joined without the " - " separator: "610570" plus
        // "1234567890123" gives 19 digits.
        assertEquals(hashMapOf("loyalty-card-number" to "6105701234567890123"), payload)
    }

    @Test
    fun anUnknownEnteredCardNumberShowsTheCardError() {
        val (_, scanner, _) = openScanner()
        val form = openEntry(scanner)
        // A well-formed number that is not a known card.
        type(form.cbEnterCardNumber, "610570 - 9876543210987")
        tap(form.cbNext)
        val root = scanner.window.decorView
        // The assertion message comes from show(scanner, "card-error"), so a failure reports what
        // the screen held.
        assertTrue(show(scanner, "card-error").toString(), waitFor { viewWithText(root, scanner.getString(R.string.LOYALTY_CARD_ERROR_TITLE)) != null })
        assertTrue(viewWithText(root, scanner.getString(R.string.LOYALTY_CARD_ERROR_MESSAGE)) != null)
        // After this error the scanner stays open for another try.
        assertFalse(scanner.isFinishing)
    }

    @Test
    fun unknownCardNumberIsRefusedWithTheErrorTitleAsTitleAndTheScannerStaysOpen() {
        val (_, scanner, fragment) = openScanner()
        // A scanned barcode that is not a known card.
        detect(fragment, "6099999999999999")
        // A scan error is shown as a dialog, unlike the manual-entry error, which is found in the
        // scanner's own window.
        assertTrue("the error is shown", waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val message = viewWithText(dialog, scanner.getString(R.string.SCAN_CARD_ERROR_MESSAGE))
        // The message text sits in the dialog's standard message view, android.R.id.message.
        assertEquals(android.R.id.message, message?.id)
        assertTrue(viewWithText(dialog, scanner.getString(R.string.SCAN_CARD_ERROR_TITLE)) != null)
        assertFalse(scanner.isFinishing)
    }
}
