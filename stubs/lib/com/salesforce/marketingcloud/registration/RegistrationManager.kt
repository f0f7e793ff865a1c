/*
 * Part of the Marketing Cloud SDK stand-in (stubs/): keeps the contact key that the app sets.
 */
package com.salesforce.marketingcloud.registration

class RegistrationManager {
    @Volatile
    var contactKey: String? = null
        private set

    fun edit(): Editor = Editor()

    inner class Editor internal constructor() {
        private var key: String? = contactKey

        fun setContactKey(contactKey: String) = apply { key = contactKey }

        fun commit(): Boolean {
            contactKey = key
            return true
        }
    }
}
