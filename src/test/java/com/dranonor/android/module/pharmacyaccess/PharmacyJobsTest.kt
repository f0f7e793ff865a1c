package com.dranonor.android.module.pharmacyaccess

import com.dranonor.android.module.main.openRow
import com.dranonor.android.module.main.openLink
import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.util2.ComponentInjector
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit
import android.view.View
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.survey.wizard.WizardActivity
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.ftue.FtueScreens
import app.network.api.fromComponent
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.module.main.type
import com.dranonor.android.open
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import com.dranonor.android.Backend
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.module.thirdparty.ThirdPartyFragment
import com.dranonor.android.module.thirdparty.ThirdPartyListPresenterImpl
import androidx.fragment.app.FragmentActivity
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import androidx.core.os.bundleOf
import app.user.profile.getProfileId
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue

/** The link provider of the program's component. */
private fun lmsProvider() = ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, PharmacyAccessWizard()).lmsProvider

/** The pharmacy links that the stand-in stores: the seeded user's, or with [anchorUid] null every profile's. */
private fun storedLinks(anchorUid: String? = "p-alex"): List<ThirdPartyLink> =
    lmsProvider().getThirdPartyLinks(true, listOf(ThirdPartyType.PHARMACY), anchorUid = anchorUid).timeout(15, TimeUnit.SECONDS).blockingLast()
        .mapNotNull { it.thirdPartyLink }

/** Disconnects a test's own [links] after it: the stand-in outlives the test. */
private fun disconnect(links: List<ThirdPartyLink>) = links.forEach { lmsProvider().disconnectThirdPartyLink(it).blockingAwait(15, TimeUnit.SECONDS) }

/** The names of the seeded user's pharmacy links that the stand-in stores. */
private fun storedLinkNames(): List<String?> = storedLinks().mapNotNull { it.name }.sorted()

/** The store numbers of the seeded user's pharmacy links that the stand-in stores. */
private fun storedStoreNumbers(): List<String?> = storedLinks().mapNotNull { it.linkData?.getString("storeNumber") }.sorted()

/** True once [screen]'s third-party list has finished loading, as a user sees it settle: its presenter's list load has ended and none runs. */
private fun listSettled(screen: Activity): Boolean {
    val load = Class.forName(ThirdPartyListPresenterImpl::class.java.name + "\$Companion\$RxSubscription").enumConstants.first { (it as Enum<*>).name == "RX_LIST" }
    return (screen as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ThirdPartyFragment>()
        .mapNotNull { it.presenter as? ThirdPartyListPresenterImpl }.any { it.isCompleted && !it.handleEnumEvent(load) }
}

/** The pharmacy connections of the settings tab. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PharmacyJobsTest {

    @Test
    fun aConnectionIsDeletedOnlyOnceConfirmedAndTheOthersStay() {
        val main = startSignedIn()!!
        // a second connection, made as the pharmacy wizard makes it
        lmsProvider().createThirdPartyLink(ThirdPartyLink(null, "Plateau Pharmacy", "tp-rx", "p-alex", ThirdPartyLinkStatus.ACTIVE, null,
            JsonBundle().apply { putText("storeNumber", "s-102") })).blockingAwait(15, TimeUnit.SECONDS)
        try {
            tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
            val connections = openRow(main, main.getString(R.string.setting_pharmacy_connections))
            val root = connections.window.decorView
            // the list settles before the row is opened: a delete made while a load is out comes back with that load's rows
            assertTrue(show(connections, "connections").toString(), waitFor { rowWithText(root, "Plateau Pharmacy") != null && listSettled(connections) })
            tap(rowWithText(root, "Plateau Pharmacy")!!)
            tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
            assertEquals(listOf("Plateau Pharmacy", "Queen Street Pharmacy"), storedLinkNames())
            // the links read just above reload the list: it settles again
            assertTrue(show(connections, "connections-kept").toString(), waitFor { rowWithText(root, "Plateau Pharmacy") != null && listSettled(connections) })
            tap(rowWithText(root, "Plateau Pharmacy")!!)
            tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
            assertTrue("the deleted connection leaves the list: " + show(connections, "connections-deleted"),
                waitFor { viewWithText(root, "Plateau Pharmacy") == null })
            assertEquals(listOf("Queen Street Pharmacy"), storedLinkNames())
            assertTrue(rowWithText(root, "Queen Street Pharmacy") != null && rowWithText(root, "Neighbourhood Pharmacy") != null)
        } finally {
            // the stand-in outlives the test: only the seeded connection stays for the other tests
            disconnect(storedLinks().filter { it.name == "Plateau Pharmacy" })
        }
    }

    /** The list's pharmacy opens its instructions, then the wizard: store, personal info, the link stored. */
    @Test
    fun aPharmacyIsConnectedThroughTheWizard() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val connections = openRow(main, main.getString(R.string.setting_pharmacy_connections))
        try {
            assertTrue(waitFor { rowWithText(connections.window.decorView, "Neighbourhood Pharmacy") != null })
            tap(rowWithText(connections.window.decorView, "Neighbourhood Pharmacy")!!)
            var screen: Activity? = follow(connections)
            while (screen != null && screen !is WizardActivity) {
                show(screen, "wizard-before")
                viewWithText(screen.window.decorView, screen.getString(StringResources.instructions_connect_pharmacy_button))?.let { tap(it) }
                screen = follow(screen)
            }
            val wizard = screen as WizardActivity
            val root = wizard.window.decorView
            // no store yet: the step can't go on, its empty state offers the store locator
            assertTrue(show(wizard, "wizard-store-empty").toString(), waitFor { viewWithText(root, wizard.getString(StringResources.emptyMainButton)) != null })
            assertTrue(root.findViewById<View>(ViewIds.primaryButton)?.isShown != true)
            /** Opens the store locator from the empty state, refuses its location request and picks [store] (null: backs out). */
            fun pick(store: String?) {
                tap(viewWithText(root, wizard.getString(StringResources.emptyMainButton))!!)
                val locator = open(shadowOf(wizard).nextStartedActivityForResult.intent)
                shadowOf(locator).lastRequestedPermission?.let { asked -> locator.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { android.content.pm.PackageManager.PERMISSION_DENIED }) }
                assertTrue(show(locator, "wizard-locator").toString(), waitFor { rowWithText(locator.window.decorView, "Plateau Pharmacy") != null })
                if (store != null) {
                    var card = rowWithText(locator.window.decorView, store)!!
                    while (viewWithText(card, locator.getString(R.string.store_summary_select)) == null) card = card.parent as View
                    tap(viewWithText(card, locator.getString(R.string.store_summary_select))!!)
                } else locator.onBackPressed()
                shadowOf(wizard).receiveResult(locator.intent, shadowOf(locator).resultCode, shadowOf(locator).resultIntent)
            }
            pick(null)
            assertTrue(show(wizard, "wizard-store-none").toString(), viewWithText(root, wizard.getString(StringResources.emptyMainButton)) != null)
            pick("Plateau Pharmacy")
            assertTrue(show(wizard, "wizard-store").toString(), waitFor { viewWithText(root, "Plateau Pharmacy") != null })
            tap(root.findViewById(ViewIds.primaryButton))
            val personal = waitFor { findShown(root, TextInputLayout::class.java) != null }
            assertTrue(show(wizard, "wizard-personal").toString(), personal)
            // the user's own profile gets its own personal info step, not a person in care's
            assertEquals("Personal info", root.findViewById<android.widget.TextView>(ViewIds.step_title).text.toString())
            // an emptied mandatory name is refused; back keeps the store picked
            val firstName = findShown(root, TextInputLayout::class.java)!!
            firstName.type("")
            tap(root.findViewById(ViewIds.primaryButton))
            assertTrue(show(wizard, "wizard-personal-refused").toString(), !waitFor(2_000) { storedStoreNumbers().size > 1 } && firstName.isShown)
            wizard.onBackPressed()
            assertTrue(show(wizard, "wizard-back").toString(), waitFor { viewWithText(root, "Plateau Pharmacy") != null })
            assertEquals("Your pharmacy", root.findViewById<android.widget.TextView>(ViewIds.step_title).text.toString())
            tap(root.findViewById(ViewIds.primaryButton))
            assertTrue(waitFor { findShown(root, TextInputLayout::class.java) != null })
            // names other than the profile's: the link carries the ones typed
            findShown(root, TextInputLayout::class.java)!!.type("Jordan")
            (find(root) { it is TextInputLayout && it.hint == "Last name" } as TextInputLayout).type("Okafor")
            tap(root.findViewById(ViewIds.primaryButton))
            assertTrue(show(wizard, "wizard-done").toString(), waitFor { storedStoreNumbers().contains("s-102") })
            assertEquals(listOf("s-101", "s-102"), storedStoreNumbers())
            val link = storedLinks().single { it.linkData?.getString("storeNumber") == "s-102" }.linkData!!
            assertEquals("Jordan Okafor", link.getString("firstName") + " " + link.getString("lastName"))
        } finally {
            disconnect(storedLinks().filter { it.linkData?.getString("storeNumber") == "s-102" })
            // the stand-in outlives the test: the profile gets its seeded names back
            val profiles = fromComponent(UserProfileProvider::class.java)
            profiles.updateProfile(profiles.getProfileById("p-alex", true).blockingFirst().update(firstName = "Alex", lastName = "Martin")).blockingAwait(15, TimeUnit.SECONDS)
        }
    }

    /** A link in error opens its fix: the main profile's takes the date of birth of its profile (not a coming one), a person in care's a date once one is picked. */
    @Test
    fun aLinkInErrorIsFixedWithTheDateOfBirthEntered() {
        val main = startSignedIn()!!
        for ((name, anchor) in listOf("Birth Date Pharmacy" to "p-alex", "Care Pharmacy" to "p-sam")) lmsProvider().createThirdPartyLink(ThirdPartyLink(null, name, "tp-rx", anchor,
            ThirdPartyLinkStatus.ACTIVE, null, JsonBundle().apply { putText("storeNumber", "s-101"); putText("pharmacyAccessReasonCode", "Mismatch") })).blockingAwait(15, TimeUnit.SECONDS)
        fun dateOfBirth(name: String) = (Backend.standIn.stored("lms/third-party-links").first { it["name"] == name }["linkData"] as Map<*, *>)["dateOfBirth"]
        /** Taps the fix of the link [name] on [list]: the screen it opens. */
        fun fix(list: Activity, name: String): Activity {
            assertTrue(show(list, "connections-in-error").toString(), waitFor { rowWithText(list.window.decorView, name) != null })
            tap(rowWithText(list.window.decorView, name)!!)
            var screen = follow(list)
            while (screen is EntryPointActivity) screen = follow(screen)
            return screen!!
        }
        fun pick(year: Int, month: Int, day: Int) = (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            datePicker.init(year, month, day)
            tap(getButton(DialogInterface.BUTTON_POSITIVE))
        }
        try {
            tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
            val dob = fix(openRow(main, main.getString(R.string.setting_pharmacy_connections)), "Birth Date Pharmacy")
            val field = findShown(dob.window.decorView, TextInputLayout::class.java)!!
            tap(field.editText!!)
            pick(2099, 0, 1)
            tap(viewWithText(dob.window.decorView, dob.getString(R.string.date_of_birth_save))!!)
            assertTrue(show(dob, "dob-future").toString(), !waitFor(2_000) { dateOfBirth("Birth Date Pharmacy") != null })
            tap(field.editText!!)
            pick(1984, 4, 12)
            tap(viewWithText(dob.window.decorView, dob.getString(R.string.date_of_birth_save))!!)
            assertTrue(show(dob, "dob-saved").toString(), waitFor { dateOfBirth("Birth Date Pharmacy") == "1984-05-12" })
            // a person in care's connections: the fix takes a date once one is picked
            val pic = fix(openLink(main, "https://www.healthapp.example/internal/p-sam/third-parties/pharmacy")!!, "Care Pharmacy")
            val submit = pic.findViewById<View>(ViewIds.primaryButton)
            val date = pic.getString(R.string.date_selector_subtitle)
            assertTrue(show(pic, "pic").toString(), waitFor { FtueScreens.shownField(pic.window.decorView, date) != null } && !submit.isEnabled)
            tap(FtueScreens.field(pic.window.decorView, date).editText!!)
            pick(2012, 8, 4)
            assertTrue(submit.isEnabled)
            tap(submit)
            assertTrue(show(pic, "pic-saved").toString(), waitFor { dateOfBirth("Care Pharmacy") == "2012-09-04" })
        } finally {
            disconnect(storedLinks(anchorUid = null).filter { it.name == "Birth Date Pharmacy" || it.name == "Care Pharmacy" })
        }
    }

    /** The reflex-rx wizard's branch after consent: an existing patient goes by barcode, birth date and postal code to a
     *  confirmation that sends an active link with the prescription number; a new one picks a store, gives personal info
     *  and the summary sends a pending link with that store. */
    @Test
    fun theWizardBranchesBetweenExistingAndNewPatient() {
        startSignedIn()!!
        /** The processor as the wizard builds it; answers the step it gave last ("key=value ...") and names the next one. */
        fun wizard(): (String) -> String {
            val w = ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, PharmacyAccessWizard())
            w.restoreState(bundleOf("profile-id" to w.surveyRepository.getProfileId(), "third-party-uid" to "tp-rx", "is-reflex-rx" to true))
            var step = w.start().timeout(15, TimeUnit.SECONDS).blockingFirst()
            return { answer -> step = w.submitAnswer(step.sessionId, WizardResult(step.stepDetails.id, answer.split(" ").filter { it.isNotEmpty() }
                .map { WizardStepResultValue(it.substringBefore("="), it.substringAfter("=")) }.toMutableList())).timeout(15, TimeUnit.SECONDS).blockingFirst()
                step.stepDetails.id }
        }
        fun added() = storedLinks().filter { it.uid != "l-alex-rx" }
        try {
            val existing = wizard()
            assertEquals(listOf("new_or_existing", "barcode", "date_of_birth", "postal_code", "confirmation", "exit"), listOf(existing("consent=c-1"),
                existing("yes=Yes"), existing("prescription-number=rx-7 store-number=s-101"), existing("date_of_birth=1984-05-12"), existing("postal_code=M5V2T6"), existing("")))
            val new = wizard()
            assertEquals(listOf("new_or_existing", "store_picker", "personal_info", "summary", "thanks"), listOf(new("consent=c-2"),
                new("no=No"), new("store=s-102"), new("first_name=Alex last_name=Martin"), new("")))
            assertEquals(listOf("ACTIVE rx-7 s-101 c-1", "PENDING null s-102 c-2"), added().map { link -> link.status.name + " " +
                listOf("rxNumber", "storeNumber", "consentUid").joinToString(" ") { link.linkData?.getString(it).toString() } }.sorted())
        } finally {
            disconnect(added())
        }
    }
}
