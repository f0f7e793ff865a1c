package com.dranonor.android.module.ftue.fragment.signin.oauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.utils.deeplink.PublicDeepLink
import ixsator.IxsaTorFragment

object OAuthRouter {
    @JvmStatic
    @PublicDeepLink("/code-verification")
    fun intentCodeVerificationForShortcut(ctx: Context, email: String?): Intent {
        val bundle = Bundle()
        bundle.putString(IxsaTorFragment.userEmailKey, email)

        return SingleFragmentActivity.IntentBuilder(ctx)
            .withFragment(IxsaTorFragment::class.java)
            .withArgs(bundle)
            .intent
    }
}
