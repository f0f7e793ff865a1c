package com.dranonor.android.module.loyalty.transaction.epoxymodel

import app.loyalty2.TextStyle
import com.dranonor.android.StringIds
import com.dranonor.android.StringIds2

/**
 * Group of preset [TextStyle] instances.
 */
enum class DisplayLevel {
    HEADLINE_1,
    HEADLINE_2,
    HEADLINE_3;

    /**
     * Each read builds a new TextStyle. Only HEADLINE_1 sets a weight; the other levels keep the
     * constructor's default weight.
     */
    val textStyle: TextStyle
        get() = when (this) {
            HEADLINE_1 -> TextStyle(size = StringIds.headline_1, weight = StringIds2.headline_1_weight)
            HEADLINE_2 -> TextStyle(size = StringIds.headline_2)
            HEADLINE_3 -> TextStyle(size = StringIds.headline_3)
        }
}
