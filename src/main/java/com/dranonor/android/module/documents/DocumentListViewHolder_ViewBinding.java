/*
 * Copies the three view fields of DocumentListViewHolder from an inflated cell and clears them
 * again on unbind.
 */
package com.dranonor.android.module.documents;

import android.view.View;
import android.widget.ImageView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonor.android.utils.ui.DranonorTextView;

public class DocumentListViewHolder_ViewBinding implements Unbinder {
    private DocumentListViewHolder target;

    public DocumentListViewHolder_ViewBinding(DocumentListViewHolder target, View source) {
        this.target = target;
        // All three views are required, so a cell layout missing one throws here instead of in
        // bind.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.cb_document_item_title, "field " +
                "'mTitleView'", DranonorTextView.class);
        target.mSubtitleView = Utils.findRequiredViewAsType(source, R.id.cb_document_item_subtitle, "field " +
                "'mSubtitleView'", DranonorTextView.class);
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.cb_document_item_icon, "field " +
                "'mIconView'", ImageView.class);
    }

    @Override
    public void unbind() {
        DocumentListViewHolder target = this.target;
        // A second unbind finds no target and returns early.
        if (target == null) return;
        this.target = null;
        target.mTitleView = null;
        target.mSubtitleView = null;
        target.mIconView = null;
    }
}
