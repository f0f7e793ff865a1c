package com.dranonor.android.module.stayorganized

import android.app.Activity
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** MainActivity's health tab, shown as a user's tap on it shows it. */
private fun healthTab(): Activity {
    val main = startSignedIn()!!
    tap(main.findViewById(DranonorNavigationItem.HEALTH.id))
    return main
}

/** Taps the shown row or button with [text] (waiting for it to load) and gives the screen it opens. */
private fun open(screen: Activity, text: String): Activity {
    val root = screen.window.decorView
    assertTrue("no \"$text\" on ${screen.javaClass.simpleName}: " + show(screen, "missing"), waitFor { rowWithText(root, text) != null })
    tap(rowWithText(root, text)!!)
    return follow(screen) ?: error("\"$text\" opened no screen")
}

private fun TextInputLayout.type(text: String) = editText!!.setText(text)

/** The profiles of the signed-in account, as the program's provider reads them from the backend. */
private fun storedProfiles(): List<String> {
    val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
    val provider = ComponentInjector.inject(app.component, SignInPresenter()).requireUserProfileProvider()
    return provider.getProfiles(true).blockingFirst().map { it.fullName() + it.city?.let { city -> " in $city" }.orEmpty() }
}

/** Jobs 12, 13, 22, 23 and 24: the health tab's hub, profiles, records, metrics and risks, from the program's start. */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HealthJobsTest {

    @Test
    fun theHubShowsAPageForEachProfile() {
        val main = healthTab()
        val root = main.window.decorView
        val wellness = main.getString(R.string.wellness_title)
        val records = main.getString(R.string.health_records_title)
        assertTrue(show(main, "hub").toString(), waitFor { viewWithText(root, "Alex Martin") != null && viewWithText(root, wellness) != null })
        assertNotNull(viewWithText(root, main.getString(R.string.health_metrics_title)))
        // a tap on a profile that is not in the centre brings it there and opens nothing
        tap(viewWithText(root, "Sam Martin") ?: error("no Sam: " + show(main, "hub-missing")))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertNull(shadowOf(main).peekNextStartedActivity())
        assertTrue(show(main, "hub-sam").toString(), waitFor { viewWithText(root, wellness) == null && viewWithText(root, records) != null })
    }

    @Test
    fun aRelatedProfileIsEditedAndAnotherAdded() {
        val main = startSignedIn()!!
        tap(main.findViewById(DranonorNavigationItem.SETTINGS.id))
        val list = open(main, main.getString(R.string.setting_personal_information))
        val form = open(list, "Sam Martin")
        val root = form.window.decorView
        val first = root.findViewById<TextInputLayout>(R.id.cb_health_profile_edit_first_name)
        assertTrue(show(form, "profile-sam").toString(), waitFor { first.editText!!.text.toString() == "Sam" })
        first.type("")
        tap(root.findViewById(R.id.continueButton))
        assertNotNull("an empty first name is refused", first.error)
        first.type("Sam")
        root.findViewById<TextInputLayout>(R.id.cb_health_profile_edit_city).type("Ottawa")
        tap(root.findViewById(R.id.continueButton))
        assertTrue(show(form, "profile-saved").toString(), waitFor { form.isFinishing })
        assertTrue(storedProfiles().toString(), "Sam Martin in Ottawa" in storedProfiles())
        // a new profile, from the hub's add button
        tap(main.findViewById(DranonorNavigationItem.HEALTH.id))
        tap(main.findViewById(R.id.cb_add))
        val add = follow(main)!!
        val addRoot = add.window.decorView
        addRoot.findViewById<TextInputLayout>(R.id.cb_health_profile_edit_first_name).type("Jamie")
        addRoot.findViewById<TextInputLayout>(R.id.cb_health_profile_edit_last_name).type("Martin")
        tap(addRoot.findViewById(R.id.continueButton))
        assertTrue(show(add, "profile-added").toString(), waitFor { add.isFinishing })
        assertTrue(storedProfiles().toString(), "Jamie Martin" in storedProfiles())
    }

    @Test
    fun anAllergyIsAddedAndAnotherEdited() {
        val main = healthTab()
        val records = open(main, main.getString(R.string.health_records_title))
        show(records, "records")
        val allergies = open(records, records.getString(com.dranonor.android.network.model.medical.MedicalConstants.SupportedHealthRecords.ALLERGY_INTOLERANCE.listTitleResId))
        show(allergies, "allergies")
        val allergiesRoot = allergies.window.decorView
        assertTrue(waitFor { viewWithText(allergiesRoot, "Peanuts") != null })
        tap(findShown(allergiesRoot, FloatingActionButton::class.java)!!)
        val form = follow(allergies)!!
        val root = form.window.decorView
        val title = root.findViewById<TextInputLayout>(R.id.titleLayout)
        tap(root.findViewById(R.id.continueButton))
        assertNotNull("an empty title is refused", title.error)
        assertFalse(form.isFinishing)
        title.type("Shellfish")
        tap(root.findViewById(R.id.continueButton))
        assertTrue(show(form, "allergy-added").toString(), waitFor { form.isFinishing })
        assertTrue(show(allergies, "allergies-after").toString(), waitFor { viewWithText(allergiesRoot, "Shellfish") != null })
        // the seeded one, edited
        val edit = open(allergies, "Peanuts")
        show(edit, "allergy-peanuts")
        val editTitle = edit.window.decorView.findViewById<TextInputLayout>(R.id.titleLayout)
        assertTrue(waitFor { editTitle.editText!!.text.toString() == "Peanuts" })
        editTitle.type("Peanuts and tree nuts")
        tap(edit.window.decorView.findViewById(R.id.continueButton))
        assertTrue(show(edit, "allergy-edited").toString(), waitFor { edit.isFinishing })
        assertTrue(waitFor { viewWithText(allergiesRoot, "Peanuts and tree nuts") != null })
        assertEquals(null, viewWithText(allergiesRoot, "Peanuts"))
    }

    @Test
    fun aRiskIsReadAndItsQuestionnaireStarted() {
        val main = healthTab()
        val risks = open(main, main.getString(R.string.wellness_title))
        val detail = open(risks, "Type 2 diabetes")
        val root = detail.window.decorView
        assertTrue(show(detail, "risk").toString(), waitFor { viewWithText(root, "Weight") != null && viewWithText(root, "Activity") != null })
        // a factor bubble, tapped, is checked; tapped again, unchecked
        val weight = viewWithText(root, "Weight")!!
        tap(weight)
        val check = (weight.parent as View).findViewById<android.widget.CheckBox>(R.id.cb_check)
        assertTrue(check.isChecked)
        tap(weight)
        assertFalse(check.isChecked)
        // the questionnaire, started from the detail
        tap(viewWithText(root, detail.getString(com.dranonor.android.StringResources.hraChatActionStart))!!)
        var chat = follow(detail)!!
        show(chat, "hra-0")
        if (viewWithText(chat.window.decorView, "How many cigarettes do you smoke a day?") == null) chat = follow(chat) ?: chat
        assertTrue(show(chat, "hra-1").toString(), waitFor { viewWithText(chat.window.decorView, "How many cigarettes do you smoke a day?") != null })
    }

    @Test
    fun aMetricValueIsAddedAndAnotherOneReadInItsHistory() {
        val main = healthTab()
        val metrics = open(main, main.getString(R.string.health_metrics_title))
        val root = metrics.window.decorView
        assertTrue(show(metrics, "metrics").toString(), waitFor { viewWithText(root, "Heart rate") != null && viewWithText(root, "Height") != null })
        // a metric without a value opens the form of a new one
        val form = open(metrics, "Height")
        val value = form.window.decorView.findViewById<TextInputLayout>(R.id.cb_observation_value)
        show(form, "metric-new")
        tap(form.window.decorView.findViewById(R.id.continueButton))
        assertNotNull("an empty value is refused", value.error)
        value.type("180")
        tap(form.window.decorView.findViewById(R.id.continueButton))
        assertTrue(show(form, "metric-saved").toString(), waitFor { form.isFinishing })
        assertTrue(show(metrics, "metrics-after").toString(), waitFor { FtueScreens.texts(root).any { it.startsWith("180") } })
        // a metric with a value opens its history
        val history = open(metrics, "Heart rate")
        assertTrue(show(history, "metric-history").toString(), waitFor { FtueScreens.texts(history.window.decorView).any { it.startsWith("64") } })
    }
}
