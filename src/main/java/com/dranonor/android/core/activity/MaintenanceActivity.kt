/*
 * Hosts a maintenance web page and responds to status updates. While maintenance stays enabled, it
 * reloads the page only when the status changes. When maintenance is disabled, it tracks the
 * change, finishes, and opens the home deep link. On dismiss it sets the title and loads the url
 * extra.
 */
package com.dranonor.android.core.activity

import android.content.Intent
import android.os.Bundle

import app.activity.BaseActivity
import app.banner.FeatureState
import databinding.MaintenanceBinding

import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsMaintenanceModeChangedEvent
import com.dranonor.android.module.common.RootRouter

import html.content.Dismissible
import html.content.WebViewFragment

class MaintenanceActivity : BaseActivity(), Dismissible {

    /**
     * Last maintenance status seen; the page is reloaded only when a different one arrives.
     */
    private var lastStatus: FeatureState.Enabled? = null

    /**
     * The same web fragment is shown in onCreate and reused for every reload.
     */
    private var messenger = WebViewFragment(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        push(messenger)
    }

    /**
     * Returns null when there is no intent or no url extra; dismiss then sets only the title.
     */
    private fun getUrlFromIntent(intent: Intent?): String? = intent?.getStringExtra("url")

    override fun onMaintenanceStatusChanged(status: FeatureState) {
        if (status is FeatureState.Enabled) {
            // Loads only when an earlier status exists and differs. A first Enabled status with
            // lastStatus null is just stored, unless onMaintenanceStatusHandled set one first.
            if (this.lastStatus?.let { it != status } == true)
                messenger.loadUrl(status.url)
            this.lastStatus = status
        } else if (status is FeatureState.Disabled) {
            dranonorTracker.trackEvent(AnalyticsMaintenanceModeChangedEvent(null, false))
            finish()
            RootRouter.DeepLinks.homeLink().launch(this)
        }
    }

    /**
     * Records a status as already shown, so a later identical status causes no reload.
     */
    override fun onMaintenanceStatusHandled(status: FeatureState.Enabled) {
        lastStatus = status
    }

    override fun dismiss() {
        messenger.setTitleRes(StringResources.maintenanceTitle)
        getUrlFromIntent(intent)?.let {
            messenger.loadUrl(it)
        }
    }
}
