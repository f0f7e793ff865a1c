package com.dranonor.android.module.entrypoint

import android.content.res.Configuration

/** The screen's layout size class as a word, as the screen size user property records it. */
internal fun Configuration.getLayoutSizeName(): String =
    when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
        Configuration.SCREENLAYOUT_SIZE_SMALL -> "small"
        Configuration.SCREENLAYOUT_SIZE_NORMAL -> "normal"
        Configuration.SCREENLAYOUT_SIZE_LARGE -> "large"
        Configuration.SCREENLAYOUT_SIZE_XLARGE -> "xlarge"
        else -> "undefined"
    }
