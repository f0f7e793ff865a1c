/*
 * Click handler for the wrong-account link. It opens the sign-in deep link, passing null, from the
 * clicked view's context.
 */
package com.dranonor.android.module.ftue.fragment.finalizeaccount

import android.view.View
import com.dranonor.android.module.ftue.FtueRouter

internal val WrongAccountClickHandler: (View) -> Unit = { view ->
    FtueRouter.DeepLinkBuilders.signInLink(null)
            .navigate(view.context)
}
