package com.dranonor.android.module.inbox

import android.view.View
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import app.util2.ComponentInjector
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.inbox.detail.InboxDetailPresenterImpl
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.network.providers.CommunicationProvider
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The stand-in's stored messages and topic groups, read through the program's own provider. */
private fun communication(): CommunicationProvider =
    ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, InboxDetailPresenterImpl()).communicationProvider

/** The switch on the row that shows [text]. */
private fun switchOf(root: View, text: String): CompoundButton {
    var row = rowWithText(root, text)!!
    while (findShown(row, CompoundButton::class.java) == null) row = row.parent as View
    return findShown(row, CompoundButton::class.java)!!
}

/** Jobs 11, 31 and 32: the home feed, the inbox and the notification preferences, from MainActivity. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MessagesJobsTest {

    @Test
    fun theFeedShowsTheConnectedPharmacyWhoseTileOpensTheStore() {
        val main = startSignedIn()!!
        val root = main.window.decorView
        assertTrue(show(main, "feed").toString(), waitFor { rowWithText(root, "Queen Street Pharmacy") != null })
        tap(rowWithText(root, "Queen Street Pharmacy")!!)
        val store = follow(main)!!
        assertTrue(waitFor { show(store, "feed-store").contains("120 Queen St W") })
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
        assertTrue(waitFor { communication().getInboxMessageById("m-1").blockingGet().readState })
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
}
