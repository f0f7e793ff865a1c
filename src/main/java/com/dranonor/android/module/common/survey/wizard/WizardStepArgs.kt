/*
 * Reads the step parcelable under stepKey, using the typed getParcelable from API 33 and the
 * untyped call before it.
 */
package com.dranonor.android.module.common.survey.wizard

import android.os.Build
import android.os.Bundle
import com.dranonor.android.network.model.survey.wizard.WizardStep

/**
 * This interface helps read the [WizardStep] from the args of a wizard screen.
 */
interface WizardStepArgs {

    fun readStep(args: Bundle?): WizardStep {
        // Null args and a missing step both throw IllegalArgumentException, so callers never get
        // null.
        args ?: throw IllegalArgumentException("Missing args")
        return args.run {
            if (Build.VERSION.SDK_INT >= 33) {
                getParcelable(WizardScreen.ArgKeys.stepKey, WizardStep::class.java)
            } else {
                getParcelable(WizardScreen.ArgKeys.stepKey)
            }
        }
            ?: throw IllegalArgumentException("Missing step")
    }
}
