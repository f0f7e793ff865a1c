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
import android.net.Uri
import android.provider.MediaStore
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.module.main.shownArea
import com.dranonor.android.module.main.type
import com.google.android.material.textfield.TextInputLayout
import androidx.fragment.app.FragmentActivity
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.ftue.FtueScreens
import com.dranonor.android.module.medicationrecord.transfer.TransferFragment
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.open
import com.dranonor.android.module.main.findShown
import java.io.ByteArrayInputStream
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadows.ShadowDialog
import app.common.formatDate
import app.common.formatRelativeDate
import app.common.formatTime
import java.time.Instant
import java.util.Date

/** The medication record of the seeded user, opened through the program's public link to it. */
private fun medicationRecord(): Activity =
    openLink(startSignedIn()!!, "https://www.healthapp.example/internal/p-alex/medicationrecords")!!

/** The view on [screen] whose description is the string [description], as the toolbar's Up and overflow buttons are described. */
private fun described(screen: Activity, description: Int) = find(screen.window.decorView) { it.contentDescription?.toString() == screen.getString(description) }!!

/** The medication record of the connected pharmacy, its details, a refill and a renewal sent from it, and a new fill with its photo. */
// the stand-in's data outlives each test: the list is read before a refill adds to it
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class MedicationRecordJobsTest {

    // the tab of the connected pharmacy lists each of its prescriptions, with the action that its status allows
    @Test
    fun aRecordListsThePrescriptionsOfThePharmacy() {
        val record = medicationRecord()
        for (name in listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")) {
            assertTrue(show(record, "rx-record").toString(), waitFor { rowWithText(record.window.decorView, name) != null })
        }
        val texts = show(record, "rx-record")
        assertTrue(texts.toString(), texts.containsAll(listOf("Queen Street Pharmacy", "Action refill", "Action renew")))
        // a row reads its last dispense's whenPrepared (seeded), as a date in the device's time zone
        val prepared = Date.from(Instant.parse("2026-11-04T17:00:00Z")).formatDate(record)
        assertTrue(texts.toString(), record.getString(R.string.lastDispensedFormat, prepared) in texts)
    }

    /** One tap on the field labelled [hint] opens its choices, where [choice] is tapped; the field then shows it. */
    private fun pick(screen: Activity, hint: Int, choice: String) {
        tap(FtueScreens.field(screen.window.decorView, screen.getString(hint)).editText!!)
        assertTrue(show(screen, "rx-refill-picker").toString(), waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, choice) != null })
        tap(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, choice)!!)
        assertTrue(show(screen, "rx-refill-picked").toString(), waitFor { FtueScreens.field(screen.window.decorView, screen.getString(hint)).editText!!.text.toString() == choice })
    }

    /** The requests for [kind] that the app sent to the stand-in (new MedicationRequests, beside the seeded ones). */
    private fun sent(kind: String) = Backend.standIn.stored("fhir/MedicationRequest").filter { it["id"] !in listOf("mr-1", "mr-2") && it.toString().contains("code=$kind") }

    /** Taps the primary button of [screen] and waits for the screen to close as a sent request closes it. */
    private fun submit(screen: Activity, button: String, name: String) {
        assertTrue(show(screen, name).toString(), waitFor { rowWithText(screen.window.decorView, button) != null })
        tap(rowWithText(screen.window.decorView, button)!!)
        assertTrue(show(screen, "$name-sent").toString(), waitFor { screen.isFinishing })
    }

    // the refill of the refillable prescription is sent to its pharmacy, and counts as a pharmacy action for the mood meter
    @Test
    fun aRefillIsSentToThePharmacy() {
        val before = sent("refill").size
        val record = medicationRecord()
        val telviRen = FirebaseFirestore.getInstance().document("environments/${AppConstants2.API_ENVIRONMENT.name}/users/p-alex")
        fun field(name: String) = (telviRen.get().result.data?.get("telviRen") as? Map<*, *>)?.let { it[name] ?: (it["frontEndTriggersMetadata"] as? Map<*, *>)?.get(name) }
        val actions = (field("numberOfPharmacyActions") as? Number)?.toLong() ?: 0
        val refill = openRow(record, "Action refill")
        // the store's second pick-up day, then its later time (seeded 2026-12-15 16:30 in Toronto), one tap each
        val slot = Date.from(Instant.parse("2026-12-15T21:30:00Z"))
        assertTrue(show(refill, "rx-refill").toString(), waitFor { FtueScreens.shownField(refill.window.decorView, refill.getString(R.string.date_hint)) != null })
        pick(refill, R.string.date_hint, slot.formatRelativeDate(refill, null, "America/Toronto")!!)
        pick(refill, R.string.time_hint, slot.formatTime(refill, "America/Toronto")!!)
        submit(refill, "Request refill button", "rx-refill")
        assertTrue(sent("refill").toString(), sent("refill").size == before + 1 && "2026-12-15T21:30:00" in sent("refill").last().toString())
        // the record is read again with the refill: both prescriptions stay listed
        for (name in listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")) {
            assertTrue(show(record, "rx-record-refilled").toString(), waitFor { rowWithText(record.window.decorView, name) != null })
        }
        // the first action is below the threshold of two; the user is eligible from the second
        assertTrue("${telviRen.get().result.data}", waitFor { (field("numberOfPharmacyActions") as? Number)?.toLong() == actions + 1 })
        assertTrue("${telviRen.get().result.data}", field("isEligible") == (actions + 1 >= 2))
    }

    // each prescription opens its details, whose help section calls the pharmacy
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
            tap(described(details, R.string.abc_action_bar_up_description))
        }
    }

    // the renewal of the renewable prescription is sent to its pharmacy
    @Test
    fun cARenewalIsSentToThePharmacy() {
        val before = sent("renew").size
        val record = medicationRecord()
        submit(openRow(record, "Action renew"), "Renew request button", "rx-renew")
        assertEquals(sent("renew").toString(), before + 1, sent("renew").size)
        assertTrue(sent("renew").last().toString().contains("MedicationRequest/mr-2"))
    }

    // the record's transfer action sends a transfer from another pharmacy to the connected one; a missing pharmacy name is refused
    @Test
    fun dATransferIsSentToThePharmacy() {
        val before = sent("transfer").size
        val record = medicationRecord()
        assertTrue(waitFor { rowWithText(record.window.decorView, "Amoxicillin 500 mg") != null })
        // the transfer item is in the toolbar's overflow, a popup window of its own
        tap(described(record, R.string.abc_action_menu_overflow_description))
        tap(viewWithText(Shadow.extract<ShadowWindowManagerImpl>(record.windowManager).views.last(), record.getString(R.string.menu_cbmenuactiontransfer))!!)
        // the popup's list clicks its item once its pressed state has shown
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        var screen = follow(record)
        while (screen != null && (screen as FragmentActivity).supportFragmentManager.fragments.none { it is TransferFragment }) {
            rowWithText(screen.window.decorView, "Instructions transfer pharmacy button")?.let { tap(it) }
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            screen = follow(screen)
        }
        val transfer = screen!!
        val root = transfer.window.decorView
        assertTrue(show(transfer, "rx-transfer").toString(), waitFor { FtueScreens.shownField(root, "Pharmacy name") != null })
        tap(findShown(root, CheckBox::class.java)!!)
        FtueScreens.field(root, "Pharmacy phone number").type("4165550199")
        tap(rowWithText(root, "Submit transfer")!!)
        assertTrue(show(transfer, "rx-transfer-refused").toString(), !waitFor(2000) { sent("transfer").size > before } && viewWithText(root, "Required field") != null)
        FtueScreens.field(root, "Pharmacy name").type("Harbour Pharmacy")
        // the specific choice asks which prescriptions: both are named
        tap(rowWithText(root, "Transfer specific choice")!!)
        fun note() = find(root) { it is TextInputLayout && it.hint == "Transfer note hint" } as TextInputLayout?
        assertTrue(show(transfer, "rx-transfer-specific").toString(), waitFor { note() != null })
        note()!!.type("Amoxicillin 500 mg, Salbutamol 100 mcg inhaler")
        submit(transfer, "Submit transfer", "rx-transfer")
        assertEquals(before + 1, sent("transfer").size)
        val request = sent("transfer").last().toString()
        assertTrue(request, listOf("source-pharmacy: Harbour Pharmacy", "source-pharmacy-phone: ", "TRANSFER_SPECIFIC", "Amoxicillin 500 mg, Salbutamol 100 mcg inhaler", "l-alex-rx").all { it in request } && "555-0199" in request)
    }

    // a new prescription's photo is taken (a cancelled camera adds none), uploaded and sent to the pharmacy as a fill request
    @Test
    fun eANewFillIsSentWithThePhotoOfThePrescription() {
        val record = medicationRecord()
        assertTrue(waitFor { rowWithText(record.window.decorView, "Amoxicillin 500 mg") != null })
        fun documents() = Backend.standIn.stored("document-store/documents")
        val uploaded = documents().size
        fun takePhoto(photo: ByteArray?) {
            tap(viewWithText(record.window.decorView, record.getString(R.string.medication_add_add_prescription))!!)
            val instructions = open(shadowOf(record).nextStartedActivityForResult.intent)
            tap(rowWithText(instructions.window.decorView, "Instructions add prescription button")!!)
            shadowOf(record).receiveResult(instructions.intent, shadowOf(instructions).resultCode, shadowOf(instructions).resultIntent)
            val camera = shadowOf(record).nextStartedActivityForResult.intent
            // the instructions and the camera were started for a result, not followed
            shadowOf(record.application).clearNextStartedActivities()
            val uri = camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            photo?.let { shadowOf(record.contentResolver).registerInputStream(uri, ByteArrayInputStream(it)) }
            shadowOf(record).receiveResult(camera, if (photo == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, null)
        }
        takePhoto(null)
        waitFor(2000) { false }
        assertTrue(shadowOf(record.application).peekNextStartedActivity() == null && documents().size == uploaded)
        takePhoto(ByteArray(30) { it.toByte() })
        val fill = follow(record)!!
        assertEquals(uploaded + 1, documents().size)
        // the fill request names the uploaded photo by its document uid
        val photo = "/documents/" + documents().last()["uid"]
        fun fills() = Backend.standIn.stored("fhir/DocumentReference").filter { it.toString().contains(photo) }
        assertTrue(show(fill, "rx-fill").toString(), waitFor { rowWithText(fill.window.decorView, "Fill request button") != null })
        // the request can be sent only once its checkbox is ticked
        assertTrue(!rowWithText(fill.window.decorView, "Fill request button")!!.isEnabled && fills().isEmpty())
        tap(findShown(fill.window.decorView, CheckBox::class.java)!!)
        fun picked(hint: Int) = FtueScreens.field(fill.window.decorView, fill.getString(hint)).editText!!.text.toString()
        val pickUp = picked(R.string.date_hint) + " " + picked(R.string.time_hint)
        submit(fill, "Fill request button", "rx-fill")
        assertEquals(1, fills().size)
        assertTrue(fills().toString(), fills().single().toString().contains("l-alex-rx"))
        // the record that the fill screen returns to lists the submitted order, its row reading the pick-up day and time that the fill screen showed
        assertTrue("$pickUp: " + show(record, "rx-fill-order"), waitFor { FtueScreens.texts(record.window.decorView).any { pickUp in it } })
    }

    // the list's last prescription, scrolled to at the list's end on a small phone, shows its action clear of the add button over
    // the list: the seeded record's last one is Amoxicillin, whose refill opens (not the add-prescription instructions)
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun fTheLastPrescriptionsActionOpensItsRequest() {
        val record = medicationRecord()
        val root = record.window.decorView
        assertTrue(show(record, "rx-record").toString(), waitFor { rowWithText(root, "Amoxicillin 500 mg") != null })
        // the list scrolled to its last row, as rowWithText scrolls to a row
        val list = find(root) { it is RecyclerView && it.layoutManager?.canScrollVertically() == true && shownArea(it) != null } as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        show(record, "rx-record-end")
        tap(viewWithText(root, "Action refill")!!)
        val refill = follow(record)!!
        assertTrue(show(refill, "rx-refill-last").toString(), waitFor { rowWithText(refill.window.decorView, "Request refill button") != null })
    }

    // a refill of a prescription the record doesn't list, through the in-app link that the record's add-refill item navigates (the item
    // shows only for a pending pharmacy under the new button): an empty name is refused, a named one is sent with its Rx number and description
    @Test
    fun gAManualRefillIsSentWithItsNameNumberAndDescription() {
        val before = sent("refill").size
        val record = medicationRecord()
        MedicationRecordRouter.DeepLinkFactory.rxRefillDetailsUrl("p-alex", "l-alex-rx", null, true).navigate(record)
        val refill = follow(record)!!
        val root = refill.window.decorView
        assertTrue(show(refill, "rx-manual-refill").toString(), waitFor { FtueScreens.shownField(root, "Prescription name") != null })
        tap(rowWithText(root, "Request refill button")!!)
        assertTrue(show(refill, "rx-manual-refill-refused").toString(), !waitFor(2000) { sent("refill").size > before } && viewWithText(root, "Prescription name required") != null)
        FtueScreens.field(root, "Prescription name").type("Lisinopril 10 mg")
        FtueScreens.field(root, "Prescription number").type("RX-4411")
        FtueScreens.field(root, "Description").type("One tablet daily")
        submit(refill, "Request refill button", "rx-manual-refill")
        assertEquals(before + 1, sent("refill").size)
        val request = sent("refill").last().toString()
        assertTrue(request, listOf("text=Lisinopril 10 mg", "value=RX-4411", "text=One tablet daily", "l-alex-rx").all { it in request })
    }
}
