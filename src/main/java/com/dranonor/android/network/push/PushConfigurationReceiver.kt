/*
 * Refreshes the push registration when the device locale or time zone changes or a package is
 * replaced. The request runs on the io scheduler, and errors are only logged.
 */
package com.dranonor.android.network.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dranonor.android.DranonorApplication
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.createOrUpdatePushRegistrationIfNeeded
import app.util2.Logger
import javax.inject.Inject
import io.reactivex.schedulers.Schedulers

class PushConfigurationReceiver : BroadcastReceiver() {
    @Inject
    lateinit var lmsProvider : LMSProvider

    /**
     * Returns true for every action other than the three listed, including null.
     */
    private fun isIgnoredAction(actionName: String?): Boolean {
        return Intent.ACTION_LOCALE_CHANGED != actionName &&
                Intent.ACTION_TIMEZONE_CHANGED != actionName &&
                Intent.ACTION_PACKAGE_REPLACED != actionName
    }

    private fun logError(e: Throwable) {
        Logger.error(e)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (isIgnoredAction(intent.action)) {
            return
        }

        // Injection happens only after the action passes the filter, and it must come before
        // lmsProvider is used below.
        DranonorApplication.from(context)
                .component
                .injectPushConfigurationReceiver(this)

        lmsProvider.createOrUpdatePushRegistrationIfNeeded(true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({ },
                        { e -> logError(e) })
    }
}
