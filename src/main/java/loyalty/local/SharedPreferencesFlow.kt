/*
 * Exposes a SharedPreferences int key as a Flow. A change listener is registered for as long as
 * the flow is collected and removed once collection stops.
 */
package loyalty.local

import android.content.SharedPreferences
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow

fun SharedPreferences.observeInt(key: String, ): Flow<Int> = this.getIntAsFlow(key)

/**
 * Emits the stored value of [key] if there is one, and then every value written to [key].
 */
private fun SharedPreferences.getIntAsFlow(key: String): Flow<Int> {
    val sharedPreferences = this
    return callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (key == changedKey) {
                // A removed key reads as 0. trySend does not suspend, and the unlimited buffer
                // keeps values from being dropped.
                trySend(sharedPreferences.getInt(changedKey, 0))
            }
        }
        registerOnSharedPreferenceChangeListener(listener)

        // Registering first means a write made before this read still reaches the flow.
        if (contains(key)) {
            send(getInt(key, 0))
        }

        awaitClose { unregisterOnSharedPreferenceChangeListener(listener) }
    }.buffer(Channel.UNLIMITED)
}
