/*
 * Launcher activity that tracks a pageview with the WEB screen name and the launching URL every
 * time it resumes. Its tracker is injected from the application component inside onCreateView,
 * before the superclass builds the view.
 */
package com.dranonor.android.core.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View

import javax.inject.Inject

import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager

import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum


class LauncherActivityCB : BaseLauncherActivity() {

    @Inject
    lateinit var dranonorTracker: AnalyticsManager

    private fun getScreenName() = AnalyticsScreenNameEnum.WEB

    /**
     * Activity.onCreateView can be called once for every inflated view, so the injection may
     * repeat; the tracker injected last is the one used.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        // Injection runs here, before super, so dranonorTracker is set before onResume reads it.
        DranonorApplication.from(context).component.injectLauncherActivity(this)
        return super.onCreateView(name, context, attrs)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this activity logs another pageview.
        dranonorTracker.trackEvent(AnalyticsEventFactory.pageviewEvent(this, getScreenName(), this.getLaunchingUrl().toString()))
    }
}
