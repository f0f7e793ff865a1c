package com.dranonor.android.module.medicationrecord

import android.app.Activity
import com.dranonor.android.AppHostRunner
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The medication record of the seeded user, opened through the program's public link to it. */
private fun medicationRecord(): Activity =
    openLink(startSignedIn()!!, "https://www.healthapp.example/internal/p-alex/medicationrecords")!!

/** Jobs 16 to 21: the medication record of the connected pharmacy and the requests sent from it. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MedicationRecordJobsTest {

    // job 16: the tab of the connected pharmacy lists each of its prescriptions, with the action that its status allows
    @Test
    fun theRecordListsThePrescriptionsOfThePharmacy() {
        val record = medicationRecord()
        for (name in listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")) {
            assertTrue(show(record, "rx-record").toString(), waitFor { rowWithText(record.window.decorView, name) != null })
        }
        val texts = show(record, "rx-record")
        assertTrue(texts.toString(), texts.containsAll(listOf("Queen Street Pharmacy", "Action refill", "Action renew")))
    }
}
