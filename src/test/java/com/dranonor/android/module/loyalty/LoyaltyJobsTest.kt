package com.dranonor.android.module.loyalty

import android.app.Activity
import android.view.View
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.ViewIds
import com.dranonor.android.follow
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.main.openLink
import org.robolectric.shadows.ShadowDialog
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.show
import com.dranonor.android.waitFor
import com.google.android.material.tabs.TabLayout
import android.content.Intent
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.ui.binding.LoyaltyCardBinding
import loyalty.formatPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The screen that the feed tab's toolbar icon of [item] opens, from the program's start as the seeded user. */
private fun openFromToolbar(item: DranonorNavigationItem, main: Activity = startSignedIn()!!): Activity {
    tap(main.findViewById(DranonorNavigationItem.FEED.id))
    tap(main.window.decorView.findViewWithTag<View>(item) ?: error("no toolbar icon $item: " + show(main, "missing")))
    return follow(main) ?: error("the $item icon opened no screen")
}

/** Taps the tab at [position] of the screen's tab bar. */
private fun tapTab(screen: Activity, position: Int) = tap(findShown(screen.window.decorView, TabLayout::class.java)!!.getTabAt(position)!!.view)

/** Waits for the row showing [text] on [screen]. */
private fun row(screen: Activity, text: String): View {
    assertTrue("no \"$text\": " + show(screen, "missing"), waitFor { rowWithText(screen.window.decorView, text) != null })
    return rowWithText(screen.window.decorView, text)!!
}

/** The list cell holding [view], as its view holder laid it out. */
private fun cellOf(view: View): View {
    var cell = view
    while (cell.findViewById<View>(ViewIds.offerPickButton) == null) cell = cell.parent as View
    return cell
}

private fun called(call: String) = Backend.standIn.calls.any { it.endsWith(call) }

/** Jobs 27 to 30: the loyalty offers, transactions, card and account link, from the feed tab's toolbar and the loyalty tab. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyJobsTest {

    @Test
    fun offersAreBrowsedPickedAndOpened() {
        val offers = openFromToolbar(DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
        show(offers, "offers-picked")
        tapTab(offers, 0)
        row(offers, "on allergy relief")
        show(offers, "offers-all")
        // the redeemed and the future offer carry their badge
        row(offers, offers.getString(R.string.redeemed))
        row(offers, offers.getString(R.string.futureOffer))
        // two offers picked from the list
        for (offer in listOf("on allergy relief", "on any vitamins")) {
            tap(cellOf(row(offers, offer)).findViewById(ViewIds.offerPickButton))
        }
        assertTrue(waitFor { called("/offers/o-allergy/pick") && called("/offers/o-vitamins/pick") })
        tapTab(offers, 1)
        row(offers, "on any vitamins")
        show(offers, "offers-picked-after")
        // an offer's details
        tap(row(offers, "on allergy relief"))
        val details = follow(offers)!!
        row(details, "Earn 300 points on allergy relief.")
        show(details, "offer-details")
    }

    @Test
    fun transactionsAreListedNewestFirstAndOpened() {
        val screen = openFromToolbar(DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
        tapTab(screen, 2)
        // the seeded transactions of 2 December, 20 and 15 November, newest first
        val points = listOf(1300, -120, 425).map { formatPoints(it, screen) }
        points.forEach { row(screen, it) }
        assertEquals(points, show(screen, "transactions").filter { it in points })
        for ((shown, detail) in listOf(points[0] to "Plateau Pharmacy", points[1] to "Online store")) {
            tap(row(screen, shown))
            val details = follow(screen)!!
            row(details, detail)
            show(details, "transaction-$detail")
            details.finish()
        }
    }

    @Test
    fun theCardShowsTheMemberAndIsAddedToTheWalletAndItsArcOpensTheRules() {
        val card = openFromToolbar(DranonorNavigationItem.LOYALTY_CARD)
        row(card, "6105701234567890123")
        val binding = LoyaltyCardBinding.bind(card.findViewById(ViewIds.loyaltyCardContainer))
        show(card, "card")
        tap(binding.cbLoyaltyAddToGooglePayButton)
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
        var wallet: Intent? = null
        assertTrue(waitFor { app.nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { wallet = it } != null })
        val jwt = wallet!!.data.toString().removePrefix("https://pay.google.com/gp/v/save/")
        assertTrue(String(Base64.decode(jwt.split('.')[1], Base64.URL_SAFE)).contains("\"uid\":\"p-alex\""))
        // the balance arc opens the program rules: the programs open to all, by rank
        tap(binding.cbLoyaltyProgressIndicatorView)
        val rules = follow(card)!!
        row(rules, "Pharmacy")
        val shown = show(rules, "rules")
        assertEquals(listOf("Beauty", "Pharmacy"), shown.filter { it in setOf("Beauty", "Pharmacy", "Staff") })
    }

    @Test
    fun thePartnersReturnLinkLinksItsAccountAndAnUnknownOneIsRefused() {
        val main = startSignedIn()!!
        fun connect(account: String) = "com.example.mobile:///internal/loyalty/connect?accountId=$account"
        fun feedCalls() = Backend.standIn.calls.count { it.endsWith("/loyalty/v2/feed") }
        // an account that the partner doesn't know: refused with the error dialog, nothing linked
        val before = feedCalls()
        openLink(main, connect("acc-unknown"))!!
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(before, feedCalls())
        // the partner's account linked: the tab shows the loyalty home, the card is the account's; then the member's own again
        for ((account, number) in listOf("acc-jo" to "6012345678905678", "acc-alex" to "6105701234567890123")) {
            val linked = feedCalls()
            val tab = openLink(main, connect(account))!!
            assertTrue("no loyalty home for $account", waitFor { feedCalls() > linked })
            show(tab, "loyalty-$account")
            if (account == "acc-jo") row(openFromToolbar(DranonorNavigationItem.LOYALTY_CARD, tab), number)
        }
    }
}
