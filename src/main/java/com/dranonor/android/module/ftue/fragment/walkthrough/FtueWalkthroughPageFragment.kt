/*
 * Shows one walkthrough page's title, subtitle, description and optional image, taken from its
 * page entry. The page field must be assigned before the view is created. It is written to the
 * saved-state bundle, and onCreate reads it back, so a fragment recreated by the system still
 * knows its page.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough

import android.os.Build
import android.os.Bundle
import android.view.View
import app.activity.BannerFragment
import app.ui.binding.FtueWalkthroughPageBinding
import app.util2.qualifiedKey
import app.util2.viewBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextResource

class FtueWalkthroughPageFragment : BannerFragment(ResourceIds.walkthroughPageLayout) {

    private val binding: FtueWalkthroughPageBinding by viewBinding(
        FtueWalkthroughPageBinding::bind,
        rootViewId = ViewIds.walkthroughPageRoot
    )

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum? = null

    lateinit var page: FtueWalkthroughPage

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // API 33 and later have a typed getSerializable overload. Earlier versions use the
            // deprecated call with a safe cast.
            val savedPage = if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(statePageKey, FtueWalkthroughPage::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(statePageKey) as? FtueWalkthroughPage
            }
            // Fails fast if saved state exists but holds no page, rather than leaving the lateinit
            // field unset.
            page = requireNotNull(savedPage)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Written under the same key that onCreate reads, so restoration finds it.
        outState.putSerializable(statePageKey, page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DranonorApplication.from(requireContext()).component.injectOnBoardingPageFragment(this)
        binding.cbTitle.setTextResource(page.titleResId)
        binding.cbSubtitle.setTextResource(page.subtitleResId)
        binding.cbDescription.setTextResource(page.descriptionResId)
        // The image view is nullable in the binding, so a layout without it skips the image
        // entirely.
        binding.cbImage?.setImageResourceOrGone(page.imageResId)
    }

    companion object {
        private val statePageKey = FtueWalkthroughPageFragment::class.java.qualifiedKey("STATE_PAGE")
    }
}
