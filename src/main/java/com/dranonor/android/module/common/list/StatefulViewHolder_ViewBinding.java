/*
 * Copies the four view fields of StatefulViewHolder from an inflated cell and clears them again on
 * unbind.
 */
package com.dranonor.android.module.common.list;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatefulViewHolder_ViewBinding implements Unbinder {
    private StatefulViewHolder target;

    public StatefulViewHolder_ViewBinding(StatefulViewHolder target, View source) {
        this.target = target;
        // Every view is required, so a layout missing any of these ids throws during binding
        // rather than later in bindError or showProgress.
        target.mProgress = Utils.findRequiredView(source, R.id.cb_cell_stateful_progress, "field 'mProgress'");
        target.mErrorLayout = Utils.findRequiredView(source, R.id.cb_cell_stateful_error, "field 'mErrorLayout'");
        target.mErrorTitle = Utils.findRequiredViewAsType(source, R.id.cb_cell_stateful_error_title,
                "field 'mErrorTitle'", TextView.class);
        target.mErrorButton = Utils.findRequiredViewAsType(source, R.id.cb_cell_stateful_error_retry,
                "field 'mErrorButton'", Button.class);
    }

    @Override
    public void unbind() {
        StatefulViewHolder target = this.target;
        // A second unbind finds no target and returns early.
        if (target == null) {
            return;
        }
        this.target = null;
        target.mProgress = null;
        target.mErrorLayout = null;
        target.mErrorTitle = null;
        target.mErrorButton = null;
    }
}
