/*
 * Turns Places autocomplete predictions into Epoxy rows. Setting placesList or noResultText
 * schedules a rebuild. buildModels adds one SearchResultModel per prediction, or a single row
 * showing noResultText when the list is null or empty. Each prediction row carries a click action
 * that passes the prediction's primary text and place id to placeOnClickListener.
 */
package com.dranonor.android.module.storelocator.search

import android.graphics.Typeface
import android.text.style.StyleSpan
import com.airbnb.epoxy.EpoxyController
import com.google.android.libraries.places.api.model.AutocompletePrediction
import java.util.concurrent.atomic.AtomicInteger

class StoreLocatorSearchController : EpoxyController() {
    val integer = AtomicInteger(0)
    var placesList: List<AutocompletePrediction>? = null
        set(value) {
            field = value

            requestModelBuild()
        }

    var placeOnClickListener: ((CharSequence, placeId: String) -> Unit)? = null
    var noResultText: CharSequence? = null
        set(value) {
            field = value

            requestModelBuild()
        }

    override fun buildModels() {
        // Ids start at 2 because incrementAndGet returns the value after incrementing. A fresh
        // counter on every build gives each position the same id each time.
        val counter = AtomicInteger(1)

        placesList?.takeIf { it.isNotEmpty() }?.forEach { place ->
            SearchResultModelBuilder()
                .id(counter.incrementAndGet())
                .setOnClickAction {
                    // The callback receives the primary text styled with a normal-weight span,
                    // while the row shows it with a bold span.
                    placeOnClickListener?.invoke(
                        place.getPrimaryText(StyleSpan(Typeface.NORMAL)),
                        place.placeId
                    )
                }
                .mainText(place.getPrimaryText(StyleSpan(Typeface.BOLD)))
                .setSecondaryText2(place.getSecondaryText(null).toString())
                .addTo(this)
        } ?: run {
            // No places: show a single row with the "no result" text
            SearchResultModelBuilder()
                .id(counter.incrementAndGet())
                .mainText(noResultText ?: throw IllegalStateException("No result text cannot be null"))
                .addTo(this)
        }
    }

}
