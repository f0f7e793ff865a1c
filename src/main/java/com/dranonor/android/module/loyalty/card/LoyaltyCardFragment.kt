/*
 * Renders a loyalty profile as a card screen. The presenter pushes a profile, a completion flag
 * and an optional error into updateContents, which switches between loading, error and content and
 * fills the progress indicator, barcode, name and program rows. onViewCreated sets the title,
 * raises window brightness and wires the balance and wallet clicks. A wallet click asks the
 * presenter, and the outcome comes back through onSaveToWalletResult, which opens a Google Pay
 * save link or reports an error. Injection runs in onAttach, before any of these methods read the
 * injected fields.
 */
package com.dranonor.android.module.loyalty.card

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.common.formatDate
import app.errors.CodedError
import app.mvp.PresenterBinding
import app.ui.binding.LoyaltyCardBinding
import app.ui.binding.LoyaltyProgramItemBinding
import app.ui.detail.AbstractStubFragment
import app.user.profile.firstName
import app.util2.applyColorSpans
import app.util2.formatString
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyBalanceArkClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyCardAddToWalletClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.module.loyalty.LoyaltyRouter
import com.dranonor.android.utils.ui.CBToast
import com.squareup.picasso.Picasso
import javax.inject.Inject
import app.util2.Logger

/**
 * Screen for the loyalty card. The presenter delivers the profile through updateContents and the
 * wallet outcome through onSaveToWalletResult.
 */
@PresenterBinding(presenter = LoyaltyCardPresenterImpl::class)
class LoyaltyCardFragment : AbstractStubFragment<LoyaltyProfileDto, LoyaltyCardView, LoyaltyCardPresenter>(), LoyaltyCardView {

    /**
     * Filled in onAttach; its country supplies the currency symbol shown by the progress
     * indicator.
     */
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    /**
     * Filled in onAttach; the active profile's first name is printed on the card.
     */
    @Inject
    lateinit var userProfileManager: UserProfileManager

    override fun getStubLayoutId(): Int = ResourceIds.loyaltyCardLayout

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? =
            AnalyticsScreenNameEnum.LOYALTY_CARD

    /**
     * Resolved against the loyaltyCardContainer view, so it is only usable while the fragment's
     * view exists.
     */
    private val binding by viewBinding(LoyaltyCardBinding::bind, ViewIds.loyaltyCardContainer)

    /**
     * With no data, the completion flag picks the state: not completed shows loading, and
     * completed shows the given error or a fallback CodedError. With data, content is shown even
     * when an error is present; the error only adds a warning toast.
     */
    override fun updateContents(data: LoyaltyProfileDto?, isCompleted: Boolean, error: Throwable?) {
        if (data == null) {
            contentView?.visibility = View.GONE
            if (isCompleted) {
                statefulViewHelper?.showError(error
                    ?: CodedError("Unexpected error: no item and request complete"))
            } else {
                statefulViewHelper?.showLoading()
            }
        } else {
            contentView?.visibility = View.VISIBLE
            statefulViewHelper?.showContent()
            // In case of profile load issue, show the error
            if (error != null) {
                // The toast appears only if the presenter has a profile context, and it puts that
                // context's latestFetchDate into the last-update message.
                requirePresenter().getProfileContext()?.let { profileContext ->
                    CBToast.showWarningText(requireContext(), formatString(requireContext(),
                        StringResources.loyaltyLastUpdateMessage,
                        profileContext.latestFetchDate.formatDate(requireContext())
                    ))
                }
            }
            // Example: with balance 120 and no tiers found, currentTierThreshold falls back to 120
            // and nextTierThreshold to 0.
            binding.cbLoyaltyProgressIndicatorView.setProgress(redeemableAmount = data.redeemableValue,
                cumulatedMonthlyAmount = data.balance,
                nextTierThreshold = data.findNextTier()?.threshold ?: 0, // Use next tier threshold or 0
                currentTierThreshold = data.findCurrentTier()?.threshold
                    ?: data.balance, // Use current tier threshold or current balance
                taxesAreIncluded = true
            )
            binding.cbCardCheckMark.isActivated = true
            // The link text is spread as the vararg of applyColorSpans, together with the accent
            // resource, when the reminder text is built.
            val transStr = arrayOf(binding.root.context.getString(StringResources.loyaltyCardReminderLink))
            val concatenatedStr = binding.root.context.getString(StringResources.loyaltyCardReminder)
            binding.cbCardReminder.text =
                SpannableStringBuilder(concatenatedStr).applyColorSpans(binding.root.context,
                    StringIds2.loyaltyAccent, *transStr)

            // The whole reminder container opens the offers link, not just the colored text.
            binding.cbCardReminderContainer.setOnClickListener {
                openLoyaltyDeeplink(it)
            }
            binding.cbBarcodeGeneratorView.setData(data.cardNumber)
            binding.cbCardNumber.text = data.cardNumber
            // If the active profile has no first name, null is passed to setTextOrHide.
            binding.cbCardUserName.setTextOrHide(userProfileManager.getActiveProfile().firstName()?.trim()?.toString())
            // Clearing first stops repeated updateContents calls from stacking duplicate program
            // rows.
            binding.cbCardPrograms.removeAllViews()
            data.programs.forEach { program ->
                val innerViewBinding = LoyaltyProgramItemBinding.inflate(LayoutInflater.from(binding.root.context), binding.cbCardPrograms, false)
                binding.cbCardPrograms.addView(innerViewBinding.root)
                // Each logo is fitted and center-cropped to its row's image view, with the accent
                // resource as a placeholder and no fade-in.
                Picasso.with(binding.root.context).load(program.imageUrl).fit().centerCrop().placeholder(StringIds2.loyaltyAccent).noFade().into(innerViewBinding.cbLoyaltyProgramLogo)
                innerViewBinding.cbLoyaltyProgramName.text = program.name
            }
            // The programs section is shown only when the profile has at least one program.
            binding.cbProgramsContainer.setVisibleIf(statement = {
                data.programs.isNotEmpty()
            })
        }
    }

    /**
     * Left empty; all rendering happens in updateContents.
     */
    override fun bindItem(item: LoyaltyProfileDto?) {
    }

    /**
     * On success, a toast is shown and then the save URL is built from the returned string. On
     * failure, a backend CodedError goes to handleError.
     */
    override fun onSaveToWalletResult(result: Result<String?>) {
        val success = result.isSuccess
        if (success) {
            CBToast.showSuccessRes(requireContext(), StringResources.loyaltyCardWalletSaved)
            Uri.parse("https://pay.google.com/gp/v/save/${result.getOrNull()}").let {
                // If starting the ACTION_VIEW intent throws, the error is logged and sent to
                // handleError. The success toast has already been shown by then.
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, it))
                } catch (e: Exception) {
                    val codedError = CodedError("Unexpected error: unable to start activity - ${e.message}")
                    Logger.log(codedError.toString())
                    handleError(codedError)
                }
            }
        } else if (!success) {
            handleError(CodedError("Unexpected error: unable to retrieve the card from backend"))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated, which reads bffExperienceManager.
        DranonorApplication.from(requireContext()).component.injectLoyaltyCardFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? SingleFragmentActivity)?.let { singleFragmentActivity ->
            singleFragmentActivity.setTitle(
                formatString(requireContext(), StringResources.loyaltyCardTitle, getString(StringResources.loyaltyProgramTitle))
            )
            // Applied only when the host is a SingleFragmentActivity; it sets the activity window
            // to full brightness.
            singleFragmentActivity.window?.attributes?.let { attrs ->
                attrs.screenBrightness = 1.0f
            }
        }

        // A null country passes a null currency symbol.
        binding.cbLoyaltyProgressIndicatorView.setCurrencySymbol(bffExperienceManager.country?.currencySymbol)
        binding.cbLoyaltyProgressIndicatorView.setOnClickListener {
            onBalanceArkClick(it)
        }

        // The listener is attached inside the block given to setVisibleIf, which is tied to the
        // loyaltyWallet flag.
        binding.cbLoyaltyAddToGooglePayButton.setVisibleIf(statement = {
            FeatureFlags.FlagValues.loyaltyWallet
        }, block = { button ->
            button.setOnClickListener {
                // The click is tracked before the presenter is asked; the outcome arrives through
                // onSaveToWalletResult.
                dranonorTracker.track(AnalyticsLoyaltyCardAddToWalletClickedEvent())
                requirePresenter().onAddToWalletRequested()
            }
        })
    }

    private fun onBalanceArkClick(view: View) {
        // The event carries this screen's analytics name before the rules link opens.
        dranonorTracker.track(AnalyticsLoyaltyBalanceArkClickedEvent(getAnalyticsScreenName()))
        LoyaltyRouter.LoyaltyLinks.rulesLink().navigate(view.context)
    }

    private fun openLoyaltyDeeplink(view: View) {
        LoyaltyRouter.LoyaltyLinks.offersAllLink(false).navigate(view.context)
    }
}
