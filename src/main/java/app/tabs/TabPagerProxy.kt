package app.tabs

import androidx.fragment.app.Fragment

/**
 * Supplies the page count and builds the fragment for each position.
 */
interface TabPagerProxy {
    val count: Int

    fun createPage(position: Int): Fragment
}
