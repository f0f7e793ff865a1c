/*
 * Runs the email check step of the first-run flow. It tells the user which address was mailed,
 * offers links to resend the mail or switch accounts, and has a Next button that leads to the
 * walkthrough. Injected fields feed setupViews, which builds text spans whose clicks call the
 * presenter. The presenter reports back through showAccountState, which refreshes Next, leaves for
 * the startup screen once the account is validated, or shows an error dialog.
 */
package app.zalnotix.emailvalidation

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsEventFactory
import app.banner.UserProfileManager
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.forms.createLinkStyle
import app.util2.applyBoldStyle
import app.util2.applyClickSpans
import app.util2.formatString
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.setStatusBarColor
import app.ui.binding.FragmentFtueEmailValidationBinding
import com.dranonor.android.module.common.LaunchRouter
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.module.ftue.fragment.emailvalidation.FtueEmailValidationPresenterImpl
import com.dranonor.android.module.ftue.fragment.walkthrough.WalkthroughPreferences
import com.dranonor.android.network.model.user.UserProfileAccountState
import javax.inject.Inject

@PresenterBinding(presenter = FtueEmailValidationPresenterImpl::class)
class EmailValidationFragment :
    PresenterFragment<EmailValidationView, EmailValidationPresenter>(ResourceIds.Q1),
    EmailValidationView {

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var rootRouterAppLauncher: LaunchRouter

    @Inject
    lateinit var sharedPreferences: WalkthroughPreferences

    /**
     * The binding is tied to this root view id, so it can only be read after the view exists, from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentFtueEmailValidationBinding::bind, ViewIds.n9)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here, before onViewCreated, so the injected managers are set by the time
        // setupViews reads them.
        DranonorApplication.from(requireContext())
            .component.injectFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    private fun setupViews() {
        requireActivity().setStatusBarColor(
            ContextCompat.getColor(requireContext(), StringIds2.stringLowerK0)
        )

        // A missing profile or email gives an empty address instead of a crash, and that text is
        // both formatted in and bolded.
        val email = userProfileManager.getActiveProfile()?.identifiers?.email.orEmpty()
        val emailMessage = formatString(requireContext(), StringResources.b4, email)
        binding.cbSubtitle.text = SpannableStringBuilder(emailMessage).applyBoldStyle(requireContext(), email)

            // Next is set up first, so it has the right state even before the presenter reports
            // anything.
            updateNextButton()

            // Only the resend word is bold and clickable, and tapping it asks the presenter to
            // send the mail again.
            val resendToken = requireContext().getString(StringResources.Y3)
            val resendMessage = requireContext().getString(StringResources.X3)
            binding.cbResendEmail.text = SpannableStringBuilder(resendMessage)
                .applyBoldStyle(requireContext(), resendToken)
                .applyClickSpans(
                    textView = binding.cbResendEmail,
                    linkStyle = createLinkStyle(requireContext()),
                    onClick = { requirePresenter().resendEmail() },
                    links = *arrayOf(resendToken)
                )
            // The change-email link is always hidden, and the change-account link below is shown
            // instead.
            binding.cbChangeEmail.visibility = View.GONE

            val changeToken = requireContext().getString(StringResources.T3)
            // The active profile is read again here rather than reusing the email value from
            // above.
            val changeMessage = formatString(requireContext(), StringResources.S3, userProfileManager.getActiveProfile()?.identifiers?.email.orEmpty())
            binding.cbChangeAccount.text = SpannableStringBuilder(changeMessage)
                .applyBoldStyle(requireContext(), changeToken)
                .applyClickSpans(
                    textView = binding.cbChangeAccount,
                    linkStyle = createLinkStyle(requireContext()),
                    onClick = { requirePresenter().changeAccount() },
                    links = *arrayOf(changeToken)
                )
        }

    private fun updateNextButton() {
        // Next stays enabled only until the walkthrough is finished. A disabled button keeps any
        // listener it had, but it gets no clicks.
        val nextEnabled = !sharedPreferences.isWalkthroughCompleted
        binding.cbNext.isEnabled = nextEnabled
        if (nextEnabled) {
            // The listener is set again on each call, which replaces the old one rather than
            // adding another.
            binding.cbNext.setOnClickListener(::onNextClicked)
        }
    }

    private fun onNextClicked(view: View) {
        FtueRouter.DeepLinkBuilders.walkThroughLink().navigate(requireContext())
    }

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.EMAIL_VALIDATION

    override fun showAccountState(state: UserProfileAccountState) {
        when (state) {
            // The account is still unconfirmed, so Next is only refreshed.
            UserProfileAccountState.NOT_VALIDATED -> updateNextButton()
            UserProfileAccountState.VALIDATED -> {
                // The startup screen is opened first, then the current task's stack is finished,
                // so the user does not come back to this step. Finishing is not instant, so the
                // activity stays usable for the toast and the tracking call that follow.
                rootRouterAppLauncher.resolveStartupLink().navigate(requireContext())
                requireActivity().finishAffinity()
                showResToast(StringResources.fg)
                dranonorTracker.track(AnalyticsEventFactory.accountVerifiedEvent())
            }
            UserProfileAccountState.IN_ERROR -> {
                // On error the button is refreshed before the dialog shows, so the screen stays
                // usable once the dialog closes.
                updateNextButton()
                showInfoDialog(
                    StringResources.V3,
                    StringResources.U3
                )
            }
            else -> Unit
        }
    }
}
