package com.dranonor.android.module.inbox

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.ByteArrayInputStream
import java.time.Duration
import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.pm.PackageManager
import com.google.android.material.textfield.TextInputLayout
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Configuration
import androidx.work.Worker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import java.util.UUID
import java.util.concurrent.Executors
import com.dranonor.android.manager.ReminderSyncWorker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import app.util2.ComponentInjector
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.inbox.detail.InboxDetailPresenterImpl
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.module.documents.DocumentPresenterImpl
import com.dranonor.android.module.reminder.details.reminder.ReminderDetailsPresenterImpl
import com.dranonor.android.network.providers.ReminderProvider
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.type
import com.dranonor.android.module.main.shownArea
import com.dranonor.android.network.providers.CommunicationProvider
import com.dranonor.android.network.push.FirebaseMessagingService
import com.dranonor.android.network.push.NotificationIntentHandlerReceiver
import com.google.firebase.FirebaseApp
import com.github.chrisbanes.photoview.PhotoView
import com.google.firebase.messaging.RemoteMessage
import com.dranonor.android.Backend
import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ActivityReflector
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.reflector.Reflector.reflector

/** The stand-in's stored messages and topic groups, read through the program's own provider. */
private fun communication(): CommunicationProvider =
    ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, InboxDetailPresenterImpl()).communicationProvider

/** The stand-in's stored reminders, read through the program's own provider: whether [uid] is still stored. */
private fun reminderStored(uid: String): Boolean {
    val reminders: ReminderProvider = ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, ReminderDetailsPresenterImpl()).reminderProvider
    return reminders.fetchReminder(uid).map { true }.onErrorReturnItem(false).blockingFirst()
}

/** Whether the stand-in still stores Alex's document [uid], read through the program's own provider. */
private fun documentStored(uid: String): Boolean =
    ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, DocumentPresenterImpl()).provider
        .listDocuments("p-alex", true).blockingFirst().any { it.uid == uid }

/** Taps the toolbar action titled [title] on [screen], then the button of its dialog: android.R.id.button1 confirms, button2 cancels. */
private fun answerAction(screen: Activity, title: Int, button: Int) {
    tap(viewWithText(screen.window.decorView, screen.getString(title))!!)
    tap(ShadowDialog.getLatestDialog().findViewById(button))
}

/** Whether the inbox tab's badge of [main] shows the number of unread messages that the stand-in stores (none: no badge). */
private fun badgeCountsUnread(main: Activity): Boolean {
    val badge = main.findViewById<View>(DranonorNavigationItem.INBOX.id).findViewById<TextView>(R.id.bottomNavigationBadge)
    val unread = communication().fetchInbox(true).blockingFirst().data!!.count { !it.readState }
    return if (unread > 0) shownArea(badge) != null && badge.text.toString() == "$unread" else !badge.isShown
}

/**
 * What Android does to [main] when another of the program's screens comes to cover it (paused, then stopped) and once that one
 * is closed (restarted, started and resumed), through the calls that Robolectric's ActivityController makes.
 */
private fun covered(main: Activity, covered: Boolean) = reflector(ActivityReflector::class.java, main).run {
    if (covered) { performPause(); performStop(false, "covered") } else { performRestart(true); performResume(false, "uncovered") }
}

/** Taps the element of the screen's Compose part that shows [text] (null: the one that takes taps and shows no text), as a tap would. */
private fun tapCompose(root: View, text: String?) {
    val compose = findShown(root, AbstractComposeView::class.java)!!.getChildAt(0) as RootForTest
    fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }
    var node: SemanticsNode? = null
    // the add menu's items are composed once it opens
    assertTrue("no clickable \"$text\"", waitFor { node = nodes(compose.semanticsOwner.rootSemanticsNode).firstOrNull { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.joinToString() == text }; node != null })
    node!!.config[SemanticsActions.OnClick].action!!()
    // the menu opens and closes with an animation
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}

/** The switch on the row that shows [text]. */
private fun switchOf(root: View, text: String): CompoundButton {
    var row = rowWithText(root, text)!!
    while (findShown(row, CompoundButton::class.java) == null) row = row.parent as View
    return findShown(row, CompoundButton::class.java)!!
}

/**
 * FCM's part when the device's token changes (the host): it stores the new token, which FirebaseMessaging.getToken
 * then gives without Play services, and hands it to the program's messaging service.
 */
private fun newPushToken(token: String) {
    val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
    val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
    // the store that FirebaseMessaging keeps for the process (its first app's), as the library itself saves a token
    val store = ReflectionHelpers.callStaticMethod<Any>(FirebaseMessaging::class.java, "getStore", ClassParameter.from(Context::class.java, app))
    ReflectionHelpers.callInstanceMethod<Unit>(store, "saveToken", *listOf("", FirebaseApp.getInstance().options.gcmSenderId, token, version)
        .map { ClassParameter.from(String::class.java, it) }.toTypedArray())
    Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onNewToken(token)
}

/** The shown input layout of a form row whose hint is [hint] (a hint is drawn, not a text view). */
private fun fieldWithHint(root: View, hint: String): TextInputLayout? =
    find(root) { it is TextInputLayout && it.hint?.toString() == hint && shownArea(it) != null } as TextInputLayout?

/** The home feed, the inbox, the notification preferences and an inbox push, from MainActivity. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesJobsTest {

    @Test
    fun theFeedShowsTheConnectedPharmacyAndUnreadMessagesAndTheTileOpensTheStore() {
        val main = startSignedIn()!!
        val root = main.window.decorView
        assertTrue(show(main, "feed").toString(), waitFor { rowWithText(root, "Queen Street Pharmacy") != null })
        assertNotNull(rowWithText(root, "Your prescription is ready"))
        tap(rowWithText(root, "Queen Street Pharmacy")!!)
        var opened: Intent? = null
        assertTrue(waitFor { shadowOf(main.application).nextStartedActivity.also { opened = it } != null })
        assertTrue(opened!!.toUri(0), opened!!.toUri(0).contains("s-101"))
    }

    @Test
    fun anInboxPushIsShownAndItsTapOpensTheMessage() {
        val main = startSignedIn()!!
        val app = main.application
        val service = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        fun push(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build())
        push("dranonor_object_type" to "inbox", "dranonor_object_id" to "m-2", "dranonor_generic_title" to "Flu shots are available", "dranonor_generic_message" to "Book yours in the app.")
        // a push with neither title nor message is dropped
        push("dranonor_object_type" to "inbox", "dranonor_object_id" to "m-1")
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(listOf("Flu shots are available"), notifications.map { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() })
        // the tap, as the system delivers the notification's broadcast, opens the message's link
        while (shadowOf(app).nextStartedActivity != null) Unit
        NotificationIntentHandlerReceiver().onReceive(app, shadowOf(notifications[0].contentIntent).savedIntent)
        var opened: Intent? = null
        assertTrue(waitFor { shadowOf(app).nextStartedActivity?.also { opened = it } != null })
        assertTrue(opened!!.toUri(0), opened!!.dataString.orEmpty().contains("m-2"))
    }

    @Test
    fun aNewPushTokenIsRegisteredForThisInstallOnlyAndUpdatedWhenItChanges() {
        startSignedIn()!!
        fun tokens() = Backend.standIn.stored("lms/third-party-links").filter { it["thirdPartyUid"] == "tp-push" }
            .map { (it["linkData"] as Map<*, *>).let { data -> data["instanceIdentifier"] to data["firebaseToken"] } }
        // the first token makes this install's link; the link of the member's other phone stays as it is
        newPushToken("tok-1")
        assertTrue(tokens().toString(), waitFor { tokens().size == 2 && tokens()[1].second == "tok-1" })
        val install = tokens()[1].first
        newPushToken("tok-2")
        assertTrue(tokens().toString(), waitFor { tokens() == listOf("inst-old-phone" to "tok-old", install to "tok-2") })
    }

    @Test
    fun inboxMessagesAreListedAndOpeningOneMarksItRead() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.INBOX.id))
        val root = main.window.decorView
        assertTrue(show(main, "inbox").toString(), waitFor { rowWithText(root, "Flu shots are available") != null })
        tap(rowWithText(root, "Your prescription is ready")!!)
        val detail = follow(main)!!
        assertTrue(waitFor { show(detail, "inbox-detail").containsAll(listOf("Your prescription is ready", "Pickup receipt")) })
        // the body, loaded into the message's web view (the system's WebView draws nothing here)
        assertTrue(waitFor { (find(detail.window.decorView) { it is WebView && it.isShown } as WebView?)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty().contains("Pick it up at Queen Street Pharmacy.") })
        assertTrue(waitFor { communication().getInboxMessageById("m-1").blockingGet().readState && badgeCountsUnread(main) })
        // back on the list, the message shows read (its title no longer bold)
        detail.onBackPressed()
        fun titleBold() = (viewWithText(root, "Your prescription is ready") as TextView?)?.typeface?.isBold
        assertTrue(waitFor { detail.isFinishing && titleBold() == false })
        // opened again and marked unread from its menu, which closes the message
        tap(rowWithText(root, "Your prescription is ready")!!)
        val again = follow(main)!!
        // its menu acts on the loaded message: wait for it to show
        assertTrue(waitFor { listOf("Pickup receipt", "Mark as unread").all { viewWithText(again.window.decorView, it) != null } })
        tap(viewWithText(again.window.decorView, "Mark as unread")!!)
        assertTrue(waitFor { again.isFinishing && !communication().getInboxMessageById("m-1").blockingGet().readState && badgeCountsUnread(main) && titleBold() == true })
    }

    @Test
    fun theCalendarShowsTodaysRemindersAndOneOpensAndIsDeletedOnlyOnceConfirmed() {
        val main = startSignedIn()!!
        val calendar = openLink(main, "https://www.healthapp.example/internal/p-alex/calendar/medication-reminders")!!
        val root = calendar.window.decorView
        assertTrue(show(calendar, "calendar").toString(), waitFor { viewWithText(root, "Vitamin D") != null && viewWithText(root, "Iron supplement") != null })
        // occurrences that nobody answered carry no status: once resolved they show as upcoming or overdue, never as taken
        assertFalse(waitFor(2_000) { viewWithText(root, calendar.getString(R.string.statusTaken)) != null })
        assertTrue(listOf(R.string.statusUpcoming, R.string.statusOverdue).any { viewWithText(root, calendar.getString(it)) != null })
        tap(viewWithText(root, "Iron supplement")!!)
        val details = follow(calendar)!!
        assertTrue(waitFor { show(details, "reminder-details").containsAll(listOf("Iron supplement", "09:15, 20:30")) })
        // a delete cancelled in its dialog keeps the reminder
        answerAction(details, R.string.menu_details_toggle, android.R.id.button2)
        assertTrue(reminderStored("rem-iron"))
        answerAction(details, R.string.menu_details_toggle, android.R.id.button1)
        assertTrue(waitFor { !reminderStored("rem-iron") })
        assertTrue(reminderStored("rem-vitamin-d"))
    }

    @Test
    fun theReminderSyncSetsAnAlarmForEachComingOccurrenceAndTheAlarmShowsItsReminder() {
        val app = startSignedIn()!!.application
        // the sync that ReminderSyncManager hands to WorkManager once reminders are on (reminders_enabled, off by default): the
        // worker made and run by the factory and executor of the program's WorkManager configuration
        val work = (app as Configuration.Provider).workManagerConfiguration
        val executor = Executors.newSingleThreadExecutor()
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor, Dispatchers.IO,
            WorkManagerTaskExecutor(executor), work.workerFactory, { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })
        val worker = work.workerFactory.createWorkerWithDefaultFallback(app, ReminderSyncWorker::class.java.name, parameters) as Worker
        val result = executor.submit<ListenableWorker.Result> { worker.doWork() }.get()
        assertEquals(ListenableWorker.Result.success(), result)
        val alarmManager = shadowOf(app.getSystemService(AlarmManager::class.java))
        val alarms = alarmManager.scheduledAlarms.sortedBy { it.triggerAtMs }
        // the stored reminders (the seeded ones at 8:00, 9:15, 12:00 and 20:30 UTC, and any the wizard test made) fall on each day of the sync period, none in the past
        val utc = SimpleDateFormat("HH:mm", Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val times = Backend.standIn.stored("reminder").flatMap { it["recurrenceRules"] as List<*> }.flatMap { rule ->
            val minute = ((rule as Map<*, *>)["byMinute"] as? List<*>)?.singleOrNull() as? Number
            (rule["byHour"] as List<*>).map { "%02d:%02d".format((it as Number).toInt(), minute?.toInt() ?: 0) }
        }
        assertTrue(times.containsAll(listOf("08:00", "09:15", "12:00", "20:30")))
        assertEquals(times.toSet(), alarms.map { utc.format(Date(it.triggerAtMs)) }.toSet())
        assertTrue(alarms.size.toString(), alarms.size >= 3 * 13 && alarms[0].triggerAtMs > System.currentTimeMillis())
        // the noon medication reminder's alarm goes off: the notification of its reminder, with its take and skip buttons
        val alarm = alarms.first { utc.format(Date(it.triggerAtMs)) == "12:00" }
        alarmManager.fireAlarm(alarm)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(waitFor { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Metformin 500 mg" } })
        val shown = notifications.allNotifications.first { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == "Metformin 500 mg" }
        assertEquals(listOf("Take", "Skip"), shown.actions.map { it.title.toString() })
        // its take button, as the system delivers the button's broadcast, records the dose taken at that occurrence
        NotificationIntentHandlerReceiver().onReceive(app, shadowOf(shown.actions[0].actionIntent).savedIntent)
        val occurrence = "rem-metformin-${alarm.triggerAtMs / 1000}"
        fun doses() = Backend.standIn.stored("fhir/MedicationStatement").filter { it["extension"].toString().contains(occurrence) }
        assertTrue(waitFor { doses().map { it["taken"] to it["partOf"].toString() } == listOf("y" to "[{reference=MedicationStatement/ms-metformin}]") })
    }

    @Test
    fun theInboxTabCountsUnreadMessagesAndAMessageIsDeletedOnlyOnceConfirmed() {
        val main = startSignedIn()!!
        assertTrue(waitFor { badgeCountsUnread(main) })
        tap(main.findViewById(DranonorNavigationItem.INBOX.id))
        tap(rowWithText(main.window.decorView, "Your pharmacist will call you")!!)
        // the message's screen covers the main screen, which is stopped until the message closes
        covered(main, true)
        val detail = follow(main)!!
        assertTrue(waitFor { show(detail, "inbox-detail-m3").contains("Your pharmacist will call you") })
        // a delete cancelled in its dialog keeps the message
        answerAction(detail, R.string.menu_favourites_option, android.R.id.button2)
        assertTrue(waitFor { communication().getInboxMessageById("m-3").blockingGet().readState })
        answerAction(detail, R.string.menu_favourites_option, android.R.id.button1)
        assertTrue(waitFor { communication().getInboxMessageById("m-3").map { false }.onErrorReturnItem(true).blockingGet() })
        assertEquals("m-1", communication().getInboxMessageById("m-1").blockingGet().uid)
        // back on the list, the message is gone and the tab counts the messages left unread
        assertTrue(waitFor { detail.isFinishing })
        covered(main, false)
        assertTrue(waitFor { rowWithText(main.window.decorView, "Your pharmacist will call you") == null && badgeCountsUnread(main) })
    }

    @Test
    fun documentsAreListedAndOneOpensAndIsDeletedOnlyOnceConfirmed() {
        val main = startSignedIn()!!
        val documents = openLink(main, "https://www.healthapp.example/internal/p-alex/documents")!!
        val root = documents.window.decorView
        assertTrue(show(documents, "documents").toString(), waitFor { rowWithText(root, "Vaccination record.png") != null && rowWithText(root, "Lab results.png") != null })
        tap(rowWithText(root, "Lab results.png")!!)
        val viewer = follow(documents)!!
        // the picture shows
        assertTrue(show(viewer, "document-viewer").toString(), waitFor { findShown(viewer.window.decorView, PhotoView::class.java)?.drawable != null })
        // a delete cancelled in its dialog keeps the document
        answerAction(viewer, R.string.menu_favourites_option, android.R.id.button2)
        assertTrue(documentStored("doc-lab"))
        answerAction(viewer, R.string.menu_favourites_option, android.R.id.button1)
        assertTrue(waitFor { !documentStored("doc-lab") })
        assertTrue(documentStored("doc-vaccination"))
    }

    @Test
    fun picturesFromTheGalleryAreAddedToTheDocumentsAndAPickerLeftWithoutOneAddsNone() {
        val main = startSignedIn()!!
        val documents = openLink(main, "https://www.healthapp.example/internal/p-alex/documents")!!
        val root = documents.window.decorView
        assertTrue(show(documents, "documents-add").toString(), waitFor { rowWithText(root, "Lab results.png") != null })
        // a refused permission is explained and asked for again while the system still asks, and left once it no longer does
        fun refuse(rationaleAllowed: Boolean) {
            shadowOf(documents.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, rationaleAllowed)
            // the system's answer ends the request, as Activity's own dispatch of it does
            ReflectionHelpers.setField(documents, "mHasCurrentPermissionsRequest", false)
            shadowOf(documents).lastRequestedPermission!!.let { documents.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, IntArray(it.requestedPermissions.size) { PackageManager.PERMISSION_DENIED }) }
            ShadowLooper.idleMainLooper()
        }
        tapCompose(root, null)
        tapCompose(root, documents.getString(R.string.add_gallery_picture))
        refuse(rationaleAllowed = true)
        val rationale = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(rationale.isShowing)
        tap(rationale.getButton(DialogInterface.BUTTON_POSITIVE))
        refuse(rationaleAllowed = false)
        assertFalse("no rationale once the system no longer asks", ShadowDialog.getLatestDialog().isShowing)
        shadowOf(documents.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        fun stored() = Backend.standIn.stored("document-store/documents").filter { it["targetProfileUid"] == "p-alex" }
        val before = stored().size
        // the gallery item of the add button's menu, then the picker's answer: the [picture] chosen, or none
        fun addFromGallery(picture: ByteArray?) {
            tapCompose(root, null)
            tapCompose(root, documents.getString(R.string.add_gallery_picture))
            val picker = shadowOf(documents).nextStartedActivityForResult
            val uri = Uri.parse("content://gallery.example/pictures/${stored().size}")
            picture?.let { shadowOf(documents.contentResolver).registerInputStream(uri, ByteArrayInputStream(it)) }
            shadowOf(documents).receiveResult(picker.intent, if (picture == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, picture?.let { Intent().setData(uri) })
        }
        addFromGallery(null)
        for (size in listOf(10, 20)) {
            addFromGallery(ByteArray(size) { it.toByte() })
            assertTrue(waitFor { stored().size == before + size / 10 })
        }
        assertEquals(listOf(10, 20), stored().drop(before).map { (it["fileSize"] as Number).toInt() })
        // an added document reads the date of its upload
        val added = documents.getString(R.string.list_with_dates_and_issuer, documents.getString(R.string.today), documents.getString(R.string.sourceUser))
        assertTrue(show(documents, "documents-added").toString(), waitFor { rowWithText(root, added) != null })
    }

    @Test
    fun topicGroupsAreSwitchedOnAndOff() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        tap(rowWithText(main.window.decorView, main.getString(R.string.setting_notifications))!!)
        val preferences = follow(main)!!
        val root = preferences.window.decorView
        assertTrue(show(preferences, "notification-preferences").toString(), waitFor { rowWithText(root, "Offers and news") != null })
        tap(switchOf(root, "Offers and news"))
        tap(switchOf(root, "Prescriptions"))
        val expected = mapOf("Prescriptions" to false, "Medication reminders" to true, "Offers and news" to true)
        assertTrue(waitFor { communication().fetchTopicGroups(true).blockingLast().data!!.associate { it.name to it.enabled } == expected })
        assertEquals(expected.values.toList(), expected.keys.map { switchOf(root, it).isChecked })
    }

    @Test
    fun remindersMadeInTheWizardAreStored() {
        val main = startSignedIn()!!
        val timeLabel = main.getString(R.string.med_rem_3rd_party_time_choice_label)
        for ((medication, frequency, times) in listOf(Triple("Metformin 500 mg", R.string.frequency_twice_daily, listOf(8 to 0, 20 to 30)),
                Triple("Atorvastatin 20 mg", R.string.frequency_once_daily, listOf(21 to 15)))) {
            // the wizard's route (reminders_enabled is off, so no screen links to it)
            val wizard = openLink(main, "https://www.healthapp.example/internal/p-alex/survey/wizard/medication-reminders")!!
            val root = wizard.window.decorView
            fun next(button: String) {
                assertTrue(show(wizard, "reminder-wizard").toString(), waitFor { viewWithText(root, button) != null })
                tap(viewWithText(root, button)!!)
            }
            // the medication, picked from the profile's medication list, which hands it back to the wizard
            next("Choose a medication")
            val request = shadowOf(wizard).nextStartedActivityForResult
            while (shadowOf(main.application).nextStartedActivity != null) Unit
            val list = Robolectric.buildActivity(Class.forName(request.intent.component!!.className).asSubclass(Activity::class.java), request.intent)
                .also { shadowOf(it.get()).setCallingActivity(wizard.componentName) }.setup().get()
            assertTrue(show(list, "reminder-medications").toString(), waitFor { rowWithText(list.window.decorView, medication) != null })
            // the row's select button (the list opened to pick)
            var row = rowWithText(list.window.decorView, medication)!!
            val select = list.getString(R.string.action_select)
            while (viewWithText(row, select) == null) row = row.parent as View
            tap(viewWithText(row, select)!!)
            shadowOf(wizard).receiveResult(request.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
            // the wizard runs fast-forward: a step with one answer goes on once it is given (the picked medication, the frequency, a single time)
            next(wizard.getString(frequency))
            for ((i, time) in times.withIndex()) {
                val label = if (times.size == 1) timeLabel else "$timeLabel #${i + 1}"
                assertTrue(show(wizard, "reminder-times").toString(), waitFor { fieldWithHint(root, label) != null })
                tap(fieldWithHint(root, label)!!)
                (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(time.first, time.second); tap(getButton(DialogInterface.BUTTON_POSITIVE)) }
            }
            if (times.size > 1) next("Continue")
            // the dose: a word is refused as a number
            assertTrue(show(wizard, "reminder-dose").toString(), waitFor { fieldWithHint(root, "Dose") != null })
            fieldWithHint(root, "Dose")!!.type("two")
            next("Continue")
            val startDate = wizard.getString(R.string.med_rem_3rd_party_start_date_input_label)
            assertFalse(waitFor(1_000) { fieldWithHint(root, startDate) != null })
            fieldWithHint(root, "Dose")!!.type("1")
            next("Continue")
            // from today, without notes, saved from the summary
            assertTrue(show(wizard, "reminder-duration").toString(), waitFor { fieldWithHint(root, startDate) != null })
            next("Continue")
            assertTrue(waitFor { fieldWithHint(root, "Notes") != null })
            next("Continue")
            next("Save")
            assertTrue(waitFor { wizard.isFinishing })
        }
        val reminders = Backend.standIn.stored("reminder").filter { it["objectType"] == "MedicationStatement" && it["uid"] != "rem-metformin" }
        assertEquals(listOf("ms-metformin" to listOf(8, 20), "ms-atorvastatin" to listOf(21)), reminders.map { reminder ->
            reminder["objectUid"] to (reminder["recurrenceRules"] as List<*>).map { ((it as Map<*, *>)["byHour"] as List<*>).single().let { hour -> (hour as Number).toInt() } }
        })
    }
}
