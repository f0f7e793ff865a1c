package com.dranonor.android.module.pharmacyaccess

import com.dranonor.android.module.main.openRow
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

/** The link provider of the program's component. */
private fun lmsProvider() = ComponentInjector.inject(ApplicationProvider.getApplicationContext<DranonorApplication>().component, PharmacyAccessWizard()).lmsProvider

/** The names of the seeded user's pharmacy links that the stand-in stores. */
private fun storedLinkNames(): List<String?> =
    lmsProvider().getThirdPartyLinks(true, listOf(ThirdPartyType.PHARMACY), anchorUid = "p-alex").timeout(15, TimeUnit.SECONDS).blockingLast()
        .mapNotNull { it.thirdPartyLink?.name }.sorted()

/** Job 15: the pharmacy connections of the settings tab. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PharmacyJobsTest {

    @Test
    fun aConnectionIsDeletedOnlyOnceConfirmedAndTheOthersStay() {
        val main = startSignedIn()!!
        // a second connection, made as the pharmacy wizard makes it
        lmsProvider().removeThirdPartyLink(ThirdPartyLink(null, "Plateau Pharmacy", "tp-rx", "p-alex", ThirdPartyLinkStatus.ACTIVE, null,
            JsonBundle().apply { putText("storeNumber", "s-102") })).blockingAwait(15, TimeUnit.SECONDS)
        try {
            tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
            val connections = openRow(main, main.getString(R.string.setting_pharmacy_connections))
            val root = connections.window.decorView
            assertTrue(waitFor { rowWithText(root, "Plateau Pharmacy") != null })
            tap(rowWithText(root, "Plateau Pharmacy")!!)
            tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button2))
            assertEquals(listOf("Plateau Pharmacy", "Queen Street Pharmacy"), storedLinkNames())
            tap(rowWithText(root, "Plateau Pharmacy")!!)
            tap(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1))
            assertTrue("the deleted connection leaves the list: " + show(connections, "connections-deleted"),
                waitFor { viewWithText(root, "Plateau Pharmacy") == null })
            assertEquals(listOf("Queen Street Pharmacy"), storedLinkNames())
            assertTrue(rowWithText(root, "Queen Street Pharmacy") != null && rowWithText(root, "Neighbourhood Pharmacy") != null)
        } finally {
            // the stand-in outlives the test: only the seeded connection stays for the other tests
            lmsProvider().getThirdPartyLinks(true, listOf(ThirdPartyType.PHARMACY), anchorUid = "p-alex").blockingLast()
                .mapNotNull { it.thirdPartyLink }.filter { it.name == "Plateau Pharmacy" }
                .forEach { lmsProvider().disconnectThirdPartyLink(it).blockingAwait(15, TimeUnit.SECONDS) }
        }
    }
}
