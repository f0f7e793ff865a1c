/*
 * Checks the prescription rules through providers taken from the app's component. The first test
 * calls the provider's private item builder on request and dispense JSON to read statuses, and
 * checks refill availability against end dates a day either side of now. The second test opens the
 * bundle link for the seeded request, toggles rows, watches the action bar subtitle, and reads the
 * bus for the deselection event before following on to the refill screen. The third test parses a
 * store, shows each picker on a bare host activity and reads its private item list.
 */
package com.dranonor.android.module.medicationrecord

import app.network.api.fromComponent
import com.dranonor.android.AppHostRunner
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationDispense
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus.*
import com.dranonor.android.network.model.medicationrecord.RefillAvailability
import com.dranonor.android.network.providers.PrescriptionProvider
import com.squareup.moshi.Moshi
import androidx.appcompat.app.AppCompatActivity
import app.choice2.SingleChoiceFragment
import app.util2.RxBus
import app.util2.formatString
import com.dranonor.android.R
import com.dranonor.android.StyleResources
import com.dranonor.android.ViewIds
import com.dranonor.android.follow
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.module.medicationrecord.common.DatePickerFragment
import com.dranonor.android.module.medicationrecord.common.DatePickerMode
import com.dranonor.android.module.medicationrecord.common.PeriodPickerDialog
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.show
import com.dranonor.android.waitFor
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.Date

/** The rules that the prescription list rests on, through the provider that the program's component builds. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class PrescriptionRulesTest {

    // which prescriptions are refillable or renewable: the status the provider gives a prescription from its request and last dispense
    @Test
    fun aPrescriptionIsRefillableOrRenewableByItsRefillsAndItsRenewableMark() {
        val provider = fromComponent(PrescriptionProvider::class.java)
        val moshi = fromComponent(Moshi::class.java)
        // The builder is private, so it is reached by reflection with access forced open; single
        // fails unless exactly one declared method has that name.
        val item = PrescriptionProvider::class.java.declaredMethods.single { it.name == "createPrescriptionItem" }.apply { isAccessible = true }
        // Builds one request and an optional dispense from the arguments and returns the status
        // that the builder gives the resulting item.
        fun status(status: String, allowed: Int, left: Float?, renewable: Boolean, dispense: String?): MedicationItemStatus {
            // A null left drops the remaining-repeats extension entirely. A value is spliced
            // straight after numberOfRepeatsAllowed, which is why the fragment opens with a comma.
            val leftExt = left?.let { ""","modifierExtension":[{"url":"http://schemas.dranonor.com/v2/fhir/medicationrequest/extension/number-of-repeats-available","valueDecimal":$it}]""" } ?: ""
            val request = moshi.adapter(FHIRMedicationRequest::class.java).fromJson("""{"resourceType":"MedicationRequest","id":"mr","status":"$status","intent":"order","subject":{"reference":"Patient/p-alex"},
                "contained":[{"resourceType":"Medication","id":"med","code":{"text":"Amoxicillin"}}],"medicationReference":{"reference":"#med"},
                "dispenseRequest":{"numberOfRepeatsAllowed":$allowed$leftExt},
                "extension":[{"url":"http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/renewable","valueBoolean":$renewable}]}""")
            // The fragment is spliced after subject, so it supplies the dispense's status and
            // hand-over time; null passes no dispense at all.
            val md = dispense?.let { moshi.adapter(FHIRMedicationDispense::class.java).fromJson("""{"resourceType":"MedicationDispense","id":"md","subject":{"reference":"Patient/p-alex"},$it}""") }
            // The provider is the receiver of the reflective call; the cast fails the test if
            // something other than an item comes back.
            return (item.invoke(provider, request, md) as MedicationItem).status
        }
        // A completed dispense with a hand-over time; the later cases drop the time or use a
        // stopped status to reach the other statuses.
        val handedOver = """"status":"completed","whenHandedOver":"2026-11-05T15:00:00Z""""
        // Expected and actual lists pair up by position. For example, 3 allowed with 0.5 left
        // gives REFILLABLE_PARTIAL_LEFT, while 0 left gives REFILLABLE_NO_REFILL_LEFT, or
        // RENEWABLE_NO_REFILL_LEFT when renewable. A stopped request gives INACTIVE even with
        // refills left and the renewable mark set.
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
        // the caption of a connected pharmacy's prescription: one whose end date has passed isn't available for refill, whatever its refills
        val day = 24 * 3600 * 1000L
        // With 86,400,000 ms in a day: an end date a day past gives NotAvailable even with 2
        // refills, a day ahead gives Available(2f), and null refills give Empty. The one-day
        // margin keeps the cases clear of the moment of the call.
        assertEquals(listOf(RefillAvailability.NotAvailable, RefillAvailability.Available(2f), RefillAvailability.Empty),
            listOf(RefillAvailability.of(Date(System.currentTimeMillis() - day), 2f), RefillAvailability.of(Date(System.currentTimeMillis() + day), 2f),
                RefillAvailability.of(Date(System.currentTimeMillis() + day), null)))
    }

    // bundling: the bundle screen offers each prescription of the pharmacy with the requested one chosen, counts a choice of more than one in its title,
    // and hands on only the chosen ones, telling that the requested one was dropped; the refill then takes those alone
    @Test
    fun theBundleHandsOnTheChosenPrescriptionsToTheRefill() {
        val main = startSignedIn()!!
        // blockingFirst takes the first emission; single fails unless exactly one item carries
        // request id mr-1.
        val requested = fromComponent(PrescriptionProvider::class.java).fetchMedicationRecords("p-alex", "l-alex-rx", true).blockingFirst()
            .filterIsInstance<MedicationItem>().single { it.lastMedicationRequest.id == "mr-1" }.lastMedicationRequest
        // the link that a refill tap opens when bundling is on
        MedicationRecordRouter.DeepLinkFactory.bundleUrl("p-alex", requested, true, null).navigate(main)
        // follow returns the activity that the link started; the bundle screen is used as an
        // AppCompat activity for its action bar.
        val bundle = follow(main) as AppCompatActivity
        val (amoxicillin, salbutamol) = listOf("Amoxicillin 500 mg", "Salbutamol 100 mcg inhaler")
        val root = bundle.window.decorView
        // Both rows must appear before any tap. The show output becomes the failure message.
        assertTrue(show(bundle, "rx-bundle").toString(), waitFor { rowWithText(root, amoxicillin) != null && rowWithText(root, salbutamol) != null })
        // Null when there is no action bar or no subtitle, which would fail the comparisons below.
        fun title() = bundle.supportActionBar?.subtitle?.toString()
        tap(rowWithText(root, salbutamol)!!)
        // The requested one is chosen from the start, so adding this row makes two and the title
        // carries that count.
        assertEquals("${bundle.supportActionBar}", bundle.formatString(R.string.bulk_refill_title_working, 2), title())
        tap(rowWithText(root, amoxicillin)!!)
        // Dropping the requested row leaves one choice, and the title falls back to the waiting
        // text without a count.
        assertEquals(bundle.getString(R.string.bulk_refill_title_waiting), title())
        // Subscribed before the submit tap, so the deselection that the tap sends is recorded.
        val dropped = fromComponent(RxBus::class.java).events().filter { it.key == R.id.medication_request_deselected }.map { it.value }.test()
        tap(bundle.findViewById(ViewIds.cbSubmitBtn))
        // Exactly one event, carrying the id of the requested prescription that was dropped.
        dropped.assertValue("mr-1")
        val refill = follow(bundle)!!
        assertTrue(show(refill, "rx-bundle-refill").toString(), waitFor { rowWithText(refill.window.decorView, salbutamol) != null })
        // The dropped prescription must not reach the refill screen.
        assertTrue(viewWithText(refill.window.decorView, amoxicillin) == null)
    }

    // date and period pickers' limits, as the refill screen opens them on its store: the day picker offers one entry a store day (its first time, in the store's
    // time zone), the time picker only the times of the chosen day, the delivery day picker the windows' starts, the window picker the windows of the chosen one's day
    @Test
    fun thePickersOfferTheStoreDaysAndOnlyTheTimesAndWindowsOfTheChosenDay() {
        // Times carry a fixed offset in the store's zone: two pick-up times and two delivery
        // windows fall on the first day, one of each on the next.
        val store = fromComponent(Moshi::class.java).adapter(Store::class.java).fromJson("""{"id":"s-101","name":"Queen Street Pharmacy","address":"120 Queen St W",
            "postalCode":"M5H 2N2","latitude":43.65,"longitude":-79.38,"timezone":"America/Toronto",
            "pickUpDateTimes":["2026-12-14T10:00:00-05:00","2026-12-14T21:30:00-05:00","2026-12-15T09:00:00-05:00"],
            "deliveryHours":[{"start":"2026-12-14T12:00:00-05:00","end":"2026-12-14T14:00:00-05:00"},{"start":"2026-12-14T16:00:00-05:00","end":"2026-12-14T18:00:00-05:00"},
                {"start":"2026-12-15T12:00:00-05:00","end":"2026-12-15T14:00:00-05:00"}]}""")!!
        // Destructuring relies on the parsed lists keeping the JSON order.
        val (morning, evening, nextDay) = store.pickUpDateTimesOrEmpty.toList()
        val (noon, afternoon, nextNoon) = store.deliveryHoursOrEmpty.toList()
        // The theme is set before setup so that it is in place when the activity is created.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(StyleResources.DranoNor_Theme_Main) }.setup().get()
        fun offered(show: (FragmentManager) -> Unit): List<*> {
            show(host.supportFragmentManager)
            // The picker is shown through a fragment transaction; idling the main looper lets it
            // be added before the lookup.
            ShadowLooper.idleMainLooper()
            val picker = host.supportFragmentManager.findFragmentByTag(SingleChoiceFragment.getDefaultAlertKey())!!
            // The offered entries come from the picker's private getItems through reflection.
            return picker.javaClass.getDeclaredMethod("getItems").apply { isAccessible = true }.invoke(picker) as List<*>
        }
        fun dates(selected: Date?, mode: DatePickerMode, delivery: Boolean = false) = offered { DatePickerFragment.show(it, store, selected, mode, delivery) }
        // Pairs by position: the date picker gives one entry a day, the first time of each day.
        // The time picker with the evening selected gives that day's two times, and gives nothing
        // without a selection. The delivery date picker gives each day's first window start. The
        // window picker gives the chosen window's day, and nothing for null.
        assertEquals(
            listOf(listOf(morning, nextDay), listOf(morning, evening), emptyList<Any>(), listOf(noon.start, nextNoon.start), listOf(noon, afternoon), emptyList<Any>()),
            listOf(dates(nextDay, DatePickerMode.DATE), dates(evening, DatePickerMode.TIME), dates(null, DatePickerMode.TIME), dates(noon.start, DatePickerMode.DATE, true),
                offered { PeriodPickerDialog.show(it, store, afternoon) }, offered { PeriodPickerDialog.show(it, store, null) }))
    }
}
