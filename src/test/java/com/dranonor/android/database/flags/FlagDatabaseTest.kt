/*
 * Runs the flag DAO against an in-memory Room database that each test instance builds and @After
 * closes. Writing a second flag with the same action, type and object replaces the first,
 * markSynced changes only the synced mark, deleteByType removes only that type's rows, and
 * deleteAll removes the rest.
 */
package com.dranonor.android.database.flags

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/** The flag table that FlagRepository reads and writes: one flag per action, type and object. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlagDatabaseTest {

    /**
     * Room refuses queries on the main thread unless allowed, and the DAO is called directly from
     * the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FlagDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = database.flagDao()

    @After
    fun close() = database.close()

    @Test
    fun aFlagIsReplacedMarkedSyncedAndDeletedByType() {
        // Both inserts share action, type and object, so the find below sees only the second one:
        // status 0, date 2000.
        dao.insert(Flag("read", "inbox", "m1", 1, false, Date(1000), null))
        dao.insert(Flag("read", "inbox", "m1", 0, false, Date(2000), null))
        dao.insert(Flag("picked", "offer", "o1", 1, false, Date(3000), "v1"))

        val read = dao.find("read", "inbox", "m1")!!
        assertFalse(read.isActive)
        assertEquals(Date(2000), read.date)

        // The status stays 0 after the mark, which shows markSynced leaves the other columns
        // alone.
        dao.markSynced("read", "inbox", "m1", true)
        assertTrue(dao.find("read", "inbox", "m1")!!.isSynced)
        assertEquals(0, dao.find("read", "inbox", "m1")!!.status)

        // The "offer" flag survives, with its volume id intact.
        dao.deleteByType("inbox")
        assertNull(dao.find("read", "inbox", "m1"))
        assertEquals("v1", dao.find("picked", "offer", "o1")!!.objectVolumeId)

        dao.deleteAll()
        assertNull(dao.find("picked", "offer", "o1"))
    }
}
