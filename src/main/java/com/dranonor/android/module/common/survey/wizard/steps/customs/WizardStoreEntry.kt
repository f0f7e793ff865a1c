/*
 * Mutable holder for a step's store, null until set, and an optional error.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import com.dranonor.android.network.model.store.Store

data class WizardStoreEntry(var value: Store? = null, var error: Int? = null)
