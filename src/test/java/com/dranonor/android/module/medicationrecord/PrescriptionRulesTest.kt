package com.dranonor.android.module.medicationrecord

import app.network.api.fromComponent
import com.dranonor.android.AppHostRunner
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispense
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus.*
import com.dranonor.android.network.providers.PrescriptionProvider
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The rules that the prescription list rests on, through the provider that the program's component builds. */
@RunWith(AppHostRunner::class)
class PrescriptionRulesTest {

    // which prescriptions are refillable or renewable: the status the provider gives a prescription from its request and last dispense
    @Test
    fun aPrescriptionIsRefillableOrRenewableByItsRefillsAndItsRenewableMark() {
        val provider = fromComponent(PrescriptionProvider::class.java)
        val moshi = fromComponent(Moshi::class.java)
        val item = PrescriptionProvider::class.java.declaredMethods.single { it.name == "createPrescriptionItem" }.apply { isAccessible = true }
        fun status(status: String, allowed: Int, left: Float?, renewable: Boolean, dispense: String?): MedicationItemStatus {
            val leftExt = left?.let { ""","modifierExtension":[{"url":"http://schemas.dranonor.com/v2/fhir/medicationrequest/extension/number-of-repeats-available","valueDecimal":$it}]""" } ?: ""
            val request = moshi.adapter(FHIRMedicationRequest::class.java).fromJson("""{"resourceType":"MedicationRequest","id":"mr","status":"$status","intent":"order","subject":{"reference":"Patient/p-alex"},
                "contained":[{"resourceType":"Medication","id":"med","code":{"text":"Amoxicillin"}}],"medicationReference":{"reference":"#med"},
                "dispenseRequest":{"numberOfRepeatsAllowed":$allowed$leftExt},
                "extension":[{"url":"http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/renewable","valueBoolean":$renewable}]}""")
            val md = dispense?.let { moshi.adapter(FHIRMedicationDispense::class.java).fromJson("""{"resourceType":"MedicationDispense","id":"md","subject":{"reference":"Patient/p-alex"},$it}""") }
            return (item.invoke(provider, request, md) as MedicationItem).status
        }
        val handedOver = """"status":"completed","whenHandedOver":"2026-11-05T15:00:00Z""""
        assertEquals(
            listOf(REFILLABLE_IDLE, REFILLABLE_ONE_REFILL_LEFT, REFILLABLE_PARTIAL_LEFT, REFILLABLE_NO_REFILL_LEFT, RENEWABLE_NO_REFILL_LEFT,
                RENEWABLE, COMPLETED, READY_FOR_PICKUP, IN_REVIEW, FILLABLE_IDLE, ERROR, RENEWABLE, INACTIVE),
            listOf(
                status("active", 3, 2f, false, handedOver),
                status("active", 3, 1f, false, handedOver),
                status("active", 3, 0.5f, false, handedOver),
                status("active", 3, 0f, false, handedOver),
                status("active", 3, 0f, true, handedOver),
                status("active", 0, null, true, handedOver),
                status("active", 0, null, false, handedOver),
                status("active", 3, 2f, false, """"status":"completed""""),
                status("active", 3, 2f, false, null),
                status("active", 3, 2f, false, """"status":"stopped""""),
                status("active", 3, 0f, false, """"status":"stopped""""),
                status("active", 0, null, true, """"status":"stopped""""),
                status("stopped", 3, 2f, true, handedOver)))
    }
}
