package com.dranonor.android.utils.deeplink

import android.content.Intent

/** Lets the intent's screen open without a signed-in user (BaseActivity reads the extra). */
fun Intent.withAnonymousReach(): Intent = putExtra("ALLOW_ANONYMOUS_REACH", true)
