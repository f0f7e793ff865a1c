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
     * Each read builds a new TextStyle. Only HEADLINE_1 sets a colour; the other levels keep the
     * constructor's default colour.
     */
    val textStyle: TextStyle
        get() = when (this) {
            HEADLINE_1 -> TextStyle(style = StringIds.headline_1, color = StringIds2.headline_1_weight)
            HEADLINE_2 -> TextStyle(style = StringIds.headline_2)
            HEADLINE_3 -> TextStyle(style = StringIds.headline_3)
        }
}
