package app.work.constraints

import app.storage.h_2
import androidx.work.impl.model.WorkSpec

/**
 * A controller that implements the logic for scheduling work with constraint trackers. It
 * tells the listener when work should be disabled or re-enabled based on its current state
 * of constraints and its own subscribed work specs.
 *
 * @param T The type of the data from the underlying tracker.
 */
abstract class ConstraintController<T>(private val tracker: h_2<T>) :
    l5.a_2<T> {

    interface ConstraintListener {

        /**
         * Notifies the [ConstraintController]'s listener when all the currently resident
         * work specs in memory are unconstrained.
         *
         * @param workSpecs A [List] of work specs which need to be rescheduled.
         */
        fun onAllConstraintsMet(workSpecs: List<WorkSpec>)

        /**
         * Notifies the [ConstraintController]'s listener when all the currently resident
         * work specs in memory are constrained.
         *
         * @param workSpecs A [List] of work specs which do *not* need to be rescheduled.
         */
        fun onAllConstraintsNotMet(workSpecs: List<WorkSpec>)
    }

    /**
     * Holds only specs for which hasConstraint returned true; matchingWorkSpecIds mirrors it by
     * each spec's a, in the same order.
     */
    private val matchingWorkSpecs = mutableListOf<WorkSpec>()
    private val matchingWorkSpecIds = mutableListOf<String>()


    /**
     * Stays null until the tracker first calls a.
     */
    private var currentValue: T? = null
    private var listener: ConstraintListener? = null

    /**
     * @return `true` if the work spec requires the constraint handled by this controller.
     **/
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * @return `true` if the state is constrained.
     */
    abstract fun isConstrained(value: T): Boolean

    private fun notifyListener(callback: ConstraintListener?, currentValue: T?) {
        // Nothing is reported when no spec matches or no listener is set.
        if (matchingWorkSpecs.isEmpty() || callback == null) {
            return
        }
        // Before any value arrives, matching specs are reported as not met.
        if (currentValue == null) {
            callback.onAllConstraintsNotMet(matchingWorkSpecs)
        } else if (isConstrained(currentValue)) {
            callback.onAllConstraintsNotMet(matchingWorkSpecs)
        } else {
            callback.onAllConstraintsMet(matchingWorkSpecs)
        }
    }

    override fun a(newValue: T) {
        this.currentValue = newValue
        notifyListener(listener, currentValue)
    }

    /**
     * @param workSpecId The workSpecId to check
     * @return `true` if there are constraints and if this workspec is constrained
     */
    fun isWorkSpecConstrained(workSpecId: String): Boolean {
        // Read once into a local so the null check and isConstrained see the same value.
        val localValue = this.currentValue
        // Returns false while no value has arrived, even for a matching spec.
        return localValue != null && isConstrained(localValue) &&
                matchingWorkSpecIds.contains(workSpecId)
    }

    /**
     * Used to pass in a new list of work specs for consideration.
     *
     * @param workSpecs An [Iterable] of work specs.
     */
    fun replace(workSpecs: Iterable<WorkSpec>) {
        // Replaces rather than merges: specs from earlier calls are dropped.
        matchingWorkSpecs.clear()
        matchingWorkSpecIds.clear()
        for (workSpec in workSpecs) {
            if (hasConstraint(workSpec)) {
                matchingWorkSpecs.add(workSpec)
            }
        }
        for (workSpec in matchingWorkSpecs) {
            matchingWorkSpecIds.add(workSpec.a)
        }
        // tracker.f when nothing matches, tracker.c otherwise; the listener then hears the state
        // for the new set.
        if (matchingWorkSpecs.isEmpty()) {
            tracker.f(this)
        } else {
            tracker.c(this)
        }
        notifyListener(listener, currentValue)
    }

    /**
     * Removes all the constrained work specs and unregisters this controller from
     * the tracker.
     */
    fun reset() {
        // With no matching specs this does nothing, so tracker.f is not called.
        if (!matchingWorkSpecs.isEmpty()) {
            matchingWorkSpecs.clear()
            tracker.f(this)
        }
    }

    /**
     * Registers the listener for constraint state changes.
     *
     * @param listener The [ConstraintController.ConstraintListener]
     */
    fun setListener(listener: ConstraintListener?) {
        // Setting the same listener again sends nothing; a new one gets the current state at once.
        if (this.listener !== listener) {
            this.listener = listener
            notifyListener(this.listener, currentValue)
        }
    }
}
