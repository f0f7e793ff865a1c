package migration

import u4.g_2

interface Callback {
    /**
     * The empty default body means implementing classes need not override it.
     */
    fun onCreate(db: g_2) {}
}
