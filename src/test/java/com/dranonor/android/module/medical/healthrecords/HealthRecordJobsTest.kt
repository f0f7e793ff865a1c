/*
 * Signs in the seeded user, navigates the allergy details link from the screen that sign-in gives,
 * and follows it to the allergy form. It then taps continue with the title left empty, and checks
 * that the title field shows the required-field error while the form stays open.
 */
package com.dranonor.android.module.medical.healthrecords

import com.dranonor.android.AppHostRunner
import com.dranonor.android.SignedIn
import com.dranonor.android.ViewIds
import com.dranonor.android.module.hra.followTo
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.hra.waitForText
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.show
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/** The allergy form, opened through its deep link by the signed-in user, refuses an empty title. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthRecordJobsTest {

    @Test
    fun allergyFormRefusesAnEmptyTitle() {
        val welcome = SignedIn.asSeededUser()
        HealthRecordsRouter.HealthRecordsLinks.buildDetailsLink("p-alex", ResourceType.ALLERGY_INTOLERANCE, null, false).navigate(welcome)
        val form = followTo(welcome, "AllergyFormFragment")
        // Nothing has been typed into the title, so this tap submits the form with an empty title.
        tap(form.findViewById(ViewIds.continueButton))
        assertEquals(form.getString(com.dranonor.android.StringResources.errorRequired), form.findViewById<TextInputLayout>(ViewIds.titleLayout).error?.toString())
        // The refused form must not finish.
        assertTrue(!form.isFinishing)
    }
}
