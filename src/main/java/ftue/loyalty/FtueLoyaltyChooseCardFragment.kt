/*
 * Loyalty card-type screen in the onboarding flow, with three actions that are each tracked before
 * acting. Scanning opens a modal activity hosting ScanCardFragment for a result. On success, the
 * result intent's step and bundle, stored under the companion keys, are used to deep-link to that
 * step. The no-card action navigates to sign-up and shows a toast, while the sign-in link routes
 * through the hosting FtueActivity. The result launcher is registered during attach so it exists
 * before any scan tap.
 */
package ftue.loyalty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import app.activity.BannerFragment
import app.ui.forms.setClickableText
import app.util2.applyBoldStyle
import app.util2.qualifiedKey
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsLoyaltyChooseCardNoCardClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyChooseCardPhysicalClickedEvent
import com.dranonor.android.analytics.AnalyticsLoyaltyChooseCardSigninClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.databinding.FragmentFtueLoyaltyChooseCardTypeBinding
import com.dranonor.android.module.ftue.FtueActivity
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.module.ftue.FtueStep
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

class FtueLoyaltyChooseCardFragment : BannerFragment(ResourceIds.U1) {

    private val binding: FragmentFtueLoyaltyChooseCardTypeBinding by viewBinding(FragmentFtueLoyaltyChooseCardTypeBinding::bind, ViewIds.p9)

    override fun getAnalyticsScreenName() = AnalyticsScreenNameEnum.LOYALTY_CHOOSE_CARD_TYPE

    private lateinit var activityResultLauncherScanner: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs before the view is created, so it is complete before any click handler
        // can run.
        DranonorApplication.from(context).component.injectFragment(this)

        // registerForActivityResult must be called before the fragment is started, and onAttach
        // meets that requirement.
        activityResultLauncherScanner = registerForActivityResult(StartActivityForResult()) { result ->
            onScanResult(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        (activity as FtueActivity).apply {
            setTitle("")
            hideAppBar()
        }

        // Only the text of m8 inside the l8 subtitle is bolded.
        binding.cbSubtitle.text = SpannableStringBuilder(requireContext().getString(StringResources.l8))
            .applyBoldStyle(requireContext(), requireContext().getString(StringResources.m8))

        binding.cbRegister.setOnClickListener { onScanClick(it) }

        binding.cbCreate.setOnClickListener { onNoCardClick(it) }

        binding.cbSignIn.setClickableText {
            dranonorTracker.trackEvent(AnalyticsLoyaltyChooseCardSigninClickedEvent())
            (activity as FtueActivity).routeToSignIn(null)
        }
    }

    /**
     * The deprecated untyped getSerializableExtra is still needed below API 33, and the warning is
     * suppressed for that branch.
     */
    @Suppress("DEPRECATION")
    private fun onScanResult(action: ActivityResult) {
        // Cancelled or other non-OK results are ignored, and no navigation happens.
        if (action.resultCode == Activity.RESULT_OK) {
            val intent = action.data
            val target = intent?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializableExtra(targetKey, FtueStep::class.java)
                } else {
                    it.getSerializableExtra(targetKey) as? FtueStep
                }
            } as? FtueStep
            // The bundle may be null, and it is passed on to the deep link as is.
            val args = intent?.getBundleExtra(bundleKey)

            target?.let {
                FtueRouter.DeepLinkBuilders.stepLink(target, null).navigateWithArgs(requireContext(), args)
            }
        }
    }

    private fun onScanClick(v: View) {
        dranonorTracker.trackEvent(AnalyticsLoyaltyChooseCardPhysicalClickedEvent())

        // The scan activity is built to allow anonymous users and to open as a modal with a
        // toolbar.
        activityResultLauncherScanner.launch(
            SingleFragmentActivity.IntentBuilder(requireContext())
            .withFragment(ScanCardFragment::class.java)
            .allowAnonymous()
            .withToolbar(true)
            .withModal(true)
            .intent)
    }

    private fun onNoCardClick(v: View) {
        dranonorTracker.trackEvent(AnalyticsLoyaltyChooseCardNoCardClickedEvent())
        FtueRouter.DeepLinkBuilders.signUpLink(null).navigate(requireContext())

        // The toast is shown after sign-up navigation has been requested.
        showResToast(StringResources.ig)
    }

    companion object {
        /**
         * Both keys are qualified by this class, and the scan result intent must use them for
         * onScanResult to find its extras.
         */
        val bundleKey = FtueLoyaltyChooseCardFragment::class.java.qualifiedKey("BUNDLE")
        val targetKey = FtueLoyaltyChooseCardFragment::class.java.qualifiedKey("TARGET")

        fun newInstance() = FtueLoyaltyChooseCardFragment()
    }

}
