/*
 * Two clinical statuses, each pairing its API string value with a string resource that getTitle
 * resolves into a localized title through the given Context.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import android.content.Context
import androidx.annotation.StringRes

import app.errors.TitleProvider
import com.dranonor.android.StringResources

enum class FHIRConditionClinicalStatus(val value: String, @StringRes private val visibleResId: Int) : TitleProvider {
    ACTIVE("active", StringResources.CONDITION_ACTIVE_TITLE),
    RESOLVED("resolved", StringResources.CONDITION_RESOLVED_TITLE);

    override fun getTitle(context: Context): String {
        return context.getString(visibleResId)
    }
}
