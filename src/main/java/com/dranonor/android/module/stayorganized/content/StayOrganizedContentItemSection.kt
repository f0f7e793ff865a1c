/*
 * Lists the sections of the stay-organized content list, each tied through sectionResId to a
 * string resource in StringResources.
 */
package com.dranonor.android.module.stayorganized.content

import androidx.annotation.StringRes
import com.dranonor.android.StringResources

enum class StayOrganizedContentItemSection(@StringRes val sectionResId: Int) {
  PRESCRIPTION(StringResources.prescriptionSection),
  HEALTH_METRICS(StringResources.healthMetricsSection),
  WELLNESS(StringResources.wellnessSection),
  HEALTH_RECORDS(StringResources.healthRecordsSection),
  SERVICE_PROVIDERS(StringResources.serviceProvidersSection),
  EMPTY(StringResources.emptySection)
}
