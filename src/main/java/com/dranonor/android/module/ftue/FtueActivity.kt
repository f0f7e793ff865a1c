/*
 * Hosts the first-run flow by turning each intent's "type" step into a fragment, or by starting
 * LauncherActivityCB when sign-in needs MFA. An "auth_code" extra overrides the named step and
 * shows the OAuth callback screen, using the verifier held by OAuthViewModel. The first intent is
 * handled in onCreate with no back-stack entry. Later intents arrive through onNewIntent and are
 * stacked. The routeTo methods navigate through FtueRouter links, and showAppBar and hideAppBar
 * slide the app bar.
 */
package com.dranonor.android.module.ftue

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.activity.BaseActivity
import binding.ActivityFtueBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.core.activity.LauncherActivityCB
import com.dranonor.android.module.common.LaunchRouter
import com.dranonor.android.module.ftue.fragment.finalizeaccount.FtueFinalizeAccountFragment
import com.dranonor.android.network.model.user.UserId
import app.config.FeatureFlags
import javax.inject.Inject
import ftue.loyalty.FtueLoyaltyChooseCardFragment
import ftue.loyalty.FtueLoyaltyEnterCardFragment
import auth.oauth.OAuthCallbackFragment
import auth.oauth.OAuthViewModel
import auth.oauth.OAuthViewModelFactory
import app.zalnotix.password.FtueForgotPasswordConfirmationFragment
import app.zalnotix.password.ResetPasswordFragment
import app.banner.EnvironmentProvider
import app.banner.ExperienceRepository
import ftue.signin.SignInFragment
import app.signup.SignupFragment

open class FtueActivity : BaseActivity() {

    @Inject
    lateinit var rootRouterAppLauncher: LaunchRouter
    /**
     * Both are injected in onCreate and passed to the view model factory, so the view model must
     * not be read before injection.
     */
    @Inject lateinit var bffExperienceManager: ExperienceRepository
    @Inject lateinit var apiEnvironmentRepository: EnvironmentProvider

    private lateinit var viewBinding: ActivityFtueBinding

    /**
     * Created lazily on first access, which happens in handleIntent or a routeTo method, after
     * onCreate has injected the factory's repositories.
     */
    private val viewModel: OAuthViewModel by viewModels {
        OAuthViewModelFactory(
            bffExperienceManager,
            apiEnvironmentRepository
        )
    }

    /**
     * Resets the view model before asking it for the login URL, then starts LauncherActivityCB
     * with that URL as data; handleIntent calls this for SIGN_IN when MFA is on.
     */
    private fun openLauncher() {
        viewModel.reset()
        startActivity(Intent(this, LauncherActivityCB::class.java).setData(viewModel.getLoginUrl(this)))
    }

    /**
     * Reads the loyalty flag from com.dranonor.android.FeatureFlags.FlagValues, not the imported
     * app.config.FeatureFlags; when it is true, routeToSignUp opens the card-type choice instead
     * of sign-up.
     */
    private fun isSignedIn(): Boolean = com.dranonor.android.FeatureFlags.FlagValues.loyalty


    /**
     * Only FtueLoyaltyEnterCardFragment receives the origin; any other fragment in the container,
     * or none, gets nothing beyond the base call.
     */
    override fun onBackNavigated(origin: AnalyticsOriginEnum) {
        super.onBackNavigated(origin)
        when (val fragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer)) {
            is FtueLoyaltyEnterCardFragment ->
                // Pass analytics origin to the card fragment.
                fragment.onAnalyticsOrigin(origin)
        }
    }

    /**
     * Does nothing without an action bar or while it is showing. A translation of 0 means the bar
     * sits in place, so it first moves 200 px up to give the slide a start; an offset left by
     * hideAppBar, such as -height, is animated from as is.
     */
    fun showAppBar() {
        if (supportActionBar != null
                    && supportActionBar?.isShowing == false) {
            supportActionBar?.show()
            if (viewBinding.appBarLayout.translationY == 0F)
                viewBinding.appBarLayout.translationY = -200F
            viewBinding.appBarLayout.animate()
                .translationY(0F)
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .start()

        }
    }

    /**
     * Resets the bar to 0 and slides it up by its own height, e.g. 0 to -56 for a 56 px bar; the
     * action bar is hidden only in the end action, so it stays visible while sliding.
     */
    fun hideAppBar() {
        if (supportActionBar != null
                    && supportActionBar?.isShowing == true) {
            viewBinding.appBarLayout.translationY = 0F
            viewBinding.appBarLayout.animate()
                .translationY(-viewBinding.appBarLayout.height.toFloat())
                .setDuration(resources.getInteger(android.R.integer.config_mediumAnimTime).toLong())
                .withEndAction { supportActionBar?.hide() }
                .start()
        }
    }

    /**
     * With addToBackStack, the three-argument push gets the fragment's simple class name and null;
     * otherwise the one-argument push is used.
     */
    private fun showFragment(fragment: Fragment, addToBackStack: Boolean) {
        if (addToBackStack) {
            push(fragment, fragment.javaClass.simpleName, null)
        }
        else {
            push(fragment)
        }
    }

    private fun handleIntent(intent: Intent, addToBackStack: Boolean) {
        // API 33 and up use the typed lookup, older releases the untyped one with a safe cast; a
        // missing or wrongly typed "type" falls back to WELCOME.
        val step = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("type", FtueStep::class.java)
        } else {
            intent.getSerializableExtra("type") as? FtueStep
        } ?: FtueStep.WELCOME

        val email = intent.getStringExtra("email")
        // The same split applies to the metadata, which is null when the extra is missing or is
        // not a HashMap.
        val userMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("user-metadata", HashMap::class.java)
        } else {
            intent.getSerializableExtra("user-metadata") as? HashMap<*, *>
        }

        val oauthCode = intent.getStringExtra("auth_code")
        // An auth code wins over any named step: an intent with type SIGN_UP and auth_code set
        // still shows the OAuth callback screen.
        val finalStep = if (oauthCode != null) {
            FtueStep.SIGN_IN_OAUTH_CODE
        } else {
            step
        }

        when (finalStep) {
            FtueStep.SIGN_IN -> {
                if (!FeatureFlags.isMfaEnabled(applicationContext)) {
                    showFragment(SignInFragment.newInstance(email), addToBackStack)
                } else {
                    openLauncher()
                }
            }

            FtueStep.SIGN_UP -> {
                showFragment(SignupFragment.newInstance(email, userMetadata), addToBackStack)
            }

            FtueStep.FORGOT_PASSWORD -> {
                showFragment(ResetPasswordFragment.newInstance(email), addToBackStack)
            }

            FtueStep.FINALIZE_ACCOUNT -> {
                // Both values are read straight from this intent and may be null.
                val emailMeow = intent.getStringExtra("email")
                val invitationToken = intent.getStringExtra("invitationToken")
                showFragment(FtueFinalizeAccountFragment.newInstance(emailMeow, invitationToken), addToBackStack)
            }

            FtueStep.FORGOT_PASSWORD_CONFIRMATION -> {
                showFragment(FtueForgotPasswordConfirmationFragment.newInstance(email), addToBackStack)
            }

            FtueStep.LOYALTY_CHOOSE_CARD_TYPE -> {
                showFragment(FtueLoyaltyChooseCardFragment.newInstance(), addToBackStack)
            }

            FtueStep.SIGN_IN_OAUTH_CODE -> {
                // The verifier comes from the same view model that openLauncher and
                // routeToLauncherWithUser reset before building their URLs.
                showFragment(
                    OAuthCallbackFragment.newInstance(oauthCode, viewModel.getCodeVerifier()),
                    addToBackStack,
                )
            }

            else -> {
                // Reached by WELCOME, which is also the default, and by FLUSH, CHAT,
                // EMAIL_VALIDATION and WALK_THROUGH; this push ignores addToBackStack.
                push(FtueFallbackFragment())
            }
        }
    }


    /**
     * Each link-based routeTo method builds a RouteUrl on an ftue/<step value> path, the same
     * paths FtueRouter's annotated methods declare, and navigates from this activity.
     */
    fun routeToSignIn(email: String?) {
        FtueRouter.DeepLinkBuilders.signInLink(email).navigate(this)
    }

    fun routeToSignUp(email: String?) {
        if (isSignedIn()) {
            FtueRouter.DeepLinkBuilders.loyaltyChooseCardTypeLink().navigate(this)
        } else {
            FtueRouter.DeepLinkBuilders.signUpLink(email).navigate(this)
        }
    }

    fun routeToForgotPassword(email: String?) {
        FtueRouter.DeepLinkBuilders.forgotPasswordLink(email).navigate(this)
    }

    fun routeToForgotPasswordConfirmation(email: String?) {
        FtueRouter.DeepLinkBuilders.forgotPasswordConfirmationLink(email).navigate(this)
    }

    fun routeToWelcome() {
        FtueRouter.DeepLinkBuilders.welcomeLink().navigate(this)
    }

    /**
     * Works like openLauncher, except that the launcher gets an authorization URI built for this
     * user.
     */
    fun routeToLauncherWithUser(userId: UserId) {
        viewModel.reset()
        val uri = viewModel.getAuthorizationUri(applicationContext, userId)
        startActivity(Intent(this, LauncherActivityCB::class.java).setData(uri))
    }

    fun routeToRootLauncher() {
        rootRouterAppLauncher.resolveStartupLink().navigate(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come after super.onCreate and before handleIntent, whose steps may touch
        // the view model built from injected fields.
        DranonorApplication.from(this).component.injectFtueActivity(this)

        this.viewBinding = ActivityFtueBinding.inflate(layoutInflater)

        setContentView(viewBinding.root)
        setupToolbar()
        supportActionBar?.hide()

        // On recreation the fragment manager restores the screens, so the intent is handled only
        // on a fresh start, and that first screen is not stacked.
        if (savedInstanceState == null) {
            handleIntent(intent, false)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The count is read after super, so it already reflects the popped entry: going back from
        // the only stacked screen gives 0.
        if (supportFragmentManager.backStackEntryCount == 0) {
            // Notify 'back button pressed' when leaving the last screen.
            onBackNavigated(AnalyticsOriginEnum.BACK_BUTTON)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Reused instances, reached through the CLEAR_TOP and SINGLE_TOP flags FtueRouter sets,
        // stack each new step so back returns to the previous one.
        handleIntent(intent, true)
    }
}
