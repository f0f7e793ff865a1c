package com.dranonor.android.network.providers

/**
 * Builds a /-separated path from the fragments given in the constructor, joined on first access
 */
class PathBuilder(vararg fragments: String) {

    /**
     * Joined once on first read and reused after that; no fragments give an empty path.
     */
    private val lazyPath = lazy { fragments.joinToString("/") }

    val path: String
        get() = lazyPath.value
}
