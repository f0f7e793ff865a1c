/*
 * Checks how FlagRepository answers from an in-memory Room database, built per test instance and
 * closed after each test. A flag stored for an item's object id wins over the picked mark or
 * status the item itself carries, whether the stored value is true, false or a number; with no
 * stored flag, the item's own state is the answer.
 */
package com.dranonor.android.database.flags

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A flag stored on the device wins over the state the item brings from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlagRepositoryTest {

    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), FlagDatabase::class.java)
        .allowMainThreadQueries().build()
    private val repository = FlagRepository(database)

    /**
     * Minimal items: only an object id and the state the server would bring.
     */
    private class Offer(override val objectId: String, override val picked: Boolean) : PickableItem
    private class Occurrence(override val objectId: String, override val status: Int) : StatusItem

    @After
    fun close() = database.close()

    @Test
    fun storedFlagsOverrideTheItemsOwnState() {
        val offer = Offer("o1", picked = false)
        // No flag is stored yet, so the item's own false answers.
        assertFalse(repository.isPicked(FlagRepository.Type.OFFER, offer))
        repository.setPicked(FlagRepository.Type.OFFER, offer, true)
        assertTrue(repository.isPicked(FlagRepository.Type.OFFER, offer))
        // A new Offer with the same object id reaches the same stored flag, so flags are matched
        // by id, not by instance; the stored false then beats the item's true.
        repository.setPicked(FlagRepository.Type.OFFER, Offer("o1", picked = true), false)
        assertFalse(repository.isPicked(FlagRepository.Type.OFFER, Offer("o1", picked = true)))

        val occurrence = Occurrence("link/1", status = 0)
        assertEquals(0, repository.getStatus(FlagRepository.Type.MEDICATION_REMINDER_OCCURRENCE, occurrence))
        // A status flag written directly through insertFlag; getStatus then gives 2 over the
        // item's 0.
        repository.insertFlag(FlagRepository.Action.STATUS, FlagRepository.Type.MEDICATION_REMINDER_OCCURRENCE, "link/1", 2)
        assertEquals(2, repository.getStatus(FlagRepository.Type.MEDICATION_REMINDER_OCCURRENCE, occurrence))

        // With the offer flags gone, the answer comes from the item again.
        repository.deleteByType(FlagRepository.Type.OFFER)
        assertFalse(repository.isPicked(FlagRepository.Type.OFFER, offer))
    }
}
