/*
 * Horizontal bar with one button per navigation item. Each button's view id is the item's id and
 * its tag is the item, so clicks, activation and badges find the view by id and the item by tag.
 * setItems must run before selecting, badging or saving state. A listener must be set before any
 * selection, because selectItem reports every change to it. The selection drives each button's
 * activated state, which the shared tint turns into colors, and badges, items and the selection
 * are saved to a SavedState parcel and reapplied on restore.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.CountTextBinder
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.R
import com.dranonor.android.ResourceIds
import com.dranonor.android.StyleableIds
import com.dranonor.android.StringIds2
import com.dranonor.android.ViewIds

class DranonorBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * Item last passed to updateActivation, null until the first selection; it may be an item that
     * has no button.
     */
    var selectedItem: DranonorNavigationItem? = null
        private set
    /**
     * Full list from setItems, including items skipped for lacking a title.
     * selectFirstItemIfUnselected indexes into it, and it is saved and restored with the view
     * state.
     */
    private lateinit var items: List<DranonorNavigationItem>
    /**
     * Built once in init and shared by every icon and every label.
     */
    private val iconTintList: ColorStateList
    private lateinit var listener: OnItemSelectedListener

    interface OnItemSelectedListener {
        /**
         * Called only when the selection actually changes. previousItem is null on the first
         * selection, and force is passed through from selectItem unchanged.
         */
        fun onItemChanged(
            previousItem: DranonorNavigationItem?,
            newItem: DranonorNavigationItem,
            force: Boolean
        )
    }

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, StringIds2.bottomNavigationBackground))

        val attributes =
            context.theme.obtainStyledAttributes(
                attrs,
                StyleableIds.bottomNavigationView,
                0,
                0
            )

        try {
            // Active color applies while a child is activated, inactive otherwise; the same list
            // tints both icon and label, so activation alone switches their color. Unset, they
            // take bottom_navigation_tint's activated and default colors.
            val defaultColors = ContextCompat.getColorStateList(context, R.color.bottom_navigation_tint)!!
            iconTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_activated),
                    intArrayOf(-android.R.attr.state_activated)
                ),
                intArrayOf(
                    attributes.getColor(StyleableIds.bottomNavigationViewActiveColor,
                        defaultColors.getColorForState(intArrayOf(android.R.attr.state_activated), 0)),
                    attributes.getColor(StyleableIds.bottomNavigationViewInactiveColor, defaultColors.defaultColor)
                )
            )
        } finally {
            // Recycled in finally so the TypedArray is released even if reading a color throws.
            attributes.recycle()
        }
    }

    fun setOnNavigationItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * Removes every earlier button and inflates one per titled item.
     */
    fun setItems(items: List<DranonorNavigationItem>) {
        removeAllViews()

        this.items = items
        for (item in items) {
            // An item with no title resource gets no button but stays in items, so it can still be
            // selected (see updateActivation).
            if (item.toolbarTitleResId == 0) continue

            val view = LayoutInflater.from(context).inflate(ResourceIds.bottomNavigationItem, this, false)
            addView(view)
            // The id must equal item.id because setBadge and updateActivation look buttons up with
            // findViewById(item.id).
            view.id = item.id

            val icon = view.findViewById<ImageView>(ViewIds.bottomNavigationIcon)
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    icon.context,
                    item.bottomNavIconResId
                )
            )
            icon.imageTintList = iconTintList
            val label = view.findViewById<TextView>(ViewIds.bottomNavigationLabel)
            label.text = label.context.getString(item.toolbarTitleResId)
            label.setTextColor(iconTintList)
            // Lets onItemClicked and onSaveInstanceState map a view back to its item.
            view.tag = item
            // Starts each badge at zero, which also stores 0L in the badge tag so the count is
            // included when state is saved.
            setBadge(item, badgeCount = 0)

            view.setOnClickListener { v ->
                onItemClicked(v)
            }
        }
    }

    /**
     * Returns true when it selected the first item. It selects items[0] whenever the selection is
     * not at index 0: no selection gives indexOf -1, and a selection at index 2 gives 2, so both
     * switch to the first item. An empty list makes items[0] throw.
     */
    fun selectFirstItemIfUnselected(): Boolean {
        val selectedIndex = items.indexOf(selectedItem)
        if (selectedIndex != 0) {
            selectItem(items[0])
            return true
        }
        return false
    }
    fun selectItem(newItem: DranonorNavigationItem, force: Boolean = false) {
        val previousItem = selectedItem
        // Identity check: reselecting the current instance does nothing, and the listener is not
        // called even with force true. Activation runs first, so the listener already sees the new
        // selectedItem.
        if (newItem !== previousItem) {
            updateActivation(newItem)
            listener.onItemChanged(previousItem, newItem, force)
        }
    }

    /**
     * The count is kept in the badge view's tag as well as shown through CountTextBinder, because
     * onSaveInstanceState reads it back from the tag. A null count stores a null tag, so that
     * badge is left out of saved state.
     */
    fun setBadge(item: DranonorNavigationItem, badgeCount: Long?) {
        findViewById<View>(item.id).findViewById<TextView>(ViewIds.bottomNavigationBadge).run {
            tag = badgeCount
            CountTextBinder.bindCount(this, badgeCount)
        }
    }

    private fun onItemClicked(v: View) {
        // The tag set in setItems holds the item. A click always selects with force false.
        val item = v.tag as DranonorNavigationItem
        selectItem(item)
    }

    /**
     * Deactivates the old item's button and activates the new one. Because findViewById is called
     * with ?., an item with no button only changes selectedItem, and null clears the selection.
     */
    private fun updateActivation(item: DranonorNavigationItem?) {
        selectedItem?.run {
            findViewById<View>(id)?.isActivated = false
        }
        // an item that a link selects may have no button in the bar (the loyalty tab of the connect link)
        item?.run {
            findViewById<View>(id)?.isActivated = true
        }

        selectedItem = item
    }

    /**
     * Saves the items list, the selection and each button's badge count keyed by item id.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState)
        savedState.selectedItem = selectedItem
        savedState.items = items

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val badgeCount = child.findViewById<View>(ViewIds.bottomNavigationBadge).tag

            // Only Long tags are saved, narrowed with toInt, so 5L is stored as 5 and a count
            // above the Int range wraps.
            if (badgeCount != null && badgeCount is Long) {
                savedState.badgeCounts?.put(
                    (child.tag as DranonorNavigationItem).id,
                    badgeCount.toInt()
                )
            }
        }

        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // State from another class goes to the superclass untouched.
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)

        items = state.items

        // Reselects through selectItem, so the listener is called whenever the restored instance
        // is not the one already selected.
        state.selectedItem?.run { selectItem(this) }
        for (cachedItem in items) {
            // Items with no title resource have no view (see setItems), so they carry no badge.
            if (cachedItem.toolbarTitleResId == 0) continue
            // An id with no saved entry gives null, which setBadge passes to CountTextBinder and
            // stores as the tag.
            val badgeCount = state.badgeCounts?.get(cachedItem.id)?.toLong()
            setBadge(cachedItem, badgeCount)
        }
    }

    /**
     * Parcel layout is selection, then the badge array, then the item list. The Parcel constructor
     * must read them in the same order that writeToParcel writes them.
     */
    private class SavedState : BaseSavedState {
        var items: List<DranonorNavigationItem> = mutableListOf()
        var selectedItem: DranonorNavigationItem? = null
        /**
         * Keys are item ids and values are badge counts; it starts empty.
         */
        var badgeCounts: SparseArray<Int>? = SparseArray<Int>()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            // Requires the item type to be Serializable.
            dest.writeSerializable(selectedItem)
            dest.writeSparseArray(badgeCounts)
            dest.writeList(items)
        }

        constructor(superState: Parcelable?) : super(superState)

        private constructor(source: Parcel) : super(source) {
            // On TIRAMISU and later the typed read overloads are used; older versions fall back to
            // the deprecated untyped ones.
            selectedItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                source.readSerializable(
                    DranonorNavigationItem::class.java.classLoader,
                    DranonorNavigationItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                source.readSerializable() as? DranonorNavigationItem
            }

            badgeCounts = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Int::class.javaObjectType is java.lang.Integer, the boxed class that the array
                // holds.
                source.readSparseArray(Int::class.javaObjectType.classLoader, Int::class.javaObjectType)
            } else {
                @Suppress("DEPRECATION")
                source.readSparseArray<Int>(Int::class.javaObjectType.classLoader)
            }

            // readList fills a list it is given, so a local mutable list is filled and then
            // assigned.
            val localItems = mutableListOf<DranonorNavigationItem>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                source.readList(
                    localItems,
                    DranonorNavigationItem::class.java.classLoader,
                    DranonorNavigationItem::class.java
                )
            } else {
                source.readList(
                    localItems,
                    DranonorNavigationItem::class.java.classLoader
                )
            }

            items = localItems
        }

        /**
         * Android finds a Parcelable's creator through a static field named CREATOR, which this
         * named companion supplies.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
