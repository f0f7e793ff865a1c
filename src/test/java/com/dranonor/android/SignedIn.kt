package com.dranonor.android

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.util2.ComponentInjector
import ftue.signin.SignInPresenter
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * A returning user: the program's start (the launcher loads the experience from the backend stand-in and
 * opens the welcome screen), then a seeded account signed in through the call that the sign-in screen's
 * presenter makes (UserProfileProvider.loginWithCredentials), injected by the program's component.
 */
object SignedIn {
    const val EMAIL = "alex.martin@example.com"
    const val PASSWORD = "Secret123!"

    /** Signs in and gives the screen that the start left open (the welcome screen). */
    fun asSeededUser(email: String = EMAIL, password: String = PASSWORD): Activity {
        val welcome = follow(launchProgram()) ?: error("the start opened no screen")
        val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
        val presenter = ComponentInjector.inject(app.component, SignInPresenter())
        check(presenter.requireUserProfileProvider().loginWithCredentials(email, password, true).blockingAwait(15, TimeUnit.SECONDS)) { "sign-in timed out" }
        ShadowLooper.idleMainLooper()
        check(presenter.userProfileManager.isSignedIn()) { "$email is not signed in" }
        return welcome
    }
}
