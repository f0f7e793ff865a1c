/*
 * Defines the fixed, ordered set of onboarding walkthrough pages. Each page bundles a string key,
 * optional title, subtitle and description strings, an image and the analytics screen name for
 * that page. Callers get a page's fragment through createFragment. Every constant answers with a
 * new FtueWalkthroughPageFragment that holds the constant as its page, so the fragment reads its
 * content from the enum value.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum

/**
 * The resource ids are nullable with null defaults, so code rendering a page must handle a missing
 * one; among the constants only subtitleResId is ever left out, by the first four pages.
 */
enum class FtueWalkthroughPage(
    val key: String,
    @StringRes val titleResId: Int? = null,
    @StringRes val subtitleResId: Int? = null,
    @StringRes val descriptionResId: Int? = null,
    @DrawableRes val imageResId: Int? = null,
    val screenName: AnalyticsScreenNameEnum
) {
  /**
   * LOYALTY is first in declaration order, so values() and its ordinal put it at 0.
   */
  LOYALTY(
      key = "loyalty",
      titleResId = R.string.ftue_walkthrough_loyalty_title,
      descriptionResId = R.string.ftue_walkthrough_loyalty_description,
      imageResId = R.drawable.ftue_walkthrough_loyalty,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_LOYALTY) {
    // Builds a new fragment on every call and sets the page as a property, not through fragment
    // arguments.
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  STORE(
      key = "store",
      titleResId = R.string.ftue_walkthrough_store_title,
      descriptionResId = R.string.ftue_walkthrough_store_description,
      imageResId = R.drawable.ftue_walkthrough_store,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_STORE) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  PRESCRIPTION(
      key = "prescription",
      titleResId = R.string.ftue_walkthrough_prescription_title,
      descriptionResId = R.string.ftue_walkthrough_prescription_description,
      imageResId = R.drawable.ftue_walkthrough_prescription,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_PRESCRIPTION) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  /**
   * Its key, like every other key here, is the constant's name in lower case.
   */
  STAY_HEALTHY_AND_ORGANIZED(
      key = "stay_healthy_and_organized",
      titleResId = R.string.ftue_walkthrough_stay_healthy_and_organized_title,
      descriptionResId = R.string.ftue_walkthrough_stay_healthy_and_organized_description,
      imageResId = R.drawable.ftue_walkthrough_stay_healthy_and_organized,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_STAY_HEALTHY_AND_ORGANIZED) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  /**
   * From this page on, every page also sets a subtitle.
   */
  TRUSTED(
      key = "trusted",
      titleResId = R.string.ftue_walkthrough_trusted_title,
      subtitleResId = R.string.ftue_walkthrough_trusted_subtitle,
      descriptionResId = R.string.ftue_walkthrough_trusted_description,
      imageResId = R.drawable.ftue_walkthrough_trusted,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_TRUSTED) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  SECURED(
      key = "secured",
      titleResId = R.string.ftue_walkthrough_secured_title,
      subtitleResId = R.string.ftue_walkthrough_secured_subtitle,
      descriptionResId = R.string.ftue_walkthrough_secured_description,
      imageResId = R.drawable.ftue_walkthrough_secured,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_SECURED) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  PILOT(
      key = "pilot",
      titleResId = R.string.ftue_walkthrough_pilot_title,
      subtitleResId = R.string.ftue_walkthrough_pilot_subtitle,
      descriptionResId = R.string.ftue_walkthrough_pilot_description,
      imageResId = R.drawable.ftue_walkthrough_pilot,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_PILOT) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  },
  /**
   * DISCLAIMER is the last of the eight constants, so its ordinal is 7.
   */
  DISCLAIMER(
      key = "disclaimer",
      titleResId = R.string.ftue_walkthrough_disclaimer_title,
      subtitleResId = R.string.ftue_walkthrough_disclaimer_subtitle,
      descriptionResId = R.string.ftue_walkthrough_disclaimer_description,
      imageResId = R.drawable.ftue_walkthrough_disclaimer,
      screenName = AnalyticsScreenNameEnum.FTUE_WALKTHROUGH_DISCLAIMER) {
    override fun createFragment(): FtueWalkthroughPageFragment = FtueWalkthroughPageFragment().also {
      it.page = this
    }
  };

  /**
   * Declared as returning Fragment while each constant returns the narrower
   * FtueWalkthroughPageFragment, so callers using this signature see only Fragment.
   */
  abstract fun createFragment(): Fragment
}
