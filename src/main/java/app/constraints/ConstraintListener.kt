package app.constraints

/**
 * Notified with the latest value each time the tracked constraint changes.
 */
interface ConstraintListener<T> {

    /**
     * Called when the tracked constraint value changes.
     *
     * @param newValue The value of the constraint after it changed.
     */
    fun onValueChanged(newValue: T)
}
