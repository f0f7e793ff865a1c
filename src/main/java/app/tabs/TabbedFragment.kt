/*
 * Shows a presenter-supplied list as ViewPager2 pages with matching tabs. updateContents picks
 * loading, error, empty or content. bindData builds a new TabPagerAdapter whose anonymous proxy
 * forwards page and title requests to the abstract hooks, and a TabLayoutMediator links the tabs
 * to the pager. A tab id stored in the activity intent under the companion key selects its tab
 * once, and the extra is then removed. The page-change callback registered in onViewCreated
 * reports each selected item through onObjectSelected until onDestroyView unregisters it.
 */
package app.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.intent.IntentHandler
import app.mvp.Presenter
import app.mvp.PresenterFragment
import app.ui.contract.ActionBarProvider
import com.dranonor.android.databinding.FragmentTabBinding
import app.util2.qualifiedKey
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

abstract class TabbedFragment<OBJECT, VIEW, PRESENTER : Presenter<VIEW>>()
    : PresenterFragment<VIEW, PRESENTER>(), ActionBarProvider<List<OBJECT>>, IntentHandler {

    private val binding: FragmentTabBinding by viewBinding(
        FragmentTabBinding::bind,
        ViewIds.fragmentTab
    )

    abstract fun createFragment(item : OBJECT, args: Bundle) : Fragment

    abstract fun getTabTitle(context: Context, item : OBJECT) : CharSequence

    abstract fun onObjectSelected(item : OBJECT)

    abstract fun findObjectByTabId(tabIdentifier: String, items: List<OBJECT>) : OBJECT?

    fun getPagerAdapter() = binding.cbViewPager.adapter as? TabPagerAdapter<TabItemsProxy<OBJECT>>

    fun getCurrentObject() = getPagerAdapter()?.proxy?.items?.get(binding.cbViewPager.currentItem)

    open fun getLayoutResId(): Int = ResourceIds.fragmentTabbed

    /**
     * Data wins only when completed and non-empty. Any incomplete update shows loading even with
     * data. A completed empty or null list shows the error if there is one, else the empty state.
     */
    override fun updateContents(data: List<OBJECT>?, isCompleted: Boolean, error: Throwable?) {
        when {
            !data.isNullOrEmpty() && isCompleted -> bindData(data)
            !isCompleted -> showLoadingState()
            else -> error?.let { showError(error) } ?: showEmptyState()
        }
    }

    /**
     * Only tabs with a matching data index get a custom view, and a null from createTabView is
     * passed to the tab as is.
     */
    private fun attachTabViews(data : List<OBJECT>) {
        val tabCount = binding.cbTabLayout.tabCount
        for (index in 0..tabCount) {
            if (index in data.indices) {
                val customView = createTabView(data[index])
                binding.cbTabLayout.getTabAt(index)?.setCustomView(customView)
            }
        }
    }

    private fun bindData(data: List<OBJECT>) {
        // The same contents already shown skip the rebuild. For example, a second completed update
        // with an equal list keeps the current adapter and pages.
        if (getPagerAdapter()?.proxy?.itemsHashCode() == data.hashCode() && binding.cbContent.isVisible) {
            return
        }

        binding.cbContent.isVisible = true
        statefulViewHelper?.showContent()
        // Read before the adapter is replaced so the previous page can be restored afterwards.
        val currentPagerSelection = binding.cbViewPager.currentItem
        binding.cbViewPager.adapter = TabPagerAdapter(
            fragment = this,
            proxy = object : TabItemsProxy<OBJECT>(data.toMutableList()) {
                override fun createFragmentForItem(item: OBJECT): Fragment {
                    // Each page receives its own copy of this fragment's arguments, to which
                    // createFragment can add.
                    val args = Bundle().apply {
                        arguments?.let {
                            putAll(it)
                        }
                    }
                    return createFragment(item, args)
                }

                override fun getTabTitleForItem(context: Context, item: OBJECT): CharSequence {
                    return getTabTitle(context, item)
                }
            }
        )
        // The mediator creates one tab per page and calls onConfigureTab for its title.
        TabLayoutMediator(binding.cbTabLayout, binding.cbViewPager, ::onConfigureTab).attach()

        // A tab requested by the intent takes precedence. Otherwise the old position is restored,
        // and position 0 is skipped because the new adapter already starts there.
        if (!selectTabFromIntent()) {
            if (currentPagerSelection != 0) {
                binding.cbViewPager.setCurrentItem(currentPagerSelection, false)
            }
        }
        // Runs after the mediator has created the tabs, so getTabAt finds them.
        binding.cbTabLayout.tabMode = getTabMode(data)
        attachTabViews(data)
    }

    private fun onConfigureTab(tab: TabLayout.Tab, i: Int) {
        tab.setText(
            getPagerAdapter()?.proxy?.getTabTitleAt(requireContext(), i)
        )
    }

    open fun createTabView(item : OBJECT) : View? = null
    open fun getTabMode(data : List<OBJECT>) = TabLayout.MODE_FIXED

    private fun showLoadingState() {
        binding.cbContent.isVisible = false
        statefulViewHelper?.showLoading()
    }

    override fun showError(error: Throwable) {
        binding.cbContent.isVisible = false
        statefulViewHelper?.showError(error)
    }

    private fun showEmptyState() {
        binding.cbContent.isVisible = false
        statefulViewHelper?.showEmpty()
    }

    /**
     * Turns a page position into its item and passes it to onObjectSelected.
     */
    private var pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            getPagerAdapter()?.proxy?.items?.get(position)?.let(::onObjectSelected)
        }
    }

    /**
     * The intent is stored on the activity first, because selectTabFromIntent reads it from there.
     * It is then forwarded to the current page only if that fragment is cached and handles
     * intents.
     */
    override fun handleIntent(intent: Intent) {
        super.handleIntent(intent)
        requireActivity().intent = intent
        selectTabFromIntent()
        (
                getPagerAdapter()?.getCachedFragment(binding.cbViewPager.currentItem)
                        as? IntentHandler
                )?.handleIntent(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(getLayoutResId(), container, false)

    override fun onDestroyView() {
        super.onDestroyView()
        binding.cbViewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }

    /**
     * Returns true whenever an adapter exists and a non-empty tab id is present, even if no item
     * matches. The extra is removed so the same request is not applied again on a later bind.
     */
    private fun selectTabFromIntent(): Boolean {
        val intent = requireActivity().intent
        val tabId = intent.getStringExtra(tabKeyName)
        val adapter = getPagerAdapter()?.proxy
        return if (adapter != null && !tabId.isNullOrEmpty()) {
            val itemFound = findObjectByTabId(tabId, adapter.items)
            if (itemFound != null) {
                scrollToObject(itemFound, false)
            }
            intent.removeExtra(tabKeyName)
            true
        } else {
            false
        }
    }

    fun selectObject(item: OBJECT) {
        scrollToObject(item, true)
    }

    /**
     * When the item is already current, setCurrentItem would fire no callback, so onObjectSelected
     * is called here; with no adapter nothing happens.
     */
    fun scrollToObject(item: OBJECT, smoothScroll: Boolean) {
        getPagerAdapter()?.let {
            val index = it.proxy.indexOfItem(item)
            if (binding.cbViewPager.currentItem != index) {
                binding.cbViewPager.setCurrentItem(index, smoothScroll)
            } else {
                // The page is already shown, so no page callback fires; notify directly
                onObjectSelected(item)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cbViewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * The key is qualified by this class, so the extra does not clash with other intent keys.
     */
    companion object {
        private val tabKeyName = qualifiedKey(TabbedFragment::class.java, "TAB")
        fun getTabKey(): String = tabKeyName
    }
}
