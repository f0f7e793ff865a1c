/*
 * Mutable entry data, and a null uid gives no rows.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

data class WizardItemHolder(
        var uid: String? = null,
        var title: String? = null,
        var subtitle: String? = null
)
