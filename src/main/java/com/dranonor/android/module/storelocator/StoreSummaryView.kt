/*
 * Builds a store card in code as a vertical stack: a StoreInfoView, a main action button, a select
 * button and an edit mark. The list and map screens fill it through bind or setStoreInfo. Both of
 * these save the store in a field, and the select-button and card click listeners read that field
 * at tap time. So taps act on whatever store was set last, even if the listeners were installed
 * before it.
 */
package com.dranonor.android.module.storelocator

import android.content.Context
import android.location.Location
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.utils.ui.StoreInfoView
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import javax.inject.Inject

/**
 * A store's summary card: the store info (name, address, hours, preferred mark, distance), a main
 * action button, a select button and an edit mark.
 */
class StoreSummaryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    enum class ActionType(val labelRes: Int) {
        FLYER(R.string.store_summary_flyer),
        PRESCRIPTIONS(R.string.store_summary_prescriptions);

        /**
         * For example, 1 gives PRESCRIPTIONS, while 2 or −1 fall outside entries and give FLYER.
         */
        companion object {
            /** The remote-config value is the ordinal; an unknown value gives FLYER. */
            fun toActionType(value: Int): ActionType = entries.getOrElse(value) { FLYER }
        }
    }

    @Inject
    lateinit var tracker: AnalyticsManager

    @Inject
    lateinit var userManager: UserProfileManager

    private val storeInfoView = StoreInfoView(context, null)
    private val mainButton = Button(context)
    private val selectButton = Button(context).apply { setText(R.string.store_summary_select) }
    private val editMark = ImageView(context).apply { setImageResource(R.drawable.placeholder_image) }
    private var store: Store? = null

    init {
        orientation = VERTICAL
        addView(storeInfoView)
        addView(mainButton)
        addView(selectButton)
        addView(editMark)
        // The select button and the edit mark start hidden. setUpSelectButton and setEditable show
        // them.
        selectButton.visibility = GONE
        editMark.visibility = GONE
        // Skipped when isInEditMode is true, as in the layout editor preview.
        if (!isInEditMode) {
            DranonorApplication.from(context).component.injectStoreSummaryView(this)
        }
    }

    fun bind(
        store: Store,
        watchNowAction: (() -> Unit)?,
        showTransitMapButton: Boolean,
        showDTPBadgeIfEligible: Boolean,
        analyticsScreenName: AnalyticsScreenNameEnum,
        distanceVisibility: Int = VISIBLE,
        isRefillsModuleEnabled: Boolean,
        buttonType: ActionType,
        onMainButtonClick: ((Store) -> Unit)? = null,
        thirdPartyLink: String? = null,
    ) {
        this.store = store
        storeInfoView.bind(store)
        mainButton.setText(buttonType.labelRes)
        // The prescriptions button stays hidden while the refills module is off. The flyer button
        // is always shown.
        mainButton.visibility = if (buttonType == ActionType.PRESCRIPTIONS && !isRefillsModuleEnabled) GONE else VISIBLE
        // When onMainButtonClick is given, its Unit result stops the elvis, so only the callback
        // runs. With no callback, the store's details screen opens.
        mainButton.setOnClickListener { view ->
            onMainButtonClick?.invoke(store)
                ?: StoreLocatorRouter.DeepLinkBuilder.buildDetailsLink(store.id, false).navigate(view.context)
        }
    }

    /**
     * The distance from [location] is shown when a location is known; the first item of a list is
     * marked as the nearest.
     */
    fun setStoreInfo(
        store: Store,
        location: LatLng?,
        isFirstItem: Boolean,
        isPreferred: Boolean,
        screenName: AnalyticsScreenNameEnum,
        hoursFlags: Int?,
        badgeRes: Int?,
        forceCompactHours: Boolean,
        showHoursMessage: Boolean,
    ) {
        this.store = store
        storeInfoView.bind(
            store = store,
            distance = location?.let { formatDistance(it, store) },
            showNearest = isFirstItem,
            isPreferredStore = isPreferred,
            hoursFlags = hoursFlags,
            forceDisplayCompactHours = forceCompactHours
        )
        // A card filled this way never shows the main button, even if an earlier bind showed it.
        mainButton.visibility = GONE
    }

    fun setPreferredStore(isPreferred: Boolean) = storeInfoView.setPreferredStore(isPreferred)

    /** A null listener hides the select button. */
    fun setUpSelectButton(listener: ((Store) -> Unit)?) {
        selectButton.visibility = if (listener == null) GONE else VISIBLE
        // The store is read at tap time, so the button acts on the store set last. Before any
        // store is set, a tap does nothing.
        selectButton.setOnClickListener { store?.let { listener?.invoke(it) } }
    }

    /** A null listener makes the card not clickable. */
    fun setOnStoreClickListener(listener: ((Store) -> Unit)?) {
        if (listener == null) {
            setOnClickListener(null)
            isClickable = false
        } else {
            // Setting a listener makes the view clickable again, which undoes the null branch
            // above.
            setOnClickListener { store?.let(listener) }
        }
    }

    fun setEditable(editable: Boolean) {
        editMark.visibility = if (editable) VISIBLE else GONE
    }

    private fun formatDistance(from: LatLng, store: Store): String {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, store.latitude, store.longitude, result)
        // distanceBetween writes metres into result[0]. For example, 2340 m becomes "2.3 km". The
        // default locale chooses the decimal separator, so some locales show "2,3 km".
        return String.format(Locale.getDefault(), "%.1f km", result[0] / 1000f)
    }
}
