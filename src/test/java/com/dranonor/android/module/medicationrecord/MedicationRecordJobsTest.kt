package com.dranonor.android.module.medicationrecord

import android.app.Activity
import com.dranonor.android.AppHostRunner
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.openRow
import com.dranonor.android.module.main.tap
import com.dranonor.android.AppConstants2
import com.dranonor.android.Backend
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.show
import com.dranonor.android.waitFor
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The medication record of the seeded user, opened through the program's public link to it. */
private fun medicationRecord(): Activity =
    openLink(startSignedIn()!!, "https://www.healthapp.example/internal/p-alex/medicationrecords")!!

/** Jobs 16 to 19: the medication record of the connected pharmacy, its details, and a refill and a renewal sent from it. */
// the stand-in's data outlives each test: the list is read before a refill adds to it
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MedicationRecordJobsTest {

    // job 16: the tab of the connected pharmacy lists each of its prescriptions, with the action that its status allows
    @Test
    fun aRecordListsThePrescriptionsOfThePharmacy() {
        val record = medicationRecord()
        for (name in listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")) {
            assertTrue(show(record, "rx-record").toString(), waitFor { rowWithText(record.window.decorView, name) != null })
        }
        val texts = show(record, "rx-record")
        assertTrue(texts.toString(), texts.containsAll(listOf("Queen Street Pharmacy", "Action refill", "Action renew")))
    }

    /** The requests for [kind] that the app sent to the stand-in (new MedicationRequests, beside the seeded ones). */
    private fun sent(kind: String) = Backend.standIn.stored("fhir/MedicationRequest").filter { it["id"] !in listOf("mr-1", "mr-2") && it.toString().contains("code=$kind") }

    /** Taps the primary button of [screen] and waits for the screen to close as a sent request closes it. */
    private fun submit(screen: Activity, button: String, name: String) {
        assertTrue(show(screen, name).toString(), waitFor { rowWithText(screen.window.decorView, button) != null })
        tap(rowWithText(screen.window.decorView, button)!!)
        assertTrue(show(screen, "$name-sent").toString(), waitFor { screen.isFinishing })
    }

    // job 18: the refill of the refillable prescription is sent to its pharmacy, and counts as a pharmacy action for the mood meter
    @Test
    fun aRefillIsSentToThePharmacy() {
        val before = sent("refill").size
        val record = medicationRecord()
        val telviRen = FirebaseFirestore.getInstance().document("environments/${AppConstants2.API_ENVIRONMENT.name}/users/p-alex")
        fun field(name: String) = (telviRen.get().result.data?.get("telviRen") as? Map<*, *>)?.let { it[name] ?: (it["frontEndTriggersMetadata"] as? Map<*, *>)?.get(name) }
        val actions = (field("numberOfPharmacyActions") as? Number)?.toLong() ?: 0
        val refill = openRow(record, "Action refill")
        submit(refill, "Request refill button", "rx-refill")
        assertTrue(sent("refill").toString(), sent("refill").size == before + 1)
        // the record is read again with the refill: both prescriptions stay listed
        for (name in listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")) {
            assertTrue(show(record, "rx-record-refilled").toString(), waitFor { rowWithText(record.window.decorView, name) != null })
        }
        // the first action is below the threshold of two; the user is eligible from the second
        assertTrue("${telviRen.get().result.data}", waitFor { (field("numberOfPharmacyActions") as? Number)?.toLong() == actions + 1 })
        assertTrue("${telviRen.get().result.data}", field("isEligible") == (actions + 1 >= 2))
    }

    // job 17: each prescription opens its details, whose help section calls the pharmacy
    @Test
    fun bAPrescriptionShowsItsDetailsAndItsPharmacyIsCalledFromThem() {
        val record = medicationRecord()
        val names = listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")
        for ((name, action) in names.zip(listOf("Action refill", "Action renew"))) {
            val details = openRow(record, name)
            assertTrue(show(details, "rx-details").toString(), waitFor { rowWithText(details.window.decorView, "Prescription information title") != null })
            val texts = show(details, "rx-details")
            assertTrue(texts.toString(), texts.containsAll(listOf(name, action)) && names.single { it in texts } == name)
            tap(rowWithText(details.window.decorView, "4165550124")!!)
            val dial = shadowOf(details.application).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL to "tel:4165550124", dial.action to dial.data.toString())
            details.finish()
        }
    }

    // job 19: the renewal of the renewable prescription is sent to its pharmacy
    @Test
    fun cARenewalIsSentToThePharmacy() {
        val before = sent("renew").size
        val record = medicationRecord()
        submit(openRow(record, "Action renew"), "Renew request button", "rx-renew")
        assertEquals(sent("renew").toString(), before + 1, sent("renew").size)
        assertTrue(sent("renew").last().toString().contains("MedicationRequest/mr-2"))
    }
}
