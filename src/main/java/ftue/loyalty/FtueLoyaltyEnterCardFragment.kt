/*
 * Runs the manual loyalty card entry screen: the user types a number, taps Next, and the number is
 * checked and then handed to the presenter. setupListeners, called from onViewCreated, creates the
 * validator, and showItem adds its rules only if that validator already exists. Next counts the
 * attempt, tracks it and validates. Validation success submits the raw text to the presenter, and
 * failure only tracks the errors. When the presenter reports a capture, onCardCaptured returns
 * RESULT_OK with a SIGN_UP target and the card metadata to the host activity, then finishes it.
 * Typed text survives recreation through the saved instance state.
 */
package ftue.loyalty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsEventFactory
import app.loyalty3.LoyaltyConfiguration
import app.mvp.PresenterBinding
import app.ui.binding.FragmentFtueLoyaltyEnterCardBinding
import app.ui.detail.AbstractStubFragment
import app.util2.qualifiedKey
import app.util2.viewBinding
import app.form.ValidationHelper
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyCardCapturedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyCardCapturedTypeEnum
import com.dranonor.android.analytics.AnalyticsLoyaltyEnterCardBackClickedEvent
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.core.utils.general.isScrollable
import com.dranonor.android.module.ftue.FtueStep
import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyEnterCardPresenterImpl
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import java.util.HashMap
import validation.CountryPostalCodeRule
import validation.MandatoryRule
import validation.PresenterDelegate
import validation.PresenterOwner

@PresenterBinding(presenter = FtueLoyaltyEnterCardPresenterImpl::class)
class FtueLoyaltyEnterCardFragment :
    AbstractStubFragment<LoyaltyConfiguration, EnterCardView, EnterCardPresenter>(),
    EnterCardView,
    PresenterOwner<FtueLoyaltyEnterCardFragment> {

    /**
     * Tied to the view lifecycle: created by setupValidator, dropped in onDestroyView. While it is
     * null, Next validates nothing and showItem adds no rules.
     */
    private var validator: Validator? = null

    /**
     * Counts Next taps for the fragment's lifetime and is neither reset with the view nor saved in
     * state. After three taps, both the third tap event and any failure that follows report 3.
     */
    private var attemptCount: Int = 0

    private val presenterDelegate = PresenterDelegate<FtueLoyaltyEnterCardFragment>(this)

    /**
     * Usable only while the fragment's view exists, which is why onSaveInstanceState checks view
     * before reading it.
     */
    private val binding by viewBinding(FragmentFtueLoyaltyEnterCardBinding::bind, ViewIds.enterCardContent)

    override fun getStubLayoutId(): Int = ResourceIds.enterCardLayout

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.LOYALTY_ENTER_CARD

    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        // The origin value is ignored, so every origin tracks the same back-clicked event.
        dranonorTracker.track(AnalyticsLoyaltyEnterCardBackClickedEvent())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach, so injected members such as the tracker are set
        // before any view callback uses them.
        DranonorApplication.from(context).component.injectFragment(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets setupValidator's null check build a new validator for the next
        // view instead of keeping one bound to old widgets.
        validator = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read through the view binding, so the text is saved only while the view exists.
        if (view != null) {
            outState.putString(STATE_CARD_NUMBER, binding.cbEnterCardNumber.text.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setScreenTitle(getString(StringResources.enterCardTitle))
        // Besides click and layout listeners, this creates the validator, so it must run before
        // showItem can install rules.
        setupListeners()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after the view exists, so the binding is safe to touch here. A missing key or a
        // null bundle leaves the field as the layout set it.
        savedInstanceState?.let {
            it.getString(STATE_CARD_NUMBER)?.let { text ->
                binding.cbEnterCardNumber.setTextWithCursorAtEnd(text)
            }
        }
    }

    override fun showItem(item: LoyaltyConfiguration?) {
        if (item != null) {
            // If the fragment has no context, the help text is set to null.
            binding.cbEnterCardNumberHelp.text = context?.getString(StringResources.enterCardNumberHelp)
            // A configuration without a prefix gets an empty prefix rather than null.
            binding.cbEnterCardNumber.setPrefix(item.cardNumberPrefix.orEmpty())

            validator?.let {
                // Clearing old rules first keeps repeated showItem calls from stacking duplicate
                // rules, and any exception it throws is ignored so the new rules are still added.
                try {
                    it.removeRules(binding.cbEnterCardNumberTil)
                } catch (ignore: Exception) {
                }

                // The mandatory rule is registered before the regex rule on the same input layout.
                it.put(
                    binding.cbEnterCardNumberTil,
                    MandatoryRule(getString(StringResources.cardNumberRequired))
                )
                // The regex comes from the configuration, and the lambda routes each value through
                // the presenter's normalizeCardNumber for the rule to use.
                it.put(
                    binding.cbEnterCardNumberTil, CountryPostalCodeRule(
                        getString(StringResources.cardNumberInvalid),
                        item.cardNumberRegex
                    ) { issue -> requirePresenter().normalizeCardNumber(issue) })
            }
        }
    }

    override fun onCardCaptured(payload: HashMap<String, String>) {
        // Tagged MANUAL, which separates this capture from the scan screen's SCAN event.
        dranonorTracker.track(AnalyticsLoyaltyCardCapturedEvent(AnalyticsLoyaltyCardCapturedTypeEnum.MANUAL))

        val dataBundle = Bundle()
        // The payload goes under "user-metadata" inside a bundle, which is then nested in the
        // result intent under bundleKey.
        dataBundle.putSerializable("user-metadata", payload)
        // If the fragment is detached, activity is null and no result is set and nothing is
        // finished.
        activity?.setResult(
            Activity.RESULT_OK,
            Intent().putExtra(FtueLoyaltyChooseCardFragment.targetKey, FtueStep.SIGN_UP)
                .putExtra(FtueLoyaltyChooseCardFragment.bundleKey, dataBundle)
        )

        showResToast(StringResources.cardCapturedMessage)
        activity?.finish()
    }

    private fun setupListeners() {
        // Re-evaluate the card shadow whenever the layout changes
        view?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Each layout change re-checks scrollability, so the shadow follows content height
                // and keyboard changes.
                animateCardShadow()
            }
        })

        binding.cbNext.setOnClickListener {
            // The count is incremented before tracking, so the first tap reports 1.
            attemptCount++
            dranonorTracker.track(
                AnalyticsEventFactory.loyaltyCardContinueEvent(
                    emptyList(),
                    attemptCount,
                    true
                )
            )
            // The outcome comes back through validationListener, not as a return value.
            validator?.validate()
        }

        // With no activity, no validator is made and Next only tracks taps.
        activity?.let { setupValidator(it) }
    }

    /**
     * A property initializer, so it exists from construction even though it appears after
     * setupListeners.
     */
    private val validationListener = object : Validator.ValidationListener {
        override fun onValidationSucceeded() {
            submitEnteredCard()
        }

        override fun onValidationFailed(errors: MutableList<ValidationError>) {
            showValidationErrors(errors)
        }
    }

    /**
     * Reports the errors with the current attempt count and a false flag. It only tracks; it
     * displays nothing itself.
     */
    private fun showValidationErrors(errors: List<ValidationError>) {
        dranonorTracker.track(
            AnalyticsEventFactory.loyaltyCardContinueEvent(
                errors,
                attemptCount,
                false
            )
        )
    }

    private fun submitEnteredCard() {
        // Submits the text exactly as typed; the rule above used the normalized form only for
        // checking.
        requirePresenter().submitCardNumber(binding.cbEnterCardNumber.text.toString())
    }

    private fun animateCardShadow() {
        binding.cbCardShadow.root.setVisibleIf({ binding.cbScrollview.isScrollable() })
    }

    override fun setupValidator(activity: Activity) {
        // The guard makes repeat calls no-ops until onDestroyView clears the validator, and needs
        // a view because the binding is read below.
        if (validator == null && view != null) {
            validator = ValidationHelper.validateWithListener(
                activity,
                validationListener
            )
            ValidationHelper.attachErrorClearing(binding.cbEnterCardNumberTil)
        }
    }

    companion object {

        /**
         * qualifiedKey with this class scopes both keys to this fragment.
         */
        private val STATE_CARD_NUMBER = qualifiedKey(FtueLoyaltyEnterCardFragment::class.java, "STATE_CARD_NUMBER")
        private val BACK_STACK_ENTRY = qualifiedKey(FtueLoyaltyEnterCardFragment::class.java, "BACK_STACK_ENTRY")

        /**
         * Takes no arguments; the screen gets its data from the presenter through showItem.
         */
        fun newInstance(): FtueLoyaltyEnterCardFragment = FtueLoyaltyEnterCardFragment()

        /**
         * Used as the back-stack name when ScanCardFragment pushes this screen.
         */
        fun getBackStackEntry() = BACK_STACK_ENTRY
    }
}
