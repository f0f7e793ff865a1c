package com.dranonor.android.network.model.common

/**
 * A model that carries its server id; null while it has none.
 */
interface Identifiable {
    fun getId(): String?
}
