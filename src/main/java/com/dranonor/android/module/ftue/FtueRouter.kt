/*
 * Turns first-run deep-link paths into intents, and builds links to those paths. Most annotated
 * methods go through buildIntent, which stores the FtueStep under "type" and targets FtueActivity
 * with CLEAR_TOP and SINGLE_TOP, so a running instance receives it in onNewIntent. Chat, email
 * validation and walkthrough target other hosts, and flush restarts the task. DeepLinkBuilders
 * makes RouteUrls on the same ftue/<value> paths, requiring sign-in for sign-in, sign-up and
 * forgot-password and allowing anonymous access to the rest.
 */
package com.dranonor.android.module.ftue

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.ftue.fragment.walkthrough.FtueWalkthroughFragment
import com.dranonor.android.module.shortcut.Shortcut
import com.dranonor.android.module.shortcut.ShortcutRouter
import com.dranonor.android.network.model.survey.SurveyContentType
import com.dranonor.android.network.model.survey.SurveyType
import com.dranonor.android.utils.deeplink.AnonymousPublicDeepLink
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.InternalUrl
import com.dranonor.android.utils.deeplink.RouteUrl
import app.zalnotix.emailvalidation.EmailValidationFragment
import util.normalize

object FtueRouter {
    /**
     * The signup, signin, forgotpassword and finalize paths carry AnonymousPublicDeepLink, while
     * every other path here carries InternalUrl.
     */
    @JvmStatic
    @AnonymousPublicDeepLink("/ftue/signup")
    fun intentForFtueSignup(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.SIGN_UP)
    }

    @JvmStatic
    @AnonymousPublicDeepLink("/ftue/signin")
    fun intentForFtueSignin(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.SIGN_IN)
    }

    @JvmStatic
    @AnonymousPublicDeepLink("/ftue/forgotpassword")
    fun intentForFtueForgotPassword(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.FORGOT_PASSWORD)
    }

    @JvmStatic
    @InternalUrl("/ftue/forgotpassword-confirmation")
    fun intentForFtueForgotPasswordConfirmation(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.FORGOT_PASSWORD_CONFIRMATION)
    }

    @JvmStatic
    @InternalUrl("/ftue/loyaltychoosecardtype")
    fun intentForFtueLoyaltyChooseCardType(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.LOYALTY_CHOOSE_CARD_TYPE)
    }

    @JvmStatic
    @AnonymousPublicDeepLink("/ftue/finalize")
    fun intentForFtueFinalizeAccount(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.FINALIZE_ACCOUNT)
    }

    @JvmStatic
    @InternalUrl("/ftue/chat")
    fun intentForFtueChat(ctx: Context, extras: Bundle): Intent {
        // This path does not reach FtueActivity: the extras gain FTUE chat survey keys, which
        // overwrite any caller values under those keys, and go to the survey shortcut.
        normalize(extras)
        extras.putString("survey-content-type", SurveyContentType.FTUE.value)
        extras.putString("survey-type", SurveyType.CHAT.value)
        return ShortcutRouter.createIntent(ctx, Shortcut.SURVEY, extras)
    }

    @JvmStatic
    @InternalUrl("/ftue/emailvalidation")
    fun intentForFtueEmailValidation(ctx: Context, extras: Bundle): Intent {
        // Hosted by SingleFragmentActivity without a toolbar; the fragment's args still record
        // EMAIL_VALIDATION under "type", and the same clear-top flags as buildIntent are set.
        normalize(extras)
        extras.putSerializable("type", FtueStep.EMAIL_VALIDATION)
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(EmailValidationFragment::class.java)
            .withToolbar(false)
            .withArgs(extras)
            .intent
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @JvmStatic
    @InternalUrl("/ftue/walkthrough")
    fun intentForFtueWalkThrough(ctx: Context, extras: Bundle): Intent {
        // Built like email validation, but this intent sets no launch flags.
        normalize(extras)
        extras.putSerializable("type", FtueStep.WALK_THROUGH)
        return SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(FtueWalkthroughFragment::class.java)
            .withToolbar(false)
            .withArgs(extras)
            .intent
    }

    @JvmStatic
    @InternalUrl("/ftue/welcome")
    fun intentForFtueWelcome(ctx: Context, extras: Bundle): Intent {
        return buildIntent(ctx, extras, FtueStep.WELCOME)
    }

    @JvmStatic
    @InternalUrl("/ftue/flush")
    fun intentToFlushAllScreenToWelcome(ctx: Context, extras: Bundle): Intent {
        // NEW_TASK with CLEAR_TASK discards the whole task, so a new FtueActivity starts with no
        // saved state and handles FLUSH in onCreate, where it falls through to
        // FtueFallbackFragment.
        normalize(extras)
        extras.putSerializable("type", FtueStep.FLUSH)
        return Intent(ctx, FtueActivity::class.java)
            .putExtras(extras)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    @JvmStatic
    @InternalUrl("/ftue/signinoauthcode")
    fun intentForSignInOAuth(context: Context, extras: Bundle): Intent {
        return buildIntent(context, extras, FtueStep.SIGN_IN_OAUTH_CODE)
    }

    /**
     * The step is written after normalize and so replaces any caller "type": extras holding
     * type=WELCOME passed to intentForFtueSignin still yield SIGN_IN.
     */
    private fun buildIntent(ctx: Context, extras: Bundle, stepEnum: FtueStep) : Intent {
        normalize(extras)
        extras.putSerializable("type", stepEnum)
        return Intent(ctx, FtueActivity::class.java)
            .putExtras(extras)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }

    object DeepLinkBuilders {
        /**
         * SIGN_UP, SIGN_IN and FORGOT_PASSWORD require sign-in, as their dedicated builders below
         * do; stepLink(WELCOME, null) allows anonymous access on ftue/welcome and passes the null
         * email to param.
         */
        fun stepLink(step: FtueStep, email: String?): RouteUrl {
            return DeepLinkBuilder()
                .apply {
                    when (step) {
                        FtueStep.SIGN_UP,
                        FtueStep.SIGN_IN,
                        FtueStep.FORGOT_PASSWORD -> requireSignIn()

                        else -> allowAnonymous()
                    }
                }
                .path("ftue/%s", step.value)
                .param("email", email)
                .build()
        }

        /**
         * Unlike the other builders, this one sets two hosts and calls neither allowAnonymous nor
         * requireSignIn; its path formats to mk/oauth_callback.
         */
        fun oauthCallbackLink(): RouteUrl {
            return DeepLinkBuilder()
                .hosts("app.android.example", "app.ca.example")
                .path("%s/oauth_callback", "mk")
                .build()
        }

        fun emailValidationLink(): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.EMAIL_VALIDATION.value)
                .build()
        }

        fun forgotPasswordLink(email: String?): RouteUrl {
            return DeepLinkBuilder()
                .requireSignIn()
                .path("ftue/%s", FtueStep.FORGOT_PASSWORD.value)
                .param("email", email)
                .build()
        }

        fun loyaltyChooseCardTypeLink(): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.LOYALTY_CHOOSE_CARD_TYPE.value)
                .build()
        }

        /**
         * The parameter is named auth_code, the key FtueActivity.handleIntent checks before
         * anything else to override the step.
         */
        fun signInOAuthCodeLink(code: String): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.SIGN_IN_OAUTH_CODE.value)
                .param("auth_code", code)
                .build()

        }

        /**
         * This link is anonymous, while forgotPasswordLink requires sign-in.
         */
        fun forgotPasswordConfirmationLink(email: String?): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.FORGOT_PASSWORD_CONFIRMATION.value)
                .param("email", email)
                .build()
        }

        fun signInLink(email: String?): RouteUrl {
            return DeepLinkBuilder()
                .requireSignIn()
                .path("ftue/%s", FtueStep.SIGN_IN.value)
                .param("email", email)
                .build()
        }

        fun signUpLink(email: String?): RouteUrl {
            return DeepLinkBuilder()
                .requireSignIn()
                .path("ftue/%s", FtueStep.SIGN_UP.value)
                .param("email", email)
                .build()
        }

        fun walkThroughLink(): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.WALK_THROUGH.value)
                .build()
        }

        fun welcomeLink(): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.WELCOME.value)
                .build()
        }

        /**
         * Targets the flush path declared by intentToFlushAllScreenToWelcome, which clears the
         * task.
         */
        fun flushLink(): RouteUrl {
            return DeepLinkBuilder()
                .allowAnonymous()
                .path("ftue/%s", FtueStep.FLUSH.value)
                .build()
        }
    }
}
