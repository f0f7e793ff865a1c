/*
 * Screen helpers shared by the UI tests. followTo and waitForText wait on the program as it starts
 * activities and finishes background work. find and clickable walk the view tree, and
 * presenterStates turns a failed wait into a message that shows presenter state.
 */
package com.dranonor.android.module.hra

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranonor.android.follow
import com.dranonor.android.show
import org.robolectric.shadows.ShadowLooper

/** Follows started activities until one shows the named fragment class. */
internal fun followTo(from: Activity, fragment: String): Activity {
    var current = from
    // At most four follows; an activity that is not a FragmentActivity gives no fragment names and
    // never matches.
    repeat(4) {
        // Fails at once when the current activity started nothing.
        current = follow(current) ?: error("nothing opened after ${current.javaClass.simpleName}")
        val names = (current as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName }
        if (names.orEmpty().contains(fragment)) return current
    }
    error("$fragment not reached: ${current.javaClass.simpleName}")
}

/** Polls (idle + sleep) until a shown TextView holds the text, as background work lands. */
internal fun waitForText(activity: Activity, text: String): TextView {
    val deadline = System.currentTimeMillis() + 10_000
    while (true) {
        ShadowLooper.idleMainLooper()
        // Only views with a shown area count, so hidden copies of the same text are passed over.
        find(activity.window.decorView) { it is TextView && text in it.text && com.dranonor.android.module.main.shownArea(it) != null }?.let { return it as TextView }
        // After 10 seconds the failure message lists the shown texts and the presenters' states.
        if (System.currentTimeMillis() > deadline) error("\"$text\" not shown: " + show(activity, "missing") + presenterStates(activity))
        Thread.sleep(50)
    }
}

/** The load state of the screen's presenters (their last error), or why a presenter could not be made, for a failure's message. */
private fun presenterStates(activity: Activity): String =
    (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments.orEmpty()
        .filterIsInstance<app.mvp.PresenterFragment<*, *>>().joinToString { fragment ->
            val presenter = fragment.presenter as? app.mvp.DataPresenter<*, *>
            // Stack traces are cut to their first 2000 characters to keep the message short.
            if (presenter != null) "${presenter.javaClass.simpleName} completed=${presenter.isCompleted} error=${presenter.error?.stackTraceToString()?.take(2000)}"
            else "${fragment.javaClass.simpleName} no presenter: " + runCatching {
                // Builds the presenter again through its factory only to capture the exception; a
                // build that succeeds gives null.
                app.mvp.PresenterViewModelFactory<app.mvp.Presenter<Any>>(activity, fragment.javaClass, fragment.arguments).create(app.mvp.PresenterHolder::class.java)
            }.exceptionOrNull()?.stackTraceToString()?.take(3000)
        }

/**
 * Depth-first and in child order: the view itself is tested before its children, and the first
 * match wins.
 */
internal fun find(view: View, test: (View) -> Boolean): View? {
    if (test(view)) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
    return null
}

internal fun clickable(view: View): View {
    var v: View = view
    // Climbs parents until one is clickable; with none, it stops at the topmost View and returns
    // that.
    while (!v.isClickable && v.parent is View) v = v.parent as View
    return v
}
