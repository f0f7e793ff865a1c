package com.dranonor.android.network.model.medicationrecord

import app.util2.isInPast
import java.util.Date

sealed class RefillAvailability {

    /**
     * Prescription not available for refill
     */
    object NotAvailable : RefillAvailability() {
        /**
         * Both objects are singletons, so the identity check is the one that ever succeeds.
         */
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other !is NotAvailable)
                return false

            return true
        }

        override fun hashCode() : Int{
            // A fixed constant is enough because there is only one instance.
            return 1036693248
        }

        override fun toString(): String {
            return "NotAvailable"
        }
    }

    /**
     * Prescription is available for refill but there are no refills left
     */
    object Empty : RefillAvailability() {
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other !is Empty)
                return false

            return true
        }

        override fun hashCode() : Int{
            return 2000249539
        }

        override fun toString(): String {
            return "Empty"
        }
    }

    /**
     * Prescription with a known number of remaining refills
     */
    data class Available(val count: Float) : RefillAvailability(){
        override fun equals(other: Any?): Boolean {
            if(this === other)
                return true

            if(other !is Available)
                return false

            // compareTo is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f, in
            // step with Float.hashCode.
            return this.count.compareTo(other.count) == 0
        }

        override fun hashCode() : Int{
            return this.count.hashCode()
        }
    }

    companion object {
        /**
         * Use the end-date of a medication request and the number of refills remaining to determine
         * the refill availability of the medication
         *
         * @param endDate the end-date of the most recent medication request
         * @param refillsRemaining the number of refills remaining left to be used on this prescription
         * @return the [RefillAvailability] that represents this prescription's refill availability
         */
        fun of(endDate: Date?, refillsRemaining: Float?): RefillAvailability {

            // A null end date counts as inactive; an end date that is not yet past counts as
            // active.
            val isActive = endDate != null && !isInPast(endDate)

            // An active prescription gives Available with a known refill count and Empty without
            // one; an inactive prescription is NotAvailable, whatever its refills. For example, a
            // future end date with null refills gives Empty.
            return when (isActive) {
                true -> {
                    // Active prescription
                    when {
                        refillsRemaining == null -> Empty
                        else -> Available(refillsRemaining)
                    }
                }
                // Inactive prescription
                false -> NotAvailable
            }
        }
    }
}
