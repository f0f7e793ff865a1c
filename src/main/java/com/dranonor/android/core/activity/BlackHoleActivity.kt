/*
 * Shows an optional error toast whose text comes from the launching intent, then finishes at once.
 * The same transition animation is used for enter and exit, so the activity never stays visible.
 */
package com.dranonor.android.core.activity

import android.os.Bundle

import com.dranonor.android.AttrIds
import com.dranonor.android.utils.ui.CBToast

import app.activity.BaseActivity

import app.util2.qualifiedKey

class BlackHoleActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.extras?.getString(toastKey)?.let {
            CBToast.showErrorText(this, it)
        }
        finish()
        overridePendingTransition(AttrIds.transitionAnim, AttrIds.transitionAnim)
    }

    companion object {
        /**
         * Callers put the toast text under this extra; if it is missing or not a string, no toast
         * appears.
         */
        @JvmStatic
        val toastKey = BlackHoleActivity::class.java.qualifiedKey("TOAST_VALUE")
    }
}
