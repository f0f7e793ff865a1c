/*
 * Enumerates four action kinds: connect, delete, open, and an is-in-error check.
 */
package com.dranonor.android.module.thirdparty

enum class Action {
    CONNECT,
    DELETE,
    OPEN,
    IS_IN_ERROR
}
