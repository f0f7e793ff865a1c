/*
 * Broadcast receiver for DeepLinkDispatch results: it logs each failed dispatch with its URI and
 * error message and shows the user a link-error warning toast.
 */
package com.dranonor.android.utils.deeplink

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dranonor.android.R
import com.dranonor.android.utils.ui.CBToast
import app.util2.Logger

class DeepLinkErrorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // A missing success extra counts as failure, so such broadcasts also raise the toast.
        if (!intent.getBooleanExtra(
                "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL",
                false
            )
        ) {
            val uri = intent.getStringExtra(
                "com.airbnb.deeplinkdispatch.EXTRA_URI"
            )
            val errorMessage = intent.getStringExtra("com.airbnb.deeplinkdispatch.EXTRA_ERROR_MESSAGE")
            Logger.w("Error deep linking: %s with error message %s", uri, errorMessage)
            CBToast.showWarningRes(context, R.string.link_error)
        }
    }

}
