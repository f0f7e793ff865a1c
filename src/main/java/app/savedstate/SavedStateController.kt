/*
 * Connects a SavedStateOwner's lifecycle to its own SavedStateRegistry. performAttach must run
 * while the owner is still INITIALIZED, and performRestore must run before STARTED. performRestore
 * attaches first if that has not happened yet, and saving is passed straight to the registry.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle

class SavedStateController private constructor(private val owner: SavedStateOwner) {

    private val registry = SavedStateRegistry()
    /**
     * Set once attach has run, so performRestore only attaches when no earlier attach took place.
     */
    private var restored = false

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }

    fun getSavedStateRegistry(): SavedStateRegistry = registry

    fun performAttach() {
        val lifecycle = owner.lifecycle
        check(lifecycle.currentState === Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }
        lifecycle.addObserver(SavedStateRecreator(owner))
        registry.attach(lifecycle)
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) performAttach()
        val lifecycle = owner.lifecycle
        check(!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            "performRestore cannot be called when owner is ${lifecycle.currentState}"
        }
        registry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) = registry.performSave(outBundle)
}
