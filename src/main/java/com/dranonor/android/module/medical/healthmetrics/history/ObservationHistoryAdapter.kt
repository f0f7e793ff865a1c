/*
 * Binds paginated observation history items to rows: the paginated base adapter gets the backing
 * list, listener and delegate, and this subclass only supplies the row holders.
 */
package com.dranonor.android.module.medical.healthmetrics.history

import android.view.ViewGroup
import com.dranonor.android.module.common.list.AbstractPaginatedListAdapter
import com.dranonor.android.module.common.list.AbstractPaginatedListAdapter.Delegate
import com.dranonor.android.module.common.list.AbstractPaginatedListAdapter.Listener
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import list.viewholder.ItemClickListener

class ObservationHistoryAdapter(
        values: MutableList<FHIRCBObservationItemWrapper>,
        listener: Listener,
        delegate: Delegate,
        private val itemClickListener: ItemClickListener<FHIRCBObservationItemWrapper>)
    : AbstractPaginatedListAdapter<FHIRCBObservationItemWrapper, ObservationHistoryViewHolder>(values, listener, delegate) {

    /**
     * Each new row holder gets the same click listener, so a tap on any row reaches the one object
     * passed in at construction.
     */
    override fun createItemViewHolder(parent: ViewGroup): ObservationHistoryViewHolder = ObservationHistoryViewHolder(parent, itemClickListener)


}
