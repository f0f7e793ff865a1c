/*
 * Adapts a fixed list of items to TabPagerProxy, so a position maps to one item. Count, page
 * creation and titles are resolved by position and then handed to the subclass hooks for that
 * item.
 */
package app.tabs

import android.content.Context
import androidx.fragment.app.Fragment

abstract class TabItemsProxy<OBJECT>(val items: List<OBJECT>) : TabPagerProxy {
    override val count: Int get() = items.size

    override fun createPage(position: Int): Fragment = createFragmentForItem(items[position])

    abstract fun createFragmentForItem(item: OBJECT): Fragment

    fun indexOfItem(item: OBJECT) : Int {
        return items.indexOf(item)
    }

    /**
     * Positions outside the list give an empty title rather than throwing.
     */
    open fun getTabTitleAt(context: Context, position: Int): CharSequence {
        return if (position in 0..<items.size) {
            getTabTitleForItem(context, items[position])
        } else {
            ""
        }
    }

    abstract fun getTabTitleForItem(context: Context, item: OBJECT): CharSequence

    /**
     * The list hash follows its elements, so equal contents give equal values; TabbedFragment uses
     * it to skip rebuilding.
     */
    fun itemsHashCode(): Int {
        return items.hashCode()
    }
}
