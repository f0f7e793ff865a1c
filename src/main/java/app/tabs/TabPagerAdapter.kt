/*
 * Builds ViewPager2 pages through a TabPagerProxy and remembers each created fragment by position.
 * The cache holds weak references, so it lets callers reach a live page without keeping it alive.
 */
package app.tabs

import android.util.SparseArray
import androidx.core.util.set
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.lang.ref.WeakReference

class TabPagerAdapter<PROXY : TabPagerProxy>(fragment: Fragment, val proxy : PROXY) : FragmentStateAdapter(fragment) {

    private val fragmentCache = SparseArray<WeakReference<Fragment>>()

    /**
     * Returns null if the position was never created or its fragment has been collected.
     */
    fun getCachedFragment(position: Int): Fragment? {
        return fragmentCache[position]?.get()
    }

    override fun getItemCount() = proxy.count
    override fun createFragment(position: Int): Fragment {
        return proxy.createPage(position).also {
            // A re-created position replaces the earlier entry.
            fragmentCache[position] = WeakReference(it)
        }
    }
}
