/*
 * Base fragment for wizard steps. On start it forces a content reload, then calls reset only when
 * the fast-forward argument was set and the subclass leaves autoAdvanceAllowed on.
 */
package com.dranonor.android.module.common.survey.wizard

import app.ui.contract.ActionBarProvider
import android.os.Bundle
import app.ui.detail.AbstractDataFragment
import app.survey.wizard.WizardNavigator

abstract class BaseWizardScreen<I: Any, V> : AbstractDataFragment<I, V>(),
    WizardNavigator where V : ActionBarProvider<I> {

    private var fastForward: Boolean = false

    protected open val autoAdvanceAllowed: Boolean = true

    override fun start() {
        reloadContent(true)
        if (autoAdvanceAllowed && fastForward) {
            reset()
        }
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)

        // A null bundle or a missing key leaves fast-forward off.
        fastForward = args?.getBoolean(WizardScreen.ArgKeys.fastForwardKey) ?: false
    }
}
