/*
 * Binds one document note to a row with an icon, a title and a subtitle, and reports taps on the
 * row to the listener the adapter supplies. The title shows the original file name, styled as a
 * headline for new notes and as a label otherwise. The subtitle joins the relative creation date
 * with the source name.
 */
package com.dranonor.android.module.documents

import list.viewholder.ItemBinder
import list.viewholder.ItemClickListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.R
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.network.model.documents.DocumentNote
import app.ui.binding.IconTitleBinding
import app.common.getSourceName
import app.common.formatRelativeDate
import app.util2.formatString

class DocumentViewHolder constructor(
    parent: ViewGroup,
    private val listener: ItemClickListener<DocumentNote>,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.icon_title,
        parent,
        false,
    ),
),
    ItemBinder<DocumentNote> {

    /**
     * Created once per holder over the inflated row, so each bind only updates the existing views.
     */
    private val binding = IconTitleBinding.bind(itemView)

    private fun onItemClick(view: View) {
        listener.bindData(view, view.tag as DocumentNote)
    }

    override fun bind(item: DocumentNote) {
        // The tag carries the currently bound item, so a click on a recycled view reports its
        // latest item; onItemClick relies on bind having run first.
        itemView.tag = item
        itemView.setOnClickListener { view: View -> this.onItemClick(view) }

        with(binding) {
            val context = this.root.context
            cbTitle.text = item.originalFileName

            // Both branches set a style, so a recycled row that last showed a new note is reset
            // when it is reused for an older one.
            if (item.isNew) {
                cbTitle.setTextAppearance(R.style.CBHeadline)
            } else {
                cbTitle.setTextAppearance(R.style.CBLabel)
            }

            // Fills list_with_dates_and_issuer with the relative creation date as the first
            // argument and the source name as the second.
            cbSubtitle.text = context.formatString(
                R.string.list_with_dates_and_issuer,
                item.createdOn.formatRelativeDate(itemView.context), itemView.context.getSourceName(item.sourceType),
            )
            // A null mime type or a null type gives a null resource id through the safe calls, and
            // that null is passed to setImageResourceOrGone unchanged.
            cbIcon.setImageResourceOrGone(item.mimeType?.type?.iconResId)
        }
    }
}
