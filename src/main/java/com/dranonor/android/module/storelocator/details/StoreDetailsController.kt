/*
 * Builds the store details list as Epoxy models from one Store: a top spacer, the store row,
 * actions, an optional contact header, then one info list per non-empty service group or
 * information section, and a contact block when its feature flag is on. Changing
 * storeDetailsContext rebuilds the list from the data already set. Each model after the spacer
 * takes its id from one running counter, so ids follow the order in which models are added.
 */
package com.dranonor.android.module.storelocator.details

import android.content.Context
import app.analytics.AnalyticsManager
import app.storeinfo.SpacerModel
import app.storeinfo.StoreContactModels
import app.storeinfo.StoreActionsModel
import app.storeinfo.StoreInfoListModel
import app.storeinfo.StoreHeaderModel
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.FeatureFlags
import com.dranonor.android.DimenIds
import com.dranonor.android.StringResources
import com.dranonor.android.module.storelocator.list.StoreListItemModel
import com.dranonor.android.network.model.store.Services
import com.dranonor.android.network.model.store.Store
import java.util.Comparator
import javax.inject.Inject

class StoreDetailsController @Inject constructor(
    private val context: Context
) : TypedEpoxyController<Store>() {
    
    /**
     * Holds the preferred-store callback and flag handed to StoreActionsModel on each build.
     */
    var storeDetailsContext: StoreDetailsContext? = null
        set(value) {
            field = value
            // Re-running setData with the data already held makes the action model pick up the new
            // context; before any data is set, nothing happens.
            currentData?.let(::setData)
        }
    
    @Inject
    lateinit var tracker: AnalyticsManager
    
    override fun buildModels(data: Store?) {
        SpacerModel().id(1).heightRes(DimenIds.storeDetailsTopSpacing).addTo(this)
        
        // Pre-incremented before each use, so the first model after the spacer gets id 2 and never
        // reuses the spacer's id 1.
        var id = 1L
        data?.let {
            val size = context.resources.getDimension(DimenIds.storeItemSize).toInt()
            StoreListItemModel()
                .id(++id)
                .storeInfo(it)
                .isSelectable(false)
                .addTo(this)
        }
        
        // The action and header groups need a store, and the header a contact row: an empty group
        // can't be built.
        data?.let {
            StoreActionsModel(it, tracker, storeDetailsContext)
                .id(++id)
                .addTo(this)
            // The header is added only when the store has contact rows to show.
            if (StoreHeaderModel.hasContactRows(it)) {
                StoreHeaderModel(StringResources.storeDetailsSectionTitle, it)
                    .id(++id)
                    .addTo(this)
            }
        }
        
        // An empty or null services list adds no section.
        data?.services?.takeUnless { it.isEmpty() }?.let {
            StoreInfoListModel(context.getString(StringResources.storeServicesTitle), it)
                .id(++id)
                .addTo(this)
        }
        // Each category with services becomes its own titled list, its services ordered by
        // sequence; categories with null or empty services are skipped.
        data?.storeServiceCategories?.forEach {
            it.services?.takeUnless { it.isEmpty() }?.let { services ->
                StoreInfoListModel(it.name, extractList(services))
                    .id(++id)
                    .addTo(this)
            }
        }
        data?.additionalInformationSections?.forEach {
            // Sections with no information lines are left out.
            if (it.information.isNotEmpty()) {
                StoreInfoListModel(it.title, it.information)
                    .id(++id)
                    .addTo(this)
            }
        }
        
        if (FeatureFlags.FlagValues.isStoreContactUsEnabled) {
            // fromStore may return null, for example with null data, and then the safe calls add
            // nothing.
            StoreContactModels.fromStore(context, data)
                ?.id(++id)
                ?.addTo(this)
        }
        
    }
    
    private class ServicesNameComparator : Comparator<Services> {
        override fun compare(a: Services, b: Services): Int {
            // Orders services by ascending sequence; the sorted list is then mapped to names.
            return compareValues(a.sequence, b.sequence)
        }
    }
    
    private fun extractList(services: List<Services>): List<String> {
        return services.sortedWith(ServicesNameComparator())
            .map { it.name }
    }
}
