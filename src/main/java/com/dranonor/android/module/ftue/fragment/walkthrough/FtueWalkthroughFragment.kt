/*
 * Shows a swipeable sequence of walkthrough pages whose order comes from a feature flag, with a
 * page indicator, a Next button and a Skip button. The filtered page list feeds the pager adapter,
 * and both the initial setup and the page-change callback record currentPage and relabel the
 * buttons. Next moves to the following page or finishes on the last one. Skip, and an analytics
 * origin of BACK_BUTTON, also finish. Finishing reports to the presenter with currentPage, goes to
 * the startup link only when completed, and then closes the activity.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.binding.WalkthroughBinding
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ColorIds
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.core.utils.general.setStatusBarColor
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.LaunchRouter
import com.google.android.material.tabs.TabLayoutMediator
import app.util2.Logger
import javax.inject.Inject

@PresenterBinding(FtueWalkthroughPresenter::class)
class FtueWalkthroughFragment : PresenterFragment<Any, FtueWalkthroughView>(ResourceIds.walkthroughLayout) {

    @Inject lateinit var rootRouterAppLauncher: LaunchRouter
    @Inject lateinit var walkthroughPreferences: WalkthroughPreferences

    private val binding: WalkthroughBinding by viewBinding(WalkthroughBinding::bind, rootViewId = ViewIds.walkthroughRoot)

    // Pages in the order given by the feature flag; unknown keys are skipped
    private val pages by lazy {
        // Flag keys are looked up in this map, so the order comes from the flag list: a flag of
        // [b, a] gives page b first and then page a.
        val keyToPage = FtueWalkthroughPage.entries.associateBy { it.key }
        FeatureFlags.FlagValues.ftueWalkthroughPages.mapNotNull { keyToPage[it] }
    }

    /**
     * Records the page on screen and is passed to the presenter on close; it stays null only
     * before setup or when the page list is empty.
     */
    private var currentPage: FtueWalkthroughPage? = null

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The position always indexes pages, because the adapter reports pages.size items.
            currentPage = pages[position]
            updateButtons(pages[position])
            Logger.info("Selected page: ${currentPage?.key}")
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens on attach, so the lateinit fields are set before any view callback or
        // click handler reads them.
        DranonorApplication.from(context).component.injectFtueWalkthroughFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setStatusBarColor(ContextCompat.getColor(requireContext(), ColorIds.walkthroughStatusBar))
        setupViews(pages)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // setupViews registers this callback each time a view is created, so it is removed here
        // and the old pager no longer calls into this fragment.
        binding.cbViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
        super.onAnalyticsOrigin(origin)

        if (origin == AnalyticsOriginEnum.BACK_BUTTON) finishWalkthrough(false)
    }

    private fun setupViews(pages: List<FtueWalkthroughPage>) {
        binding.cbViewPager.adapter = WalkthroughPagerAdapter(this, pages)
        TabLayoutMediator(binding.cbTabLayout, binding.cbViewPager) { _, _ ->
            // Nothing to do here - just need this class to sync the ViewPager2 with the pager indicators
        }.attach()
        binding.cbViewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Consume touches on the indicator tabs so they can't be used to switch pages
        val tabStrip = binding.cbTabLayout.getChildAt(0) as LinearLayout
        for (i in 0 until tabStrip.childCount) tabStrip.getChildAt(i).setOnTouchListener { _, _ -> true }

        binding.cbNextLyt.setOnClickListener {
            val nextPage = getNextPage()

            // A null next page means the last page is showing, so Next acts as "get started" and
            // finishes as completed.
            if (nextPage == null) finishWalkthrough(true)
            else { binding.cbViewPager.setCurrentItem(pages.indexOf(nextPage), true) }
        }

        binding.cbSkip.setOnClickListener { finishWalkthrough(true) }

        val firstPage = pages.firstOrNull()
        currentPage = firstPage

        // With an empty page list nothing is selected, currentPage stays null, and the buttons
        // keep their layout state.
        if (firstPage != null) {
            val selectedIndex = pages.indexOf(firstPage)
            binding.cbViewPager.setCurrentItem(selectedIndex, false)
            updateButtons(pages[selectedIndex])
            Logger.info("Selected page: ${currentPage?.key}")
        }
    }

    private fun getNextPage(): FtueWalkthroughPage? {
        // With 3 pages, index 1 gives page 2 and index 2 gives null. A null currentPage gives -1,
        // which returns the first page. An empty list gives -1 == -1, which returns null.
        val currentIndex = pages.indexOf(currentPage)
        return if (currentIndex == pages.size - 1) null else pages[currentIndex + 1]
    }

    private fun updateButtons(page: FtueWalkthroughPage) {
        val pageIndex = pages.indexOf(page)

        // Only the last page hides Skip and shows the get-started label instead of next.
        val lastPage = pageIndex == pages.size - 1
        binding.cbSkip.setVisibleIf({ !lastPage })
        binding.cbNext.text = requireContext().getString(if (lastPage) StringResources.getStarted else StringResources.next)
    }

    private fun finishWalkthrough(completed: Boolean) {
        // The presenter must get this before the activity finishes, so the completion flag and the
        // closing analytics use the page the user was on.
        requirePresenter().onWalkthroughClosed(completed, currentPage)

        if (completed) {
            // Only a completed walkthrough routes on to the startup destination. The back path
            // just closes the activity.
            rootRouterAppLauncher.resolveStartupLink().navigate(requireContext())
        }

        requireActivity().finish()
    }

    class WalkthroughPagerAdapter(fragment: Fragment, private val pages: List<FtueWalkthroughPage>) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = pages.size

        /**
         * Each position builds its fragment from that page entry. FragmentStateAdapter may call
         * this again when it recreates pages.
         */
        override fun createFragment(position: Int): Fragment = pages[position].createFragment()
    }
}
