package app.util2

import androidx.fragment.app.Fragment
import app.mvp.PresenterFragment

/**
 * Finds the presenter of the nearest enclosing presenter screen of a fragment, for child fragments
 * (such as the pages of a pager) that read their data from it.
 */
object PresenterLookup {
    fun find(fragment: Fragment): Any? =
        generateSequence(fragment.parentFragment) { it.parentFragment }
            .filterIsInstance<PresenterFragment<*, *>>()
            .firstOrNull()
            ?.presenter
}
