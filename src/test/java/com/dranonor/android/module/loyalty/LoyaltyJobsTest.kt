package com.dranonor.android.module.loyalty

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.ViewIds
import com.dranonor.android.follow
import com.dranonor.android.module.hra.find
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.main.shownArea
import com.dranonor.android.module.main.openLink
import org.robolectric.shadows.ShadowDialog
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.show
import com.dranonor.android.waitFor
import com.google.android.material.tabs.TabLayout
import android.content.Intent
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.common.DateFormatter
import app.ui.binding.LoyaltyCardBinding
import java.time.Instant
import java.util.Date
import loyalty.formatPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The screen that the feed tab's toolbar icon of [item] opens, from the program's start as the seeded user. */
private fun openFromToolbar(item: DranonorNavigationItem, main: Activity = startSignedIn()!!): Activity {
    tap(main.findViewById(DranonorNavigationItem.FEED.id))
    tap(find(main.window.decorView) { it.tag == item && shownArea(it) != null } ?: error("no toolbar icon $item: " + show(main, "missing")))
    return follow(main) ?: error("the $item icon opened no screen")
}

/** Taps the tab at [position] of the screen's tab bar. */
private fun tapTab(screen: Activity, position: Int) = tap(findShown(screen.window.decorView, TabLayout::class.java)!!.getTabAt(position)!!.view)

/** The count that each offer tab's title shows, as "(n)". */
private fun tabCounts(screen: Activity): List<String> = findShown(screen.window.decorView, TabLayout::class.java)!!.let { tabs ->
    (0..1).map { tabs.getTabAt(it)!!.text.toString().substringAfterLast(' ') }
}

/** The list on screen that a user scrolls: the innermost one in sight (a tab's page, not the pager around it). */
private fun listInSight(root: View): View? {
    if (!root.isShown || !root.getGlobalVisibleRect(Rect())) return null
    (root as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { listInSight(group.getChildAt(it)) } }?.let { return it }
    return root.takeIf { it is RecyclerView && it.parent !is ViewPager2 }
}

/** The row at [position] of [list], the list scrolled to it as a user scrolls. */
private fun rowAt(list: RecyclerView, position: Int): View? {
    list.scrollToPosition(position)
    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
    list.layout(list.left, list.top, list.right, list.bottom)
    return list.findViewHolderForAdapterPosition(position)?.itemView
}

/** The text of the [id] view of each row of [list], in the list's order, as a user scrolls through it ("" where it shows none; "shown" for a shown image). */
private fun column(list: RecyclerView, id: Int): List<String> = (0 until list.adapter!!.itemCount).mapNotNull { position ->
    rowAt(list, position)?.findViewById<View>(id)?.let { view ->
        if (!view.isShown) "" else if (view is TextView) view.text.toString() else if (view !is ViewGroup) "shown" else (0 until view.childCount).map { view.getChildAt(it) }.filterIsInstance<TextView>().joinToString { it.text }
    }
}

/** The pick button of the offer cell of [list] that shows [description], the list scrolled to it. */
private fun pickButton(list: RecyclerView, description: String): View = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
    rowAt(list, position)?.takeIf { it.findViewById<TextView>(ViewIds.offerDescription)?.text?.toString() == description }
}.findViewById(ViewIds.offerPickButton)

/** Waits for the row showing [text] on [screen], its list scrolled to it. */
private fun row(screen: Activity, text: String): View {
    var found: View? = null
    assertTrue("no \"$text\": " + show(screen, "missing"), waitFor { rowWithText(listInSight(screen.window.decorView) ?: screen.window.decorView, text).also { found = it } != null })
    return found!!
}

/** The loyalty offers, transactions, card and account link, from the feed tab's toolbar and the loyalty tab. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoyaltyJobsTest {

    @Test
    fun offersAreBrowsedByRankWithTheirStatesAndOpened() {
        val offers = openFromToolbar(DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
        // none picked yet: the picked tab shows its empty title
        val empty = waitFor { viewWithText(offers.window.decorView, offers.getString(R.string.loyalty_offers_picked_empty)) != null }
        assertTrue(show(offers, "offers-picked").toString(), empty)
        tapTab(offers, 0)
        row(offers, "on allergy relief")
        show(offers, "offers-all")
        // by rank, the future offers last; the redeemed and the future offer carry their badge, the expired one its end
        val list = listInSight(offers.window.decorView) as RecyclerView
        val shown = listOf("on allergy relief", "on any vitamins", "on sunscreen", "on cold remedies", "on skin care")
        assertEquals(shown, column(list, ViewIds.offerDescription))
        val badges = column(list, ViewIds.offerBadge)
        assertEquals(listOf(offers.getString(R.string.redeemed), offers.getString(R.string.futureOffer)), badges.filter { it.isNotEmpty() })
        assertTrue(column(list, ViewIds.offerExpiry)[3].startsWith(offers.getString(R.string.loyaltyOfferEnded, "")))
        // only the targeted offers still open to a pick carry the pick button; the tabs count the offers they list
        assertEquals(listOf("shown", "shown", "", "", "shown"), column(list, ViewIds.offerPickButton))
        assertEquals(listOf("(5)", "(0)"), tabCounts(offers))
        // an offer's details
        tap(row(offers, "on allergy relief"))
        val details = follow(offers)!!
        row(details, "Earn 300 points on allergy relief.")
        show(details, "offer-details")
        // a link to an offer that is gone: the stand-in refuses it and the details show no offer
        LoyaltyRouter.LoyaltyLinks.offerDetailsLink("o-gone").navigate(details)
        val gone = follow(details)!!
        assertTrue(waitFor { Backend.standIn.calls.any { it.endsWith("/loyalty/v2/offers/o-gone") } })
        assertFalse(show(gone, "offer-gone").any { it.endsWith(" points") })
    }

    @Test
    fun offerPicksAreStoredCountedAndBadgedAndAFutureOffersPickIsRefused() {
        val main = startSignedIn()!!
        val offers = openFromToolbar(DranonorNavigationItem.LOYALTY_PICKED_OFFERS, main)
        tapTab(offers, 0)
        row(offers, "on allergy relief")
        val list = listInSight(offers.window.decorView) as RecyclerView
        fun picked() = Backend.standIn.stored("loyalty/offers").filter { it["status"] == "Picked" }.map { it["id"] }
        val headerBadge = offers.findViewById<TextView>(ViewIds.cb_badge)
        // a future offer's pick: the stand-in refuses it, the offer goes back to unpicked
        tap(pickButton(list, "on skin care"))
        assertTrue(waitFor { Backend.standIn.calls.any { it.endsWith("/offers/o-skincare/pick") } })
        ShadowDialog.getLatestDialog()?.dismiss()
        assertTrue("the refused pick stays shown", waitFor { !pickButton(list, "on skin care").isActivated })
        assertEquals(emptyList<Any>(), picked())
        assertEquals(listOf("(5)", "(0)"), tabCounts(offers))
        // two offers picked from the list: stored, counted on the picked tab, on the header's badge and on the feed's picked-offers icon
        for (offer in listOf("on allergy relief", "on any vitamins")) tap(pickButton(list, offer))
        assertTrue(waitFor { picked() == listOf("o-vitamins", "o-allergy") })
        assertTrue(waitFor { tabCounts(offers) == listOf("(5)", "(2)") && headerBadge.isShown && headerBadge.text.toString() == "2" })
        assertTrue(pickButton(list, "on any vitamins").isActivated)
        // the picked tab's own list (not the all-offers list that it slides over) shows the picked offer
        tapTab(offers, 1)
        val pickedShown = waitFor { listInSight(offers.window.decorView)?.takeIf { it !== list }?.let { rowWithText(it, "on any vitamins") } != null }
        assertTrue(show(offers, "offers-picked-after").toString(), pickedShown)
        offers.finish()
        val icon = main.window.decorView.findViewWithTag<View>(DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
        val badge = (icon.parent as View).findViewById<TextView>(ViewIds.BADGE)
        assertTrue("feed badge: " + badge.text, waitFor { badge.isShown && badge.text.toString() == "2" })
    }

    @Test
    fun transactionsAreListedNewestFirstAndOpened() {
        val screen = openFromToolbar(DranonorNavigationItem.LOYALTY_PICKED_OFFERS)
        tapTab(screen, 2)
        // the tab's list shows once its load has ended: its rows are looked up in it
        var loaded: RecyclerView? = null
        assertTrue(show(screen, "missing").toString(), waitFor { (listInSight(screen.window.decorView) as? RecyclerView)?.also { loaded = it } != null })
        val list = loaded!!
        // the seeded transactions of 2 December, 20 and 15 November, newest first
        val points = listOf(1300, -120, 425).map { formatPoints(it, screen) }
        points.forEach { row(screen, it) }
        assertEquals(points, show(screen, "transactions").filter { it in points })
        // each row: its date, its type's badge, and the redeemed points' badge only where points were redeemed
        val dates = listOf("2026-12-02T16:00:00Z", "2026-11-20T12:00:00Z", "2026-11-15T10:30:00Z").map { Date.from(Instant.parse(it)) }
        assertEquals(dates.map { DateFormatter.formatTransactionDate(it, screen) }, column(list, ViewIds.transaction_date))
        val (purchase, refund) = listOf(R.string.loyalty_transaction_purchase, R.string.loyalty_transaction_refund).map { screen.getString(it) }
        assertEquals(listOf(purchase, refund, purchase), column(list, ViewIds.transaction_badge))
        assertEquals(listOf(true, false, false), column(list, ViewIds.transaction_redeem_badge).map { it.contains(formatPoints(1000, screen)) })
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
    fun theCardsReminderOpensAllTheOffers() {
        val card = openFromToolbar(DranonorNavigationItem.LOYALTY_CARD)
        tap(row(card, card.getString(R.string.loyaltyCardReminder)))
        val offers = follow(card) ?: error("the reminder opened no screen: " + show(card, "card-reminder"))
        row(offers, "on allergy relief")
        show(offers, "card-reminder-offers")
    }

    @Test
    fun thePartnersReturnLinkLinksItsAccountAndAnUnknownOneIsRefused() {
        val main = startSignedIn()!!
        fun connect(account: String) = "com.example.mobile:///internal/loyalty/connect?accountId=$account"
        fun feedCalls() = Backend.standIn.calls.count { it.endsWith("/loyalty/v2/feed") }
        fun linkedCard() = Backend.standIn.stored("loyalty/profiles").singleOrNull { it["profileId"] == "p-alex" }?.get("cardNumber")
        // an account that the partner doesn't know: refused with the error dialog, the member's card stays
        val before = feedCalls()
        openLink(main, connect("acc-unknown"))!!
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals(before, feedCalls())
        assertEquals("6105701234567890123", linkedCard())
        // the partner's account linked, the tab goes on to the loyalty home; then the member's own account again
        for ((account, number) in listOf("acc-jo" to "6012345678905678", "acc-alex" to "6105701234567890123")) {
            val tab = openLink(main, connect(account))!!
            assertTrue("$account not linked", waitFor { linkedCard() == number })
            assertTrue("no loyalty home for $account", waitFor { feedCalls() > before })
            show(tab, "loyalty-$account")
            // the card shows the linked account's number, not the profile cached before the link
            row(openFromToolbar(DranonorNavigationItem.LOYALTY_CARD, tab), number)
        }
    }
}
