/*
 * Builds a group of up to three store action rows: hours, directions and the preferred-store
 * toggle. The rows are created in the companion before the group's constructor runs.
 * buildActionModels describes each action as a StoreActionModel, and a mapper turns each one into
 * an ActionRowModel_ with ids that count up. A null store yields an empty row list. The click
 * lambdas capture the store, the tracker and the details context, so later taps use the values
 * from the moment the group was built.
 */
package app.storeinfo

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.analytics.AnalyticsManager
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsStoreGetDirectionClickedEvent
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.storelocator.StoreLocatorRouter
import com.dranonor.android.module.storelocator.details.StoreDetailsContext
import com.dranonor.android.network.model.store.Store

internal class StoreActionsModel(
        store: Store?,
        tracker: AnalyticsManager,
        storeDetailsContext: StoreDetailsContext?
) : EpoxyModelGroup(ResourceIds.storeActionsGroup, createActions(store, tracker, storeDetailsContext)) {

    companion object {

        /**
         * The counter lives in the closure, so one mapper numbers its rows 1, 2 and 3 in call
         * order, and each new mapper starts again from 0.
         */
        private fun createMapper(): (StoreActionModel) -> ActionRowModel_ {
            var id = 0L
            // Destructuring follows the data class order: label, icon, listener, selected.
            return { (labelRes, iconRes, onClickListener, isSelected) ->
                ActionRowModel_()
                        .id(++id)
                        .labelRes(labelRes)
                        .iconRes(iconRes)
                        .onClickListener(onClickListener)
                        .isSelected(isSelected)
            }
        }

        private fun createActions(store: Store?, tracker: AnalyticsManager, actionCallbacks: StoreDetailsContext?): List<ActionRowModel_> {
            return buildActionModels(store, tracker, actionCallbacks)
                    .toMutableList()
        }

        private fun selectLabelRes(storeDetailsContext: StoreDetailsContext?): Int {
            // A null context counts as "not preferred", so it gets the make-preferred label.
            return if (storeDetailsContext?.isPreferredStore == true) {
                StringResources.preferredStoreLabel
            } else {
                StringResources.makePreferredStoreLabel
            }
        }

        /**
         * The query joins address and city with a comma and no space; for example, address "1 Main
         * St" and city "Springfield" become "1 Main St,Springfield". The analytics event is sent
         * only after navigate returns.
         */
        private fun openDirections(v: View, store: Store, tracker: AnalyticsManager) {
            RootRouter.DeepLinks
                    .mapsDirectionLink("${store.address},${store.city}")
                    .navigate(v.context)

            val analyticsEvent = AnalyticsStoreGetDirectionClickedEvent()
            tracker.trackEvent(analyticsEvent)
        }

        private fun invokeCallback(v: View, store: Store, tracker: AnalyticsManager, callback: (() -> Unit)?) {
            // A null callback makes the tap do nothing.
            callback?.invoke()
        }

        private fun openStoreLocator(context: Context, store: Store) {
            // Opens the hours screen for this store id as a non-modal screen, using the clicked
            // view's context.
            StoreLocatorRouter.DeepLinkBuilder
                    .buildHoursLink(
                            storeId = store.id,
                            modal = false
                    )
                    .navigate(context)
        }

        private fun buildActionModels(store: Store?, tracker: AnalyticsManager, storeDetailsContext: StoreDetailsContext?): List<ActionRowModel_> {
            return store?.let {

                val mapper = createMapper()

                val selectLabelRes = selectLabelRes(storeDetailsContext)

                listOf(
                        StoreActionModel(
                                labelRes = StringResources.storeHoursLabel,
                                iconRes = DrawableIds.storeHoursIcon,
                                onClickListener = { openStoreLocator(it.context, store) }
                        ),
                        StoreActionModel(
                                labelRes = StringResources.directionsLabel,
                                iconRes = DrawableIds.directionsIcon,
                                onClickListener = { openDirections(it, store, tracker) }
                        ),
                        StoreActionModel(
                                labelRes = selectLabelRes,
                                iconRes = DrawableIds.preferredStoreIcon,
                                onClickListener = { invokeCallback(it, store, tracker, storeDetailsContext?.onClickPreferredStore) },
                                isSelected = storeDetailsContext?.isPreferredStore ?: false
                        )
                ).map(mapper)
            }.orEmpty()
        }
    }

    private data class StoreActionModel(
            @StringRes val labelRes: Int,
            @DrawableRes val iconRes: Int,
            val onClickListener: (View) -> Unit,
            val isSelected: Boolean? = null
    )
}
