/*
 * Wraps an EpoxyControllerAdapter as a plain RecyclerView adapter that also answers ItemAdapter
 * queries about sections. Section data comes from models that implement SectionSource: the
 * viewType of their SectionItem identifies the section, and its title and subtitle fill a
 * TwoLineViewHolder created here. The other RecyclerView calls shown here, including observer
 * registration and stable-ID settings, go straight to the wrapped adapter.
 */
package app.ui.detail

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import divider.ItemAdapter
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.airbnb.epoxy.EpoxyViewHolder
import ui.holder.TwoLineViewHolder

// Bridge between Epoxy and our custom option list
class DelegatingEpoxyAdapter(innerAdapter: EpoxyControllerAdapter)
    : RecyclerView.Adapter<EpoxyViewHolder>(), ItemAdapter<TwoLineViewHolder> {

    private val delegate: EpoxyControllerAdapter = innerAdapter

    /**
     * Models that are not a SectionSource, or whose section is null, yield 0. For example, a model
     * whose section has viewType 3 reports section 3.
     */
    override fun getSectionId(position: Int) = (delegate.getModelAtPosition(position) as? SectionSource)?.section?.viewType
            ?: 0

    /**
     * Mapping a local position to an outer adapter position is left entirely to Epoxy.
     */
    override fun findRelativeAdapterPositionIn(
        adapter: RecyclerView.Adapter<*>,
        viewHolder: RecyclerView.ViewHolder,
        localPosition: Int,
    ) = delegate.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition)

    /**
     * A model without a section binds a null title and subtitle instead of failing.
     */
    override fun bindSectionHolder(holder: TwoLineViewHolder, position: Int) {
        val section = (delegate.getModelAtPosition(position) as? SectionSource)?.section
        val title = section?.getTitle(holder.itemView.context)
        val subtitle = section?.getSubtitle(holder.itemView.context)
        holder.bind(title, subtitle)
    }

    /**
     * Section headers use their own two-line holder, separate from the Epoxy view holders created
     * below.
     */
    override fun createSectionHolder(parent: ViewGroup) = TwoLineViewHolder(parent)

    // The adapter methods below forward to the wrapped Epoxy adapter,
    // so we can bridge Epoxy adapter to our own
    override fun getItemCount(): Int {
        val result = delegate.getItemCount()
        return result
    }

    override fun getItemId(position: Int): Long {
        val result = delegate.getItemId(position)
        return result
    }

    override fun getItemViewType(position: Int): Int {
        val result = delegate.getItemViewType(position)
        return result
    }

    override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int) {
        // An empty payload list tells the wrapped adapter to do a full bind rather than a partial
        // update.
        val result = delegate.onBindViewHolder(holder, position, emptyList())
        return result
    }

    override fun onBindViewHolder(holder: EpoxyViewHolder, position: Int, payloads: List<Any>) {
        val result = delegate.onBindViewHolder(holder, position, payloads)
        return result
    }

    override fun hashCode(): Int {
        val result = delegate.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val result = delegate.equals(other)
        return result
    }

    override fun toString(): String {
        val result = delegate.toString()
        return result
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpoxyViewHolder {
        // Epoxy picks the model layout for the view type it reported in getItemViewType, so
        // holders stay consistent with binding.
        val result = delegate.onCreateViewHolder(parent, viewType)
        return result
    }

    override fun onFailedToRecycleView(holder: EpoxyViewHolder): Boolean {
        val result = delegate.onFailedToRecycleView(holder)
        return result
    }

    override fun onViewAttachedToWindow(holder: EpoxyViewHolder) {
        val result = delegate.onViewAttachedToWindow(holder)
        return result
    }

    override fun onViewDetachedFromWindow(holder: EpoxyViewHolder) {
        val result = delegate.onViewDetachedFromWindow(holder)
        return result
    }

    override fun onViewRecycled(holder: EpoxyViewHolder) {
        val result = delegate.onViewRecycled(holder)
        return result
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        val result = delegate.onAttachedToRecyclerView(recyclerView)
        return result
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        val result = delegate.onDetachedFromRecyclerView(recyclerView)
        return result
    }

    override fun registerAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        // The RecyclerView's observer is attached to the wrapped adapter, so change notifications
        // posted by Epoxy reach the list directly.
        val result = delegate.registerAdapterDataObserver(observer)
        return result
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        val result = delegate.setHasStableIds(hasStableIds)
        return result
    }

    override fun setStateRestorationPolicy(strategy: RecyclerView.Adapter.StateRestorationPolicy) {
        val result = delegate.setStateRestorationPolicy(strategy)
        return result
    }

    override fun unregisterAdapterDataObserver(observer: RecyclerView.AdapterDataObserver) {
        val result = delegate.unregisterAdapterDataObserver(observer)
        return result
    }
}
