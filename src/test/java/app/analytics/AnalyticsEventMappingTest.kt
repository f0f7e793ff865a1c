/*
 * Checks, under Robolectric with a plain Application, how generated analytics events become what
 * the Firebase tracker sends. buildProperties gives the property map,
 * FirebaseBundleMapper.toBundle copies that map into a Bundle, and buildAliasEventName followed by
 * sanitizeEventName gives the alias event name. The first test covers dropped null values,
 * truncated strings and the alias length. The second covers enum arrays and booleans.
 */
package app.analytics

import android.app.Application
import com.dranonor.android.analytics.AnalyticsAddRefillListPrescriptionSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsThirdpartylinkCreatedEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An event's tracked properties, as the Firebase tracker hands them on: the Bundle of FirebaseBundleMapper. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsEventMappingTest {

    @Test
    fun eventPropertiesBecomeATruncatedBundleAndAnAlias() {
        // 150 characters, so the Bundle check below shows the value cut to 100.
        val longName = "n".repeat(150)
        val event = AnalyticsThirdpartylinkCreatedEvent(
            thirdpartyId = "tp1", thirdpartyType = "pharmacy", thirdpartyLinkType = "patient",
            thirdpartyName = longName, isNewConnection = true
        )
        val properties = event.buildProperties()
        assertEquals("thirdparty_created name", "thirdpartylink_created", event.eventName)
        // No dispense system was given, so its key is absent from the map rather than present with
        // a null value.
        assertFalse("null values are left out", properties.containsKey("dispense_system"))

        // toBundle takes a HashMap, so the property map is copied into one first.
        val bundle = FirebaseBundleMapper.toBundle(HashMap<String, Any?>(properties))
        assertEquals("n".repeat(100), bundle.getString("thirdparty_name"))
        assertTrue(bundle.getBoolean("is_new_connection"))
        assertEquals("tp1", bundle.getString("thirdparty_id"))

        // The alias puts the full thirdparty_name value between the event name's parts: 15 + 150 +
        // 8 = 173 characters. sanitizeEventName then cuts it to 40.
        assertEquals("thirdpartylink_${longName}_created", event.buildAliasEventName(properties))
        assertEquals(40, FirebaseBundleMapper.sanitizeEventName(event.buildAliasEventName(properties)!!).length)
    }

    @Test
    fun valueSourcesAndArraysAreSentAsTheirValues() {
        val event = AnalyticsAddRefillListPrescriptionSubmitClickedEvent(
            errors = arrayOf(AnalyticsErrorsEnum.EMAIL_FORMAT, AnalyticsErrorsEnum.PASSWORD_FORMAT),
            isSuccess = false
        )
        val bundle = FirebaseBundleMapper.toBundle(HashMap<String, Any?>(event.buildProperties()))
        // The errors array arrives as one string: each enum's value, in array order, joined with a
        // comma and a space.
        assertEquals("email_format, password_format", bundle.getString("errors"))
        // The default of true gives the check its meaning: a missing key would return true and
        // fail the test.
        assertFalse(bundle.getBoolean("is_success", true))
        // Only the two given properties appear, so properties left unset add no key.
        assertEquals(setOf("errors", "is_success"), bundle.keySet())
    }
}
