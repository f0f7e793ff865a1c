/*
 * Callbacks from health-record rows to the screen: a resource-type link, an extra link whose type
 * may be null, and a single resource.
 */
package com.dranonor.android.module.medical.healthrecords.list

import com.dranonor.android.module.medical.healthrecords.list.item.ShowOther
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

interface HealthRecordsListener {
    fun onResourceTypeClick(type: ResourceType)
    fun onShowOtherClick(type: ShowOther.Type?)
    fun onItemClick(item: FHIRCBResource)
}
