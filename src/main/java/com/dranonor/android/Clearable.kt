/*
 * Declares one method, clear(), for objects gathered into AppModule's clearables list.
 */
package com.dranonor.android

interface Clearable {
    fun clear()
}
