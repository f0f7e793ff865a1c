/*
 * Wraps one mutable supported health record type as a list item.
 */
package app.showall

import com.dranonor.android.network.model.medical.MedicalConstants

data class ShowAllItem(
	var resourceType: MedicalConstants.SupportedHealthRecords
)
