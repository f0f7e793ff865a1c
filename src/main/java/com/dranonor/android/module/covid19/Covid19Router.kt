/*
 * Builds Intents that open SingleFragmentActivity on one fragment with a set title. One opens the
 * Binah test and the other the COVID-19 calculations summary, and each is tied to a path by
 * @PublicDeepLink.
 */
package com.dranonor.android.module.covid19

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.letsbewell.android.R
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.covid19.binah.BinahTestFragment
import com.dranonor.android.module.covid19.calculations.Covid19CalculationsFragment
import com.dranonor.android.utils.deeplink.PublicDeepLink

object Covid19Router {

    @JvmStatic
    @PublicDeepLink("/binah-scan")
    fun intentBinahTest(ctx: Context, extras: Bundle): Intent =
            SingleFragmentActivity.Builder(ctx).run {
                setFragment(BinahTestFragment::class.java)
                setTitle(ctx, R.string.cb_binah_standalone_title)
                build()
            }

    @JvmStatic
    @PublicDeepLink("/calculations/results/covid19")
    fun intentForCovid19SurveySummary(ctx: Context, extras: Bundle): Intent {
        // Tags the calculations fragment with the "covid19" type under the fragment's own
        // typeKey().
        val args = Bundle().apply {
            putString(Covid19CalculationsFragment.typeKey(), "covid19")
        }
        return SingleFragmentActivity.Builder(ctx).run {
            setFragment(Covid19CalculationsFragment::class.java)
            setArguments(args)
            setTitle(ctx, R.string.cb_calculations_lastassessment_covid19_title)
            build()
        }

    }
}
