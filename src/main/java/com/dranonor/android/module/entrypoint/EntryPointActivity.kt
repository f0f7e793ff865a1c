/*
 * Launch activity that shows the splash icon while its presenter runs the startup checks, then
 * routes once the presenter calls proceed. A progress indicator appears only if the screen stays
 * resumed for 2000 ms. proceed records font scale and screen size, picks home, a pending public
 * link or the welcome flow, and always finishes the activity.
 */
package com.dranonor.android.module.entrypoint

import app.activity.RuntimeMarker
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.banner.ExperienceRepository
import com.airbnb.deeplinkdispatch.DeepLinkHandler
import com.dranonor.android.AnimResources
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsDeviceAndroidFontSizeUserProperty
import com.dranonor.android.analytics.AnalyticsDeviceAndroidScreenSizeUserProperty
import com.dranonor.android.module.common.LaunchRouter
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.utils.deeplink.DranonorPublicDeepLinkManager
import com.dranonor.android.utils.deeplink.DeepLinkRegistryModule
import javax.inject.Inject
import app.mvp.PresenterActivity
import app.mvp.PresenterBinding
import ui.EntryPointBinding
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Launch screen that routes to the home screen, a pending deep link or the welcome flow.
 */
@PresenterBinding(EntryPointPresenterImpl::class)
@RuntimeMarker
@DeepLinkHandler(DeepLinkRegistryModule::class)
class EntryPointActivity : PresenterActivity<EntryPointView, Any>(), EntryPointView {

    /**
     * Assigned in onCreate; showProgress and the icon animation need it set first.
     */
    private lateinit var binding: EntryPointBinding

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Posted in onResume and removed in onPause, so the indicator only appears while the screen
     * stays in the foreground.
     */
    private val showProgressTask = Runnable { showProgress() }

    @Inject
    lateinit var bffExperienceManager: ExperienceRepository

    @Inject
    lateinit var rootRouterAppLauncher: LaunchRouter

    @Inject
    lateinit var dranonorPublicDeepLinkManager: DranonorPublicDeepLinkManager

    private fun showProgress() {
        binding.cbProgress.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to finish before proceed runs, because proceed reads the injected
        // launcher, experience repository and deep link manager.
        DranonorApplication.from(this).component.injectEntryPointActivity(this)
        installSplashScreen()

        binding = EntryPointBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The icon starts fully transparent and fades to opaque over the system short animation
        // time, using an ease-in-out curve.
        binding.cbSplashscreenIcon.alpha = 0f
        val shortAnimTime = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        binding.cbSplashscreenIcon.animate().alpha(1f).setInterpolator(FastOutSlowInInterpolator()).duration = shortAnimTime

        dranonorTracker.onEntryPointCreated(this@EntryPointActivity)
    }

    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(showProgressTask)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reposts the task, so the 2000 ms wait starts again after the app returns to
        // the foreground.
        mainHandler.postDelayed(showProgressTask, 2000)
    }

    override fun proceed() {
        val latestConfig = applicationContext.resources.configuration
        val currentFontScale = latestConfig.fontScale
        val currentScreenSize = latestConfig.getLayoutSizeName()
        dranonorTracker.updateUserProperty(AnalyticsDeviceAndroidFontSizeUserProperty(currentFontScale))
        dranonorTracker.updateUserProperty(AnalyticsDeviceAndroidScreenSizeUserProperty(currentScreenSize))

        val isLoggedIn = userProfileManager.isSignedIn()
        // The home route is taken only when the user is signed in and an experience has been
        // loaded.
        if (isLoggedIn && bffExperienceManager.experience != null) {
            val homeLink = rootRouterAppLauncher.resolveStartupLink()
            val rootLink = RootRouter.DeepLinks.homeLink()
            // As task root the app always navigates; otherwise it navigates only when the startup
            // link differs from the home link. For example, if the activity is opened on top of an
            // existing task and the startup link equals home, it simply finishes and the existing
            // task shows again.
            val isDeepLink = isTaskRoot || (homeLink.url != rootLink.url)
            if (isDeepLink) {
                homeLink.navigate(this@EntryPointActivity)
            }
        } else {

            // Reached when signed out or when no experience is loaded.
            if (isTaskRoot) {
                // On a cold start, make sure credentials are cleared.
                userProfileManager.logout()
            }

            // Check and dispatch public deep links
            dranonorPublicDeepLinkManager.getAnonymousLink()?.apply {
                // A pending anonymous public link takes priority over the welcome flow.
                navigate(this@EntryPointActivity)
            } ?: run {
                // If no deep link is pending, go to the welcome stack
                if (isTaskRoot) {
                    // The welcome flow opens only as task root; otherwise finishing returns the
                    // user to the task underneath.
                    FtueRouter.DeepLinkBuilders.welcomeLink().navigate(this@EntryPointActivity)
                }
            }
        }

        // Runs on every branch, so this screen never stays on the back stack.
        overridePendingTransition(AnimResources.enter, AnimResources.exit)
        finish()
    }
}
