/*
 * Confirmation screen shown after a password reset request. It displays the email it was created
 * with, and its sign-in button tracks an event and asks the hosting FtueActivity to route to
 * sign-in with that email. newInstance stores the email in the arguments under a key built by
 * qualifiedKey, and onViewCreated reads it back under the same key. The host must be an
 * FtueActivity, because both onViewCreated and the click handler cast the activity to it.
 */
package app.zalnotix.password

import android.os.Bundle
import android.view.View
import app.activity.BannerFragment
import app.util2.qualifiedKey
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsResetpasswordConfirmDoneClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.databinding.FragmentFtueForgotPasswordConfirmationBinding
import com.dranonor.android.module.ftue.FtueActivity

internal class FtueForgotPasswordConfirmationFragment : BannerFragment(ResourceIds.fragment_ftue_forgot_password_confirmation) {

    private val viewBinding: FragmentFtueForgotPasswordConfirmationBinding by viewBinding(ConfirmationBindingAdapter.BINDER, ViewIds.forgot_password_confirmation_root)
    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.RESET_PASSWORD_CONFIRMATION

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(StringResources.forgot_password_confirmation_title)
        val ftueActivity = activity as FtueActivity
        val email = arguments?.getString(emailArgKey)
        ftueActivity.showAppBar()
        viewBinding.cbEmail.text = email
        viewBinding.cbSignIn.setOnClickListener(this::handleSignInClick)
    }

    private fun handleSignInClick(view: View) {
        onSignInClick()
    }

    private fun onSignInClick() {
        dranonorTracker.track(
            AnalyticsResetpasswordConfirmDoneClickedEvent(),
        )
        (activity as FtueActivity).routeToSignIn(viewBinding.cbEmail.text.toString())
    }

    /**
     * Turns the inflated root view into the generated binding. The single shared instance is the
     * binder that viewBinding receives.
     */
    private class ConfirmationBindingAdapter : (View) -> FragmentFtueForgotPasswordConfirmationBinding {
        override fun invoke(view: View): FragmentFtueForgotPasswordConfirmationBinding {
            return FragmentFtueForgotPasswordConfirmationBinding.bind(view)
        }

        companion object {
            val BINDER = ConfirmationBindingAdapter()
        }
    }

    companion object Factory {
        private val emailArgKey = FtueForgotPasswordConfirmationFragment::class.java.qualifiedKey("EMAIL")

        fun newInstance(email: String?): FtueForgotPasswordConfirmationFragment {
            val fragment = FtueForgotPasswordConfirmationFragment()
            val bundle = Bundle()
            bundle.putString(emailArgKey, email)
            fragment.arguments = bundle
            return fragment
        }
    }
}
