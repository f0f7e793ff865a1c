/*
 * Drives the store locator as a user reaches it and checks the order of its store list. The helper
 * taps from settings through the pharmacy connection screens into the wizard's store step, then
 * opens the activity that the step requested. The test refuses location, so stores around the
 * default position come first. It then searches a postal code, picks a result and expects the
 * order to flip.
 */
package com.dranonor.android.module.storelocator

import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.StringResources
import com.dranonor.android.follow
import com.dranonor.android.module.common.survey.wizard.WizardActivity
import com.dranonor.android.module.main.openRow
import com.dranonor.android.module.main.rowWithText
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.type
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.open
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The store locator as a user reaches it: the pharmacy wizard's store step, from the settings tab's pharmacy connections. */
private fun openStoreLocator(): Activity {
    val main = startSignedIn()!!
    tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
    val connections = openRow(main, main.getString(R.string.setting_pharmacy_connections))
    var screen: Activity? = openRow(connections, "Neighbourhood Pharmacy")
    // Each screen's connect button, when present, is tapped and the next screen followed until a
    // WizardActivity shows. A null screen ends the loop, and the cast below then throws, failing
    // the test.
    while (screen != null && screen !is WizardActivity) {
        viewWithText(screen.window.decorView, screen.getString(StringResources.instructions_connect_pharmacy_button))?.let { tap(it) }
        screen = follow(screen)
    }
    val wizard = screen as WizardActivity
    assertTrue(show(wizard, "wizard-store-empty").toString(), waitFor { viewWithText(wizard.window.decorView, wizard.getString(StringResources.emptyMainButton)) != null })
    // The empty step's main button starts the locator for a result. Robolectric records that start
    // instead of launching it, so the recorded intent is handed to open.
    tap(viewWithText(wizard.window.decorView, wizard.getString(StringResources.emptyMainButton))!!)
    return open(shadowOf(wizard).nextStartedActivityForResult.intent)
}

/** The store locator's search finds a typed postal code or address, and the place picked lists the stores nearest it first. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreLocatorJobsTest {

    @Test
    fun aPickedSearchResultListsTheStoresNearItFirst() {
        val locator = openStoreLocator()
        val root = locator.window.decorView
        // the user refuses the location: the stores around the default position (Toronto) are listed
        val asked = shadowOf(locator).lastRequestedPermission
        // The permission result is delivered directly with PERMISSION_DENIED for every requested
        // permission, as if the user refused.
        locator.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // This is true only when nearest occurs in the screen dump and before other. If other is
        // absent, indexOf gives -1, the range is empty and the check fails.
        fun nearestFirst(nearest: String, other: String) = show(locator, "locator-$nearest").let { it.indexOf(nearest) in 0 until it.indexOf(other) }
        assertTrue(waitFor { rowWithText(root, "Plateau Pharmacy") != null && nearestFirst("Queen Street Pharmacy", "Plateau Pharmacy") })
        // The partial code "h2j" is enough to fill the results list with the matching postal code.
        type(locator.findViewById(R.id.store_locator_search), "h2j")
        val results = locator.findViewById<View>(R.id.store_locator_search_results)
        assertTrue(show(locator, "locator-search").toString(), waitFor { viewWithText(results, "H2J 2L3") != null })
        tap(viewWithText(results, "H2J 2L3")!!)
        assertTrue(show(locator, "locator-picked").toString(), waitFor { nearestFirst("Plateau Pharmacy", "Queen Street Pharmacy") })
    }
}
