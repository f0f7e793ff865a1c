/*
 * Shows the loyalty offers as tabs over a ViewPager2, with one page fragment per LoyaltyOfferTab
 * and tab titles that can carry a count. On view creation it reads the required "tab" extra from
 * the activity intent, builds the pager and tab mediator, then sets up the toolbar; later intents
 * with a "tab" extra switch the page. Counts reach updateCount from LoyaltyOfferTabPresenter and
 * are written into the matching title by PagerAdapter2. PagerAdapter2 also keeps the fragments it
 * creates, so selecting a page can reset its bottom-reached state.
 */
package com.dranonor.android.module.loyalty.offers

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import app.activity.BaseActivity
import com.dranonor.android.module.loyalty.offers.FragmentLoyaltyOfferTabBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.intent.IntentHandler
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.util2.qualifiedKey
import app.util2.viewBinding

/**
 * Loyalty offers screen
 */
@PresenterBinding(presenter = LoyaltyOfferTabPresenter::class)
class LoyaltyOfferTabFragment : PresenterFragment<TabCountView, LoyaltyOfferTabPresenter>(R.layout.f_my_offers), TabCountView, IntentHandler {

  /**
   * Set once in onViewCreated and read by setupTabs for the first page; reading it earlier throws.
   */
  private lateinit var selectedTab: LoyaltyOfferTab

  /**
   * All tabs in enum order; pager positions, mediator titles and selectTab all index this list, so
   * page index equals ordinal.
   */
  private val tabEntries = LoyaltyOfferTab.entries

  /**
   * Returns null while the fragment has no context.
   */
  private fun getTitleForTab(position: Int): String? = context?.getString(tabEntries[position].titleResId)

  /**
   * Sets up tabs and respective fragments.
   */
  private fun setupTabs(tabs: List<LoyaltyOfferTab>) {
    with(binding) {
      // On each page selection the adapter resets bottom-reached state for that page's fragment,
      // if it holds one.
      cbViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
          super.onPageSelected(position)
          (cbViewPager.adapter as PagerAdapter2).refreshTab(position)
        }
      })
      cbViewPager.adapter = PagerAdapter2(this@LoyaltyOfferTabFragment, tabs)

      // The mediator sets plain titles; PagerAdapter2.updateTabTitle later overwrites them with
      // counted ones.
      TabLayoutMediator(cbTabLayout, cbViewPager) { tab, i -> tab.setText(getTitleForTab(i)) }.attach()
      // Jumps to the intent's tab without animating past the pages before it.
      cbViewPager.setCurrentItem(selectedTab.ordinal, false)
      // Keeps every other page alive off screen; for example, with two tabs the limit is 1.
      cbViewPager.offscreenPageLimit = LoyaltyOfferTab.values().size - 1
    }
  }

  /**
   * Creates one fragment per tab and keeps it keyed by tab, so that refreshTab can reach it later.
   */
  private class PagerAdapter2(private val fragment: Fragment, private var tabs: List<LoyaltyOfferTab>) : FragmentStateAdapter(fragment) {

    /**
     * Filled only by createFragment; a tab missing here makes refreshTab do nothing.
     */
    private val fragments: MutableMap<LoyaltyOfferTab, Fragment> = mutableMapOf()

    private fun getTabTitle(position: Int) = fragment.getString(tabs[position].titleResId)

    private fun updateTabTitle(tabLayout: TabLayout, position: Int, count: Int?) {
      // For example, title "Picked" with count 3 becomes "Picked (3)"; a null count leaves the
      // plain title.
      tabLayout.getTabAt(position)?.setText("${getTabTitle(position)}${if (count == null) "" else " ($count)"}")
    }

    fun refreshTab(position: Int) {
      (fragments[tabs[position]] as? PaginatedListFragment)?.resetBottomReached()
    }

    /**
     * Updates the tab count.
     */
    fun updateCount(tabLayout: TabLayout, count: LoyaltyTargetedOfferCount?) {
      // A null count, or a tab that is not in tabs, changes nothing.
      if (count != null) {
        val position = tabs.indexOf(count.tab)
        if (position != -1) {
          updateTabTitle(tabLayout, position, count.count)
        }
      }
    }

    override fun getItemCount(): Int = tabs.size

    /**
     * Reuses the cached fragment for the tab when there is one, resetting its bottom-reached state
     * instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
      val tab = tabs[position]
      var fragment = fragments[tab]

      if (fragment == null) {
        fragment = tab.createFragment()
        // Each new fragment gets its tab as the serializable "tab" argument.
        fragment.arguments = Bundle().apply { putSerializable("tab", tab) }
        fragments[tab] = fragment
      } else {
        refreshTab(position)
      }

      return fragment
    }
  }

  /**
   * Sets up the toolbar.
   */
  private fun setupToolbar() {
    (activity as BaseActivity).run {
      // The toolbar is looked up in this fragment's layout and set as the activity's action bar;
      // the cast throws if the host is not a BaseActivity.
      setSupportActionBar(binding.root.findViewById<Toolbar>(R.id.favorite_toolbar))
      supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        // Up navigation is shown, but the action bar's own title is hidden.
        setDisplayShowTitleEnabled(false)
      }
    }
  }

  /**
   * Method to select tab to display in the tabs.
   */
  fun selectTab(tab: LoyaltyOfferTab?) {
    with(binding) {
      if (tab != null) {
        // The enum index matches the pager position because setupTabs was given tabEntries; a null
        // tab is ignored.
        val index = tabEntries.indexOf(tab)
        // No scroll happens when that page is already shown; otherwise it animates to it.
        if (index != cbViewPager.currentItem) {
          cbViewPager.setCurrentItem(index, true)
        }
      }
    }
  }

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.LOYALTY_OFFERS

  /**
   * The adapter maps count.tab to its position and rewrites that tab's title.
   */
  override fun updateCount(count: LoyaltyTargetedOfferCount?) {
    with(binding) {
      (cbViewPager.adapter as PagerAdapter2).updateCount(cbTabLayout, count)
    }
  }

  override fun handleIntent(intent: Intent) {
    super.handleIntent(intent)

    // The extra is removed after use, so the same intent does not select the tab again.
    if (intent.hasExtra("tab")) {
      // The typed getSerializableExtra is used from API 33; older versions use an as? cast, so a
      // value of the wrong type gives null, which selectTab ignores.
      val tab = if (Build.VERSION.SDK_INT >= 33) {
        intent.getSerializableExtra("tab", LoyaltyOfferTab::class.java)
      } else {
        intent.getSerializableExtra("tab") as? LoyaltyOfferTab
      }
      selectTab(tab)
      intent.removeExtra("tab")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val intent = requireActivity().intent
    val tab = if (Build.VERSION.SDK_INT >= 33) {
      intent.getSerializableExtra("tab", LoyaltyOfferTab::class.java)
    } else {
      intent.getSerializableExtra("tab") as? LoyaltyOfferTab
    }
    // Throws if the activity has no LoyaltyOfferTab under "tab"; this must run before setupTabs,
    // which reads selectedTab.
    selectedTab = requireNotNull(tab)
    setupTabs(tabEntries)
    setupToolbar()
  }

  private val binding by viewBinding(FragmentLoyaltyOfferTabBinding::bind, R.id.my_offers_layout)

  companion object {
    val REQUEST_CODE_COUNT_UPDATED = qualifiedKey(LoyaltyOfferTabFragment::class.java, "REQUEST_CODE_COUNT_UPDATED")
    val KEY_TAB = qualifiedKey(LoyaltyOfferTabFragment::class.java, "KEY_TAB")
    val KEY_COUNT = qualifiedKey(LoyaltyOfferTabFragment::class.java, "KEY_COUNT")
  }
}
