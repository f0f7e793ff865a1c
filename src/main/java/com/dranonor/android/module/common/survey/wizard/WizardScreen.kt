/*
 * Contract for wizard step screens: each screen exposes its step, and fast-forward defaults to the
 * step's canGoBack flag, or true when that flag is null. ArgKeys holds the Bundle keys.
 */
package com.dranonor.android.module.common.survey.wizard

import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.util2.qualifiedKey

interface WizardScreen {

    val step: WizardStep
    val isFastForward: Boolean
        get() = step.canGoBack ?: true

    companion object ArgKeys {
        val stepKey = WizardScreen::class.java.qualifiedKey("STEP")
        val loaderIdKey = WizardScreen::class.java.qualifiedKey("LOADER_ID")
        val profileIdKey = WizardScreen::class.java.qualifiedKey("PROFILE_ID")
        val fastForwardKey = WizardScreen::class.java.qualifiedKey("FAST_FORWARD")
    }
}
