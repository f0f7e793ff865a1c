/*
 * Contract the fragment uses to report the walkthrough closing.
 */
package com.dranonor.android.module.ftue.fragment.walkthrough

import app.mvp.Presenter

interface FtueWalkthroughView : Presenter<Any> {
    fun onWalkthroughClosed(completed: Boolean, selectedPage: FtueWalkthroughPage?)
}
