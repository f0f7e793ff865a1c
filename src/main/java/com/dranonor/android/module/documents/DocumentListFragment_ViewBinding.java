/*
 * Binds the document list fragment: the base binding fills the list fields first, then this one
 * binds the menu and attaches click handlers to the three menu actions.
 */
package com.dranonor.android.module.documents;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.internal.Utils;

import com.dranonor.android.external.fab.FloatingActionMenu;
import com.dranonor.android.module.common.list.AbstractListFragment_ViewBinding;

public class DocumentListFragment_ViewBinding extends AbstractListFragment_ViewBinding {
    public DocumentListFragment_ViewBinding(DocumentListFragment fragment, View source) {
        super(fragment, source);

        // The menu and the three action views are required, so a layout lacking any of them throws
        // while binding.
        fragment.mMenu = Utils.findRequiredViewAsType(source, R.id.cb_document_menu, "field 'mMenu'",
                FloatingActionMenu.class);
        // All three actions share one handler, and onMenuClicked tells them apart by view id. The
        // debouncing listener ignores a click that follows another too closely, so a quick double
        // tap does not start an action twice.
        Utils.findRequiredView(source, R.id.cb_document_action_add_note, "method 'onMenuClicked'")
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        fragment.onMenuClicked(v);
                    }
                });
        Utils.findRequiredView(source, R.id.cb_document_action_take_picture, "method 'onMenuClicked'")
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        fragment.onMenuClicked(v);
                    }
                });
        Utils.findRequiredView(source, R.id.cb_document_action_upload_file, "method 'onMenuClicked'")
                .setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        fragment.onMenuClicked(v);
                    }
                });
    }
}
