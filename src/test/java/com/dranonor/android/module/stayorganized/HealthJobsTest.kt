package com.dranonor.android.module.stayorganized

import com.dranonor.android.module.main.openRow
import com.dranonor.android.module.main.type
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.user.profile.fullName
import app.util2.ComponentInjector
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.ftue.FtueScreens
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.show
import com.dranonor.android.waitFor
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputLayout
import ftue.signin.SignInPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedHealthRecords
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorActivity
import com.dranonor.android.module.hra.followTo
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.hra.waitForText
import java.util.concurrent.TimeUnit

/** MainActivity's health tab, shown as a user's tap on it shows it. */
private fun healthTab(): Activity {
    val main = startSignedIn()!!
    tap(main.findViewById(DranonorNavigationItem.HEALTH.id))
    return main
}

/** The health tab with Alex, the account's own profile, tapped to its centre, once the hub shows his sections (wellness is his alone). */
private fun alexAtCentre(main: Activity = healthTab()): Activity {
    tap(viewWithText(main.window.decorView, "Alex Martin")!!)
    ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    assertTrue(show(main, "hub-alex").toString(), waitFor { rowWithText(main.window.decorView, main.getString(R.string.wellness_title)) != null })
    return main
}

/** The form that a record type's list opens from its add button. */
private fun addFromList(list: Activity): Activity {
    assertTrue(show(list, "type-list").toString(), waitFor { findShown(list.window.decorView, FloatingActionButton::class.java) != null })
    tap(findShown(list.window.decorView, FloatingActionButton::class.java)!!)
    return follow(list)!!
}

/** The last shown view whose text is [text]. */
private fun lastWithText(root: View, text: String): View? = if (root is android.view.ViewGroup) (root.childCount - 1 downTo 0).firstNotNullOfOrNull { lastWithText(root.getChildAt(it), text) }
    else root.takeIf { it.isShown && it is android.widget.TextView && it.text.toString() == text }

/** The profiles of the signed-in account, as the program's provider reads them from the backend. */
private fun storedProfiles(): List<String> {
    val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
    val provider = ComponentInjector.inject(app.component, SignInPresenter()).requireUserProfileProvider()
    return provider.getProfiles(true).blockingFirst().map { it.fullName() + it.city?.let { city -> " in $city" }.orEmpty() + it.birthDate?.let { " born" }.orEmpty() }
}

/** The health tab's hub, profiles, records, metrics and risks, from the program's start. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// a phone's screen: the hub's profile header and its sections below it need the height
@Config(qualifiers = "w411dp-h891dp")
class HealthJobsTest {

    @Test
    fun aRelatedProfileIsEditedAndAnotherAdded() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val list = openRow(main, main.getString(R.string.setting_personal_information))
        val form = openRow(list, "Sam Martin")
        val root = form.window.decorView
        assertTrue(show(form, "profile-sam").toString(), waitFor { FtueScreens.shownField(root, "First name")?.editText?.text.toString() == "Sam" })
        assertTrue("the stored birth date shows", FtueScreens.field(root, "Date of birth").editText!!.text.isNotEmpty())
        // the birth date's picker opens on the first tap
        tap(FtueScreens.field(root, "Date of birth").editText!!)
        (ShadowDialog.getLatestDialog() as AlertDialog).run { assertTrue("one tap opens the birth date's picker", isShowing); tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
        val first = FtueScreens.field(root, "First name")
        first.type("")
        tap(root.findViewById(R.id.continueButton))
        assertNotNull("an empty first name is refused", first.error)
        first.type("Sam")
        FtueScreens.field(root, "City").type("Ottawa")
        tap(root.findViewById(R.id.continueButton))
        assertTrue(show(form, "profile-saved").toString(), waitFor { form.isFinishing })
        assertTrue(storedProfiles().toString(), "Sam Martin in Ottawa born" in storedProfiles())
        // a new profile, from the hub's add button
        tap(main.findViewById(DranonorNavigationItem.HEALTH.id))
        tap(main.findViewById(R.id.cb_add))
        val add = follow(main)!!
        val addRoot = add.window.decorView
        FtueScreens.field(addRoot, "First name").type("Jamie")
        FtueScreens.field(addRoot, "Last name").type("Martin")
        tap(addRoot.findViewById(R.id.continueButton))
        assertTrue(show(add, "profile-added").toString(), waitFor { add.isFinishing })
        assertTrue(storedProfiles().toString(), storedProfiles().any { it.startsWith("Jamie Martin") })
    }

    @Test
    fun theHubShowsTheSectionsOfTheProfileAtItsCentre() {
        val main = healthTab()
        val root = main.window.decorView
        val wellness = main.getString(R.string.wellness_title)
        // a related profile at the centre first: its records and metrics, no wellness (the account's own profile only)
        assertTrue(show(main, "hub-sam").toString(), waitFor { rowWithText(root, main.getString(R.string.health_records_title)) != null })
        assertNull(viewWithText(root, wellness))
        // a tap on the profile beside the centre scrolls it there instead of opening it
        alexAtCentre(main)
        assertNull(shadowOf(main.application).nextStartedActivity)
        val records = openRow(main, main.getString(R.string.health_records_action))
        // Alex's latest records: the seeded ones, or those that the other record tests add after them
        assertTrue(show(records, "hub-records").toString(), waitFor { listOf("Peanuts", "Peanuts and tree nuts", "Metformin 500 mg", "Asthma", "Appendectomy").any { rowWithText(records.window.decorView, it) != null } })
    }

    @Test
    fun anAllergyIsEditedFromTheHubsRecords() {
        val main = alexAtCentre()
        val records = openRow(main, main.getString(R.string.health_records_action))
        val form = openRow(records, "Peanuts")
        val root = form.window.decorView
        assertTrue(show(form, "allergy").toString(), waitFor { FtueScreens.shownField(root, "Name")?.editText?.text.toString() == "Peanuts" })
        val title = FtueScreens.field(root, "Name")
        title.type("")
        tap(root.findViewById(R.id.continueButton))
        assertNotNull("an empty title is refused", title.error)
        title.type("Peanuts and tree nuts")
        tap(root.findViewById(R.id.continueButton))
        val titles = { com.dranonor.android.Backend.standIn.stored("fhir/AllergyIntolerance").map { (it["code"] as? Map<*, *>)?.get("text") } }
        assertTrue(show(form, "allergy-saved").toString() + titles(), waitFor { "Peanuts and tree nuts" in titles() && "Peanuts" !in titles() })
        // back on the overview, the edited record shows under its new name only
        assertTrue(show(records, "records-edited").toString(), waitFor { form.isFinishing && rowWithText(records.window.decorView, "Peanuts and tree nuts") != null && rowWithText(records.window.decorView, "Peanuts") == null })
    }

    /** One tap on the form's status opens its choices; [status], which ends the record, shows, and so does the end date that it asks for. */
    private fun chooseEndingStatus(form: Activity, status: String) {
        tap(FtueScreens.field(form.window.decorView, "Status").editText!!)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true && viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, status) != null })
        tap(viewWithText(ShadowDialog.getLatestDialog().window!!.decorView, status)!!)
        assertTrue(show(form, "status-$status").toString(), waitFor { FtueScreens.field(form.window.decorView, "Status").editText!!.text.toString() == status })
        pickDate(form, "End date", 2021, 5, 30)
    }

    /** One tap on the form's date field labelled [hint] opens its calendar, where the date is picked. */
    private fun pickDate(form: Activity, hint: String, year: Int, month: Int, day: Int) {
        tap(FtueScreens.field(form.window.decorView, hint).editText!!)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { assertTrue("one tap opens the calendar of $hint", isShowing); updateDate(year, month, day); tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
    }

    @Test
    fun conditionsAddedThroughTheirTypeListShowInIt() {
        val main = alexAtCentre()
        val records = openRow(main, main.getString(R.string.health_records_action))
        val list = openRow(records, main.getString(SupportedHealthRecords.CONDITION.listTitleResId))
        for (name in listOf("Asthma", "Eczema")) {
            val add = addFromList(list)
            assertTrue(show(add, "condition-add").toString(), waitFor { FtueScreens.shownField(add.window.decorView, "Name") != null })
            val title = FtueScreens.field(add.window.decorView, "Name")
            tap(add.findViewById(R.id.continueButton))
            assertNotNull("an empty title is refused", title.error)
            title.type(name)
            if (name == "Eczema") {
                pickDate(add, add.getString(R.string.startDate), 2020, 0, 15)
                chooseEndingStatus(add, add.getString(R.string.CONDITION_RESOLVED_TITLE))
            }
            tap(add.findViewById(R.id.continueButton))
            assertTrue(show(add, "condition-saved").toString(), waitFor { add.isFinishing })
            // the type list shows the new condition beside the ones before it
            assertTrue(show(list, "conditions-$name").toString(), waitFor { rowWithText(list.window.decorView, name) != null })
        }
        assertNotNull(rowWithText(list.window.decorView, "Asthma"))
        assertTrue(com.dranonor.android.Backend.standIn.stored("fhir/Condition").any { "Eczema" in it.toString() && "clinicalStatus=resolved" in it.toString() })
    }

    @Test
    fun anImmunizationAMedicationAndAProcedureAreAddedThroughTheirTypeLists() {
        val main = alexAtCentre()
        val records = openRow(main, main.getString(R.string.health_records_action))
        for ((type, name) in listOf(SupportedHealthRecords.IMMUNIZATION to "Tetanus", SupportedHealthRecords.MEDICATION_STATEMENT to "Ibuprofen", SupportedHealthRecords.PROCEDURE to "Appendectomy")) {
            // the type's row below the overview's latest entries, whose headers carry the same title
            val typeTitle = main.getString(type.listTitleResId)
            assertTrue(show(records, "records-${type.name}").toString(), waitFor { lastWithText(records.window.decorView, typeTitle) != null })
            tap(lastWithText(records.window.decorView, typeTitle)!!)
            val list = follow(records)!!
            val add = addFromList(list)
            assertTrue(show(add, "${type.name}-add").toString(), waitFor { FtueScreens.shownField(add.window.decorView, "Name") != null })
            val title = FtueScreens.field(add.window.decorView, "Name")
            if (type == SupportedHealthRecords.PROCEDURE) {
                tap(add.findViewById(R.id.continueButton))
                assertNotNull("an empty title is refused", title.error)
            }
            title.type(name)
            // the start date's calendar opens on the first tap, and the picked date is saved
            pickDate(add, add.getString(R.string.startDate), 2020, 0, 15)
            if (type == SupportedHealthRecords.MEDICATION_STATEMENT) chooseEndingStatus(add, add.getString(R.string.status_completed))
            tap(add.findViewById(R.id.continueButton))
            assertTrue(show(add, "${type.name}-saved").toString(), waitFor { add.isFinishing })
            assertTrue(show(list, "${type.name}-list").toString(), waitFor { rowWithText(list.window.decorView, name) != null })
            val stored = com.dranonor.android.Backend.standIn.stored("fhir/${type.type.value}")
            assertTrue(stored.toString(), stored.any { name in it.toString() && "p-alex" in it.toString() && "2020-01-15" in it.toString() && (type != SupportedHealthRecords.MEDICATION_STATEMENT || "status=completed" in it.toString()) })
            list.finish()
        }
    }

    @Test
    fun aRisksDetailCardOpensTheAssessmentChatWhoseAnswersCompleteIt() {
        val main = alexAtCentre()
        val risks = openRow(main, main.getString(R.string.wellness_description))
        assertTrue(show(risks, "risks").toString(), waitFor { rowWithText(risks.window.decorView, "Type 2 diabetes") != null })
        tap(rowWithText(risks.window.decorView, "Type 2 diabetes")!!)
        val detail = followTo(risks, "RiskDetailFragment")
        assertTrue(show(detail, "risk-detail").toString(), waitFor { rowWithText(detail.window.decorView, "Weight") != null })
        // the detail's chat card starts the questionnaire, after the units screen shown once
        tap(detail.findViewById(R.id.cb_hra_risk_helper_action))
        var chat = follow(detail)!!
        repeat(3) { if (chat !is ChatProcessorActivity) { chat.findViewById<View>(R.id.primaryButton)?.let { tap(it) }; chat = follow(chat)!! } }
        assertTrue(show(chat, "hra-chat").toString(), chat is ChatProcessorActivity)
        val session = { com.dranonor.android.Backend.standIn.stored("survey/chat/sessions").last { it["survey"] == "hra" } }
        for ((question, reply) in listOf("How many cigarettes" to "", "How many cigarettes" to "0", "How many days" to "4", "How many hours" to "7")) {
            waitForText(chat, question)
            assertTrue(show(chat, "hra-input").toString(), waitFor(15_000) { FtueScreens.shownField(chat.window.decorView, "Answer") != null })
            FtueScreens.field(chat.window.decorView, "Answer").type(reply)
            tap(chat.findViewById(R.id.cb_send))
            if (reply.isEmpty()) {
                assertEquals("an empty answer is not sent", 0, (session()["step"] as Number).toInt())
                ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the snackbar that tells of it leaves the send button free
            }
        }
        // the last message's close cell ends the chat; the risks read again show the assessment complete
        tap(waitForText(chat, chat.getString(R.string.keyboardChoiceDefaultTitle)))
        assertTrue(show(chat, "hra-done").toString() + session(), waitFor { chat.isFinishing } && (session()["answers"] as Map<*, *>).size == 3)
        val again = openRow(main, main.getString(R.string.wellness_description))
        assertTrue(show(again, "risks-complete").toString(), waitFor { rowWithText(again.window.decorView, again.getString(R.string.hraChatMessageComplete)) != null })
    }

    @Test
    fun metricValuesAreAddedAndOneDeletedInTheHistory() {
        val main = alexAtCentre()
        val instructions = openRow(main, main.getString(R.string.health_metrics_action))
        tap(instructions.findViewById(R.id.primaryButton))
        val metrics = follow(instructions)!!
        assertTrue(show(metrics, "metrics").toString(), waitFor { rowWithText(metrics.window.decorView, "Heart rate") != null })
        // a metric without a value opens the add form; with one, its history
        val add = openRow(metrics, "Height")
        val value = add.findViewById<TextInputLayout>(R.id.cb_observation_value)
        assertTrue(show(add, "metric-add").toString(), waitFor { value.isShown })
        tap(add.findViewById(R.id.continueButton))
        assertNotNull("an empty value is refused", value.error)
        value.type("182")
        tap(add.findViewById(R.id.continueButton))
        assertTrue(show(add, "metric-saved").toString(), waitFor { add.isFinishing })
        // the list read again shows the value with its unit: only then does the metric open its history
        waitForText(metrics, "182 cm")
        val history = openRow(metrics, "Height")
        waitForText(history, "182")
        val second = addFromList(history)
        assertTrue(show(second, "metric-add-2").toString(), waitFor { second.findViewById<View>(R.id.cb_observation_value).isShown })
        second.findViewById<TextInputLayout>(R.id.cb_observation_value).type("175")
        tap(second.findViewById(R.id.continueButton))
        waitForText(history, "175")
        assertTrue(show(history, "metric-history").toString(), history.findViewById<View>(R.id.OBSERVATIONS_HISTORY_CHART).isShown)
        // a value's row opens it, and its delete (confirmed) takes it out of the history
        tap(waitForText(history, "175"))
        val detail = follow(history)!!
        assertTrue(show(detail, "metric-value").toString(), waitFor { (detail.findViewById<TextInputLayout>(R.id.cb_observation_value).editText!!.text.toString()).startsWith("175") })
        tap(viewWithText(detail.window.decorView, detail.getString(R.string.menu_favourites_option))!!)
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
        val values = { com.dranonor.android.Backend.standIn.stored("fhir/Observation").mapNotNull { (it["valueQuantity"] as? Map<*, *>)?.get("value")?.toString() } }
        assertTrue(show(history, "metric-deleted").toString() + values(), waitFor { values().none { it.startsWith("175") } && find(history.window.decorView) { it is android.widget.TextView && it.isShown && "175" in it.text } == null })
        waitForText(history, "182")
    }
}
