package com.dranonor.android.module.ftue.fragment.signin.oauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.utils.deeplink.PublicDeepLink
import ixsator.IxsaTorFragment

object OAuthRouter {
    /** The code-verification link: the deep-link delegate calls its routes with the link's extras (its email, if it names one). */
    @JvmStatic
    @PublicDeepLink("/code-verification")
    fun intentCodeVerification(ctx: Context, extras: Bundle): Intent = intentCodeVerificationForShortcut(ctx, extras.getString("email"))

    @JvmStatic
    fun intentCodeVerificationForShortcut(ctx: Context, email: String?): Intent {
        val bundle = Bundle()
        bundle.putString(IxsaTorFragment.userEmailKey, email)

        return SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(IxsaTorFragment::class.java)
            .withArgs(bundle)
            .intent
    }
}
