package com.dranonor.android.module.loyalty.header

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import java.util.Locale

/**
 * The loyalty progress: the redeemable amount (with the country's currency symbol) above a bar
 * that fills from the current tier's threshold towards the next tier's.
 */
class LoyaltyProgressIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val amountView = TextView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private var currencySymbol: String = "$"
    private var redeemableAmount: Float = 0f

    init {
        orientation = VERTICAL
        addView(amountView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        showAmount()
    }

    fun setCurrencySymbol(symbol: String?) {
        currencySymbol = symbol ?: "$"
        showAmount()
    }

    fun setProgress(
        redeemableAmount: Float,
        cumulatedMonthlyAmount: Int,
        nextTierThreshold: Int,
        currentTierThreshold: Int,
        taxesAreIncluded: Boolean = false
    ) {
        this.redeemableAmount = redeemableAmount
        // The bar spans the gap between the two thresholds; an empty gap shows a full bar.
        val span = nextTierThreshold - currentTierThreshold
        progressBar.max = if (span > 0) span else 1
        progressBar.progress = if (span > 0) (cumulatedMonthlyAmount - currentTierThreshold).coerceIn(0, span) else 1
        showAmount()
    }

    private fun showAmount() {
        amountView.text = String.format(Locale.getDefault(), "%s%.2f", currencySymbol, redeemableAmount)
    }
}
