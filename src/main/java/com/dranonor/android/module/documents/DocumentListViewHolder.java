/*
 * Inflates a document cell and fills it from a DocumentNote with the title, a subtitle built from
 * the date and time added, the category icon, and a bold title when the note is unread.
 */
package com.dranonor.android.module.documents;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.core.utils.general.ResourceFormatter;
import app.dynamiclist.ui.BaseItemViewHolder;
import com.dranonor.android.network.model.documents.DocumentNote;
import com.dranonor.android.utils.general.DateFormatter;
import com.dranonor.android.utils.general.TimeFormatter;
import com.dranonor.android.utils.ui.DranonorTextView;

import h.d.a.a.a;

/**
 * ViewHolder declaration for documents listing
 */
class DocumentListViewHolder extends BaseItemViewHolder<DocumentNote> {

    @BindView(R.id.cb_document_item_icon)
    protected ImageView mIconView;

    @BindView(R.id.cb_document_item_title)
    protected DranonorTextView mTitleView;

    @BindView(R.id.cb_document_item_subtitle)
    protected DranonorTextView mSubtitleView;


    /**
     * The listener goes unchanged to BaseItemViewHolder; its type has no code here.
     */
    public DocumentListViewHolder(ViewGroup parent, a listener) {
        super(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cell_document, parent, false),
                listener);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(@NonNull DocumentNote data) {
        // The base bind runs before any view is filled.
        super.bind(data);

        mTitleView.setText(data.getTitle());
        // The string resource receives two arguments in order: the formatted date added, then the
        // formatted time added.
        String format = ResourceFormatter.format(itemView.getContext(),
                R.string.cb_healthinfo_documents_list_date_added_by_subtitle,
                DateFormatter.format(data.getDateAdded(), itemView.getContext()),
                TimeFormatter.format(itemView.getContext(), data.getTimeAdded()));
        mSubtitleView.setText(format);
        // Requires the note's category and its icon to be non-null, or this line throws.
        mIconView.setImageResource(data.getCategory().getIcon().getIconResId());
        // Holders are recycled, so both styles are set explicitly on each bind; otherwise a read
        // note could keep the bold style of an earlier unread one.
        mTitleView.setTextAppearance(itemView.getContext(), data.isUnread()
                ? R.style.Dranonor_TextAppearance_Body_Bold
                : R.style.Dranonor_TextAppearance_Body);

    }
}
