/*
 * Checks the app's date helpers under Robolectric. formatRelativeDate names recent days and cases
 * them for their place in the sentence. DateFormatter builds formats that are pinned to UTC or to
 * a named zone rather than the device's zone.
 */
package app.common

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dranonor.android.utils.general.FormattingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date
import java.util.concurrent.TimeUnit

/** The dates that screens show: relative day names, and the fixed formats of the API. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateFormatterTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun recentDatesAreNamedAndCasedForTheirPlaceInTheSentence() {
        val now = Date()
        // At the beginning of a sentence the day name is capitalised. In the middle of a sentence,
        // as for yesterday below, it stays lower case.
        assertEquals("Today", now.formatRelativeDate(context, FormattingType.BEGINNING_OF_SENTENCE))
        assertEquals("yesterday", Date(now.time - TimeUnit.DAYS.toMillis(1)).formatRelativeDate(context, FormattingType.MIDDLE_OF_SENTENCE))
        // A null date gives null rather than text.
        assertNull((null as Date?).formatRelativeDate(context, FormattingType.BEGINNING_OF_SENTENCE))
    }

    @Test
    fun utcFormatsDoNotFollowTheDeviceZone() {
        // 30 hours after the epoch is 1970-01-02 at 06:00 UTC.
        val date = Date(TimeUnit.HOURS.toMillis(30))
        assertEquals("1970-01-02T06:00:00", DateFormatter.createUtc("yyyy-MM-dd'T'HH:mm:ss").format(date))
        // GMT-03:30 moves that time back 3.5 hours, to 02:30 on the same date, whatever the device
        // zone.
        assertEquals("02:30", DateFormatter.createFormatWithZoneId("HH:mm", "GMT-03:30").format(date))
    }
}
