/*
 * Runs the app's form rules through saripaar the way screens do. Each rule is put on a shown
 * TextInputLayout holding typed text, and validate is called. The messages of the rules that
 * failed are collected into a set. Each test mixes passing and failing fields in one run and
 * compares that set, so a passing case shows only by its message being absent.
 */
package validation

import android.app.Activity
import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The form rules as the screens run them: put on a text field of a saripaar Validator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormRulesTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Material text fields need a Material theme on their context, so the fields are built from
     * this wrapper, not from the bare activity.
     */
    private val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
    /**
     * Set as the activity's content so that fields added to it are attached and shown.
     */
    private val form = LinearLayout(context).also { activity.setContentView(it) }

    /** A shown field of the form: saripaar checks only fields that are shown and enabled. */
    private fun field(text: String) = TextInputLayout(context).apply {
        addView(TextInputEditText(this.context))
        editText!!.setText(text)
        form.addView(this)
    }

    /** Messages of the rules that failed. */
    private fun failures(vararg checks: Pair<String, QuickRule<View>>): Set<String> {
        // Filled by the listener when validation fails; it stays empty when every rule passes.
        var errors: List<ValidationError> = emptyList()
        // The test object is the validation target; the rules come only from put, not from
        // annotations.
        val validator = Validator(this)
        validator.setValidationListener(object : Validator.ValidationListener {
            override fun onValidationSucceeded() {}
            override fun onValidationFailed(failed: MutableList<ValidationError>) { errors = failed }
        })
        // The rule is put on the layout, not its edit text, so each rule reads the text through
        // the layout it receives.
        checks.forEach { (text, rule) -> validator.put(field(text) as View, rule) }
        // Plain validate() runs the listener before returning, so errors is already set when the
        // next line reads it.
        validator.validate()
        // A set is used, so identical messages from several fields count once, and each rule needs
        // a distinct message to be told apart.
        return errors.flatMap { error -> error.failedRules.map { it.getMessage(context) } }.toSet()
    }

    @Test
    fun mandatoryAndPatternRules() {
        // "  " fails MandatoryRule, so blank text counts as missing. "me@example" fails the
        // pattern for lacking a dot part. An empty field passes with allowBlank even though it
        // could not match the pattern.
        val email = "[a-z]+@[a-z]+\\.[a-z]+"
        assertEquals(
            setOf("required", "bad email"),
            failures(
                "  " to MandatoryRule("required"),
                "name" to MandatoryRule("required"),
                "me@example.com" to PatternRule(email, "bad email"),
                "me@example" to PatternRule(email, "bad email"),
                "" to PatternRule(email, "blank allowed", allowBlank = true)
            )
        )
    }

    @Test
    fun lengthAndCountryCodeRules() {
        // The failing cases: "abcd" trips LengthRule(3) while "abc" passes, so the limit is an
        // inclusive maximum; "12345" does not match the postal pattern while "K1A0B1" does.
        val postalCode = "[A-Z]\\d[A-Z]\\d[A-Z]\\d"
        // A null country regex accepts any value. The trailing lambda normalizes the text before
        // matching: left as is, "1234 5678" keeps its space and fails \d{8}, while removing spaces
        // gives "12345678", which passes.
        assertEquals(
            setOf("too long", "bad code", "bad card"),
            failures(
                "abc" to LengthRule(3, "too long"),
                "abcd" to LengthRule(3, "too long"),
                "K1A0B1" to CountryPostalCodeRule("bad code", postalCode),
                "12345" to CountryPostalCodeRule("bad code", postalCode),
                "12345" to CountryPostalCodeRule("no country regex", null),
                "1234 5678" to CountryPostalCodeRule("bad card", "\\d{8}") { it },
                "1234 5678" to CountryPostalCodeRule("normalized card", "\\d{8}") { it.replace(" ", "") }
            )
        )
    }
}
