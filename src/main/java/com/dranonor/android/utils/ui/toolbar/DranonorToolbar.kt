/*
 * An app bar that inflates a shared toolbar layout and fills it from a navigation item: title,
 * background colour, left icon, an optional fragment, and a row of right icons with badges.
 * setNavigationItem must run before getBadgeView or setBadgeCount, because it assigns the lateinit
 * rightNavItems. Reading that list before then throws. A click on a right icon passes the item
 * stored in the icon's tag to the given callback. App bar offset changes move a translated view by
 * the size of the offset.
 */
package com.dranonor.android.utils.ui.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.utils.ui.DranonorTextView
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

class DranonorToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(ResourceIds.TOOLBAR, this, true)
        // The chat's bar and progress bar in the shared layout are not used here; TOOLBAR is the
        // bar, shown once a navigation item is set.
        findViewById<View>(ViewIds.cb_toolbar).visibility = View.GONE
        findViewById<View>(ViewIds.cb_toolbar_progress).visibility = View.GONE
    }

    private var currentItem: DranonorNavigationItem? = null
    private lateinit var rightNavItems: List<DranonorNavigationItem>

    /**
     * Relies on the tag set on each icon in setNavigationItem; a view without that tag fails the
     * cast.
     */
    private fun dispatchItemClick(onClick: (DranonorNavigationItem) -> Unit, view: View) =
            onClick(view.tag as DranonorNavigationItem)

    /**
     * Offsets are zero or negative as the bar collapses, so abs turns them into a downward shift.
     * Example: an offset of -40 sets translationY to 40.
     */
    private fun applyOffsetToView(view: View, layout: AppBarLayout, i: Int) {
        view.translationY = abs(i).toFloat()
    }

    /**
     * Finds an item's badge by its position in the container. Example: with three items, the
     * second one (index 1) maps to child 3 - 1 - 1 = 1. An item not in the list has indexOf -1,
     * which maps to childCount. getChildAt returns null for that index, so this method returns
     * null.
     */
    fun getBadgeView(item: DranonorNavigationItem) : TextView? {
        val rightNavContainer = findViewById<LinearLayout>(ViewIds.RIGHT_NAV_CONTAINER)
        // Nav items are added at index 0, so the child order is the reverse of rightNavItems.
        val navIconIndex = rightNavContainer.childCount - 1 - rightNavItems.indexOf(item)
        if(navIconIndex < 0) return null
        val navItemView = rightNavContainer.getChildAt(navIconIndex)
        return navItemView?.findViewById<TextView>(ViewIds.BADGE)
    }

    fun setNavigationItem(
        screen: DranonorNavigationItem,
        showTitle: Boolean = true,
        customFragment: Fragment? = null,
        fragmentManager: FragmentManager? = null,
        onClick: (DranonorNavigationItem) -> Unit
    ) {

        currentItem = screen
        rightNavItems = screen.getToolbarRightIcons()

        // A resource id of 0 means no title, and the title text set before stays in place.
        if (showTitle && screen.toolbarTitleResId != 0) {
            findViewById<DranonorTextView>(ViewIds.TITLE).setText(screen.toolbarTitleResId)
        }

        // toolbarBackgroundColor is read as a colour resource id.
        findViewById<Toolbar>(ViewIds.TOOLBAR).setBackgroundColor(
            context.resources.getColor(screen.toolbarBackgroundColor)
        )
        findViewById<Toolbar>(ViewIds.TOOLBAR).visibility = View.VISIBLE

        // A left icon id of 0 leaves the current drawable unchanged.
        if (screen.toolbarLeftIcon != 0) {
            findViewById<ImageView>(ViewIds.LEFT_ICON)
                .setImageDrawable(ContextCompat.getDrawable(context, screen.toolbarLeftIcon))
        }

        // The fragment is placed only when both it and a manager are given. commit schedules the
        // replace rather than running it at once.
        if (customFragment != null && fragmentManager != null) {
            fragmentManager
                .beginTransaction()
                .replace(ViewIds.FRAGMENT_CONTAINER, customFragment)
                .commit()
        }

        findViewById<LinearLayout>(ViewIds.RIGHT_NAV_CONTAINER).apply {
            // The icons of an item set before are replaced, not added to.
            removeAllViews()
            rightNavItems.forEach {
                val container = LayoutInflater.from(this@DranonorToolbar.context)
                    .inflate(ResourceIds.TOOLBAR_ITEM, this, false)
                // Every badge is tinted with the screen's badge colour, not a colour from its own
                // item.
                container.findViewById<DranonorTextView>(ViewIds.BADGE).background.setTint(
                    this@DranonorToolbar.context.getColor(screen.toolbarRightIconBadgeBackground)
                )
                addView(container, 0)
                container.findViewById<ImageView>(ViewIds.ICON).apply {
                    setImageResource(it.toolbarIconResId)
                    tag = it
                    // Here it is the clicked view, not the loop item; the item is recovered from
                    // the view's tag.
                    setOnClickListener { dispatchItemClick(onClick, it) }
                }
            }
        }

        val offseteView = findViewById<View>(ViewIds.TRANSLATED_VIEW)

        addOnOffsetChangedListener(OnOffsetChangedListener { layout, i ->
            applyOffsetToView(offseteView, layout, i)
        })

    }

    /**
     * A value above 0 shows the count. A value of 0 or less makes the badge INVISIBLE, so it keeps
     * its space, and its text is still set. An item with no badge view changes nothing.
     */
    fun setBadgeCount(
            dranonorNavigationItem: DranonorNavigationItem,
            value: Int
    ) {
        val badge = getBadgeView(dranonorNavigationItem)
        badge?.let {
            if(value > 0) {
                it.visibility = View.VISIBLE
                it.text = value.toString()
            } else {
                it.visibility = View.INVISIBLE
                it.text = value.toString()
            }

        }
    }

}
