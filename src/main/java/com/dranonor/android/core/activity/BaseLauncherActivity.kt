package com.dranonor.android.core.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent

/**
 * Opens the URL it is started with (the intent's data) in the browser as a Custom Tab; when the
 * user comes back from the browser, it closes.
 */
open class BaseLauncherActivity : AppCompatActivity() {

    fun getLaunchingUrl(): Uri? = intent?.data

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            getLaunchingUrl()?.let { CustomTabsIntent.Builder().build().launchUrl(this, it) } ?: finish()
        }
    }

    override fun onRestart() {
        super.onRestart()
        finish()
    }
}
