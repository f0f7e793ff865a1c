/*
 * Wires password validation and a tips panel onto a TextInputLayout, and builds text with
 * clickable, link-coloured spans for TextViews. bindPasswordFields creates two Saripaar validators
 * with the same mandatory and pattern rules: one runs when the keyboard's Done action fires and
 * shows or hides the tips through its listener, the other runs when the field loses focus. Gaining
 * focus shows the tips and scrolls to them after 200 ms. setTermsText and setClickableSpan build a
 * SpannableStringBuilder from string resources and apply click spans through applyClickSpans, with
 * colours from createLinkStyle.
 */
package app.ui.forms

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import app.form.ValidationHelper
import validation.MandatoryRule
import validation.PatternRule
import app.util2.SpanProps
import app.util2.applyClickSpans
import com.dranonor.android.ColorResources
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.getColorCompat
import com.dranonor.android.utils.ui.DranonorPasswordTips
import com.dranonor.android.utils.ui.DranonorTextView
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator

fun TextInputLayout.bindPasswordFields(
    activity: Activity,
    tipsView: DranonorPasswordTips,
    scrollView: NestedScrollView,
) {
    // Tips stay visible while any rule fails and hide once every rule passes.
    val onValidationListener = object : Validator.ValidationListener {

        override fun onValidationFailed(errors: MutableList<ValidationError>) {
            tipsView.visibility = View.VISIBLE
        }

        override fun onValidationSucceeded() {
            tipsView.visibility = View.GONE
        }
    }

    // Captured before the apply blocks, where this refers to the validator rather than the layout.
    val context = context
    // The Done key triggers validate on this validator, whose listener toggles the tips.
    val passwordValidator =
        ValidationHelper.validateWithListener(activity, onValidationListener).apply {
            setupPasswordValidation(this, this@bindPasswordFields, context)
            editText?.setOnEditorActionListener { v, actionId, event ->
                onPasswordEditorAction(this, v, actionId, event)
            }
        }

    // Second validator with identical rules; it runs when focus leaves the field.
    val singlePasswordValidator = ValidationHelper.validate(activity, this, null).apply {
        setupPasswordValidation(this, this@bindPasswordFields, context)
        editText?.setOnFocusChangeListener { view, hasFocus ->
            onPasswordFocusChanged(tipsView, this, scrollView, view, hasFocus)
        }
    }

    ValidationHelper.attachErrorClearing(this)
}

private fun setupPasswordValidation(
    validator: Validator,
    textInputLayout: TextInputLayout,
    context: Context
) {
    // Registers the same two rules on whichever validator is passed in. For the pattern,
    // "Passw0rd!" passes; "Password1" fails for lack of a symbol, and an underscore does not count
    // as one because [^\w] excludes it.
    validator.put(
        textInputLayout,
        MandatoryRule(context.getString(StringResources.passwordRequired))
    )
    // At least 8 characters with a lower case letter, an upper case letter, a digit and a symbol
    validator.put(
        textInputLayout,
        PatternRule(
            "(?=.*[a-z])(?=.*[A-Z])(?=.*[\\d])(?=.*([^\\w])).{8,}",
            context.getString(StringResources.passwordPattern)
        )
    )
}

private fun onPasswordEditorAction(
    passwordValidator: Validator,
    v: TextView,
    actionId: Int,
    event: KeyEvent?
): Boolean {
    // Only the Done action validates; returning false leaves the action unconsumed, so the
    // editor's default handling still runs.
    if (actionId == EditorInfo.IME_ACTION_DONE) {
        passwordValidator.validate()
    }
    return false
}

private fun onPasswordFocusChanged(
    tipsView: DranonorPasswordTips,
    singlePasswordValidator: Validator,
    scrollView: NestedScrollView,
    view: View?,
    hasFocus: Boolean,
) {
    if (hasFocus) {
        tipsView.visibility = View.VISIBLE
        // tipsY is captured now, before the 200 ms delay, and the later scroll uses this value;
        // top is relative to the tips view's parent.
        val tipsY = tipsView.top
        // scroll to the tips after a short delay
        tipsView.postDelayed({
            scrollToY(scrollView, tipsY)
        }, 200)
    } else {
        // Losing focus hides the tips and runs the second validator on the field.
        tipsView.visibility = View.GONE
        singlePasswordValidator.validate()
    }
}

private fun scrollToY(scrollView: NestedScrollView, y: Int) {
    // Jumps without animation and keeps the horizontal position at 0.
    scrollView.scrollTo(0, y)
}

fun DranonorTextView.setTermsText(
    context: Context,
    isFtueOptOut: Boolean,
    onClickTermsAndConditions: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
) {
    // The FTUE opt-out flag picks a different pair of full text and clickable phrase.
    val termsTextResId =
        if (isFtueOptOut) StringResources.termsTextFtueOptOut else StringResources.termsText
    val termsTextClickableResId =
        if (isFtueOptOut) StringResources.termsClickableFtueOptOut else StringResources.termsClickable
    val termsString = SpannableStringBuilder(context.getString(termsTextResId))
    val termsTextView = this
    val termsProps = createLinkStyle(context)
    // The first call styles the terms phrase; the second applies the privacy-policy phrase to the
    // result of the first, so both links end up in one text.
    var styledString = termsString.applyClickSpans(
        termsTextView,
        termsProps,
        { onClickTermsAndConditions() },
        context.getString(termsTextClickableResId),
    )
    // createLinkStyle builds a new SpanProps on each call, so each link gets its own instance.
    val privacyPolicyProps = createLinkStyle(context)
    styledString = styledString.applyClickSpans(
        termsTextView,
        privacyPolicyProps,
        { onClickPrivacyPolicy() },
        context.getString(StringResources.privacyPolicyClickable),
    )
    termsTextView.text = styledString
}

fun TextView.setClickableText(onClick: (View) -> Unit) {
    setClickableSpan(
        textResId = StringResources.textResId,
        clickableTextResId = StringResources.clickableTextResId,
        onClick = onClick
    )
}

fun TextView.setClickableSpan(
    @StringRes textResId: Int,
    @StringRes clickableTextResId: Int,
    isFirstTextClickable: Boolean = false,
    onClick: (View) -> Unit
) {
    // Returns without changing the text if the view has no context.
    context?:return
    val text = context.getString(textResId)
    val clickableText = context.getString(clickableTextResId)
    // Joins both strings with one space: text "Already have an account?" and clickable "Log in"
    // give "Already have an account? Log in" by default, or "Log in Already have an account?" when
    // isFirstTextClickable is true.
    val toSetString = if (isFirstTextClickable) {
        "$clickableText $text"
    } else {
        "$text $clickableText"
    }

    val spannableStringBuilder = SpannableStringBuilder(toSetString)
    val props = createLinkStyle(context)

    val styledString = spannableStringBuilder.applyClickSpans(
        this,
        props,
        onClick,
        clickableText
    )
    this.text = styledString
}

/**
 * Normal and highlighted link colours are the same resource, so a link keeps one colour in both
 * states; the positional false fills the remaining SpanProps parameter.
 */
fun createLinkStyle(
    context: Context
) = SpanProps(
    normalTextColor = context.getColorCompat(ColorResources.textNormal),
    highlightedTextColor = context.getColorCompat(ColorResources.textHighlighted),
    highlightedLinkColor = context.getColorCompat(ColorResources.link),
    normalLinkColor = context.getColorCompat(ColorResources.link),
    false
)
