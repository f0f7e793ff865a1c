/*
 * Runs two checks inside the app under AppHostRunner. The first stores token responses in the
 * application's apiCache, drops the memory copies and reads the entries back from disk. It checks
 * value, validity and content type, that the plain token never appears in the files, and that
 * clear leaves a miss. The second opens the settings screen of a MainActivity through its bottom
 * navigation. It then follows that screen's presenter across an activity recreate and a destroy.
 */
package app.mvp

import androidx.test.core.app.ApplicationProvider
import app.banner.UserProfileManager
import app.cache2.CacheMissException
import app.network.api.fromComponent
import com.dranonor.android.AppHostRunner
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.module.main.MainActivity
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.settings.SettingsFragment
import com.dranonor.android.module.settings.SettingsPresenterImpl
import com.dranonor.android.network.model.AccessToken
import kotlinx.coroutines.isActive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import java.io.File

/** The API cache on its encrypted disk cache, and an MVP screen's presenter through its life. */
@RunWith(AppHostRunner::class)
class CoreJobsTest {

    @Test
    fun theApiCacheReadsBackWhatItStoredUntilItExpiresAndClearEmptiesIt() {
        val app = ApplicationProvider.getApplicationContext<DranonorApplication>()
        val cache = app.apiCache
        val adapter = app.moshi.adapter(AccessToken::class.java)
        // Builds a JSON AccessToken response. OkHttp's toResponseBody adds the charset=utf-8 that
        // is checked later.
        fun body(token: String) = """{"access_token":"$token","expires_in":3600}""".toResponseBody("application/json".toMediaType())
        // storeResponse returns the parsed entry. The last argument is the lifetime, in
        // milliseconds as the 1 ms case below shows.
        assertEquals("kept-1", cache.storeResponse("token-1", adapter, body("kept-1"), 60_000).token)
        cache.storeResponse("token-2", adapter, body("kept-2"), 1)
        // The 5 ms sleep makes the 1 ms entry certainly expired.
        Thread.sleep(5)
        // the memory copies dropped: what follows is read from the disk, where nothing is plain text
        cache.clearCaches()
        val kept = cache.observeEntry("token-1", adapter).blockingFirst()
        assertEquals("kept-1", kept.entry.token)
        assertTrue(kept.isValid)
        assertEquals("application/json; charset=utf-8", kept.contentType.toString())
        // Reading every file under cache/api as ISO-8859-1 maps each byte to one char, so a plain
        // kept-1 anywhere in them would be found.
        assertFalse(File(app.cacheDir, "api").walk().any { it.isFile && it.readText(Charsets.ISO_8859_1).contains("kept-1") })
        assertFalse("expired after its 1 ms", cache.observeEntry("token-2", adapter).blockingFirst().isValid)
        cache.clear()
        // After clear the read fails, and the thrown error carries CacheMissException as its
        // cause.
        val miss = runCatching { cache.observeEntry("token-1", adapter).blockingFirst() }.exceptionOrNull()
        assertTrue("$miss", miss?.cause is CacheMissException)
    }

    @Test
    fun aScreensPresenterIsInjectedOnceSurvivesARecreateAndIsDestroyedWithItsHolder() {
        val main = startSignedIn() as MainActivity
        // A second MainActivity is built from the first one's intent, so the test steers its
        // lifecycle through the controller.
        val controller = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup()
        fun settings(): SettingsFragment {
            tap(controller.get().findViewById(DranonorNavigationItem.SETTINGS.id))
            // After the tap, the fragment is found by the settings item's tag.
            return controller.get().supportFragmentManager.findFragmentByTag(DranonorNavigationItem.SETTINGS.fragmentTag()) as SettingsFragment
        }
        val fragment = settings()
        val presenter = fragment.presenter as SettingsPresenterImpl
        // The presenter's userProfileManager is the same object the component hands out, so it was
        // injected from the component.
        assertSame(fromComponent(UserProfileManager::class.java), presenter.userProfileManager)
        controller.recreate()
        val recreated = settings()
        assertNotSame(fragment, recreated)
        // The recreated fragment gets the same presenter instance, and that presenter's scope is
        // still active.
        assertSame(presenter, recreated.presenter)
        assertTrue(presenter.scope.isActive)
        controller.pause().stop().destroy()
        // Destroying the activity cancels the presenter's scope.
        assertFalse("destroyed with its holder", presenter.scope.isActive)
    }
}
