/*
 * Checks that AmplitudeClient.setUserProperty turns each analytics user property into the Identify
 * it sends: a $set when a value is given and a $unset when none is. RecordingClient overrides
 * identify so that it keeps each Identify's operations object instead of sending it. The test can
 * then inspect exactly what each call produced, in call order.
 */
package app.analytics

import android.app.Application
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify
import com.dranonor.android.analytics.AnalyticsKeepMeSignedInUserProperty
import com.dranonor.android.analytics.AnalyticsLoyaltyProgramsUserProperty
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** User properties reach Amplitude as the Identify operation of their action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPropertyUpdaterTest {

    private class RecordingClient : AmplitudeClient() {
        val sent = mutableListOf<JSONObject>()
        override fun identify(identify: Identify) {
            // userPropertiesOperations is private in Identify. Reflection reads its JSON object,
            // which is keyed by operation such as $set or $unset.
            val field = Identify::class.java.getDeclaredField("userPropertiesOperations")
            field.isAccessible = true
            sent += field.get(identify) as JSONObject
        }
    }

    @Test
    fun eachActionSendsItsOperation() {
        val client = RecordingClient()
        client.setUserProperty(AnalyticsKeepMeSignedInUserProperty(true))
        // Built with no value, the property is cleared and shows up as $unset.
        client.setUserProperty(AnalyticsKeepMeSignedInUserProperty())
        client.setUserProperty(AnalyticsLoyaltyProgramsUserProperty(arrayOf("air", "shop")))

        assertEquals(3, client.sent.size)
        assertEquals(true, client.sent[0].getJSONObject("\$set").getBoolean("keepMeSignedIn"))
        assertEquals(true, client.sent[1].getJSONObject("\$unset").has("keepMeSignedIn"))
        // An array value becomes a JSON array that keeps the given order.
        assertEquals("[\"air\",\"shop\"]", client.sent[2].getJSONObject("\$set").getJSONArray("loyaltyPrograms").toString())
    }
}
