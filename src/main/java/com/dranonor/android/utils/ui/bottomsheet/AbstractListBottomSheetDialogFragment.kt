/*
 * Shows a sorted list of items in a bottom sheet dialog, with optional hint texts above and below
 * the list. Subclasses supply the items, the adapter and whether the sheet opens at full screen
 * height. onCreateDialog builds the dialog and calls onCreateView itself to get the content. Items
 * pass through addComparison for sorting before the adapter gets them. After each list layout, the
 * hint containers are shown only while the list can still scroll. The hint texts come from the
 * fragment arguments under the keys made in the companion.
 */
package com.dranonor.android.utils.ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.core.utils.general.canScrollVerticallyMore
import com.dranonor.android.core.utils.general.getScreenHeight
import com.dranonor.android.utils.ui.DranonorTextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.common.collect.ComparisonChain
import app.common.getAppLocale
import app.errors.TitleProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.util2.qualifiedKey
import java.text.Collator

abstract class AbstractListBottomSheetDialogFragment<O> : BottomSheetDialogFragment() {

    companion object {
        /**
         * Argument key for the top hint text, read by getTopHint. It is built by qualifiedKey from
         * this class and "TOP_HINT"; the bottom key below is built the same way.
         */
        private val topHintKey =
            qualifiedKey(
                AbstractListBottomSheetDialogFragment::class.java,
                "TOP_HINT"
            )
        fun getTopHintKey() = topHintKey

        private val bottomHintKey =
            qualifiedKey(
                AbstractListBottomSheetDialogFragment::class.java,
                "BOTTOM_HINT"
            )
        fun getBottomHintKey() = bottomHintKey

        private val defaultAlertKey = qualifiedKey(
            AbstractListBottomSheetDialogFragment::class.java,
            "DEFAULT_ALERT_KEY"
        )
    }

    // The hint views are shown only while the list can still be scrolled.
    private fun updateEmptyViews() {
        // Either container may be missing from the layout given by getLayoutResId; a missing one
        // is skipped.
        val topHint = view?.findViewById<View>(ViewIds.TOP_HINT_CONTAINER)
        topHint?.let { updateVisibility(it) }

        val bottomHint = view?.findViewById<View>(ViewIds.BOTTOM_HINT_CONTAINER)
        bottomHint?.let { updateVisibility(it) }
    }

    private fun updateVisibility(view: View) {
        // Visibility follows whether the list can still scroll vertically. A missing view or list
        // gives GONE.
        view.visibility =
            if (this.view?.findViewById<RecyclerView>(ViewIds.LIST)?.canScrollVerticallyMore() == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // Setting the peek height to the screen height opens the sheet at full height at once.
        // Without a context it falls back to 0.
        if (usesFullScreenLayout()) {
            dialog.behavior.peekHeight = context?.getScreenHeight() ?: 0
        }

        // The view is inflated with no parent container and set directly as the dialog content.
        onCreateView(LayoutInflater.from(context), null, savedInstanceState)
            ?.let { dialog.setContentView(it) }

        return dialog
    }

    /**
     * Adds one comparison step for a pair of items. Non-enum Comparable values compare by natural
     * order. TitleProvider items compare by title, using a Collator for the app locale. Any other
     * pair leaves the chain unchanged, so the two items rank equal. An enum is kept out of natural
     * order, but an enum that is also a TitleProvider sorts by its title. Subclasses can override
     * this to add further keys.
     */
    protected open fun addComparison(chain: ComparisonChain, lhs: O, rhs: O) : ComparisonChain {
        return when {
            lhs !is Enum<*> && rhs !is Enum<*> && lhs is Comparable<*> && rhs is Comparable<*> ->
                chain.compare(lhs, rhs)
            lhs is TitleProvider && rhs is TitleProvider ->
                chain.compare(
                    lhs.getTitle(requireContext()),
                    rhs.getTitle(requireContext()),
                    Collator.getInstance(requireContext().getAppLocale())
                )
            else -> chain
        }
    }

    /**
     * True makes onCreateDialog set the peek height to the screen height.
     */
    protected abstract fun usesFullScreenLayout() : Boolean

    protected abstract fun getItems() : List<O>

    protected abstract fun createAdapter(items: List<O>) : RecyclerView.Adapter<RecyclerView.ViewHolder>

    /**
     * Null when there are no arguments or no string under the key. In that case bindHintText gets
     * null for this hint.
     */
    protected open fun getTopHint() = arguments?.getString(topHintKey)

    protected open fun getBottomHint() = arguments?.getString(bottomHintKey)

    protected open fun getLayoutResId() = ResourceIds.LIST_BOTTOM_SHEET


    /**
     * Inflates the layout, sets up the list and binds both hint texts. onCreateDialog also calls
     * this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(getLayoutResId(), container, false)
        root.findViewById<RecyclerView>(ViewIds.LIST).apply {
            setHasFixedSize(true)
            // Each finished layout pass checks again whether the list can scroll, so the hint
            // containers follow changes in item count or size.
            layoutManager = object : LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false) {
                override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                    super.onLayoutChildren(recycler, state)
                    updateEmptyViews()
                }
            }
            // Items are sorted once, here. sortedWith is stable, so pairs that rank equal keep
            // their order. Example: TitleProvider items titled "b" and "a" reach the adapter as
            // "a", then "b".
            adapter = createAdapter(
                getItems().sortedWith(
                    Comparator { lhs: O, rhs: O -> addComparison(ComparisonChain.start(), lhs, rhs).result() }
                )
            )
        }
        root.findViewById<DranonorTextView>(ViewIds.TOP_HINT)?.let { bindHintText(it, getTopHint()) }
        root.findViewById<DranonorTextView>(ViewIds.BOTTOM_HINT)?.let { bindHintText(it, getBottomHint()) }
        return root
    }

    private fun bindHintText(view: DranonorTextView, hint: String?) {
        view.setVisibleIf({ !hint.isNullOrEmpty() }) { it.text = hint }
    }

}
