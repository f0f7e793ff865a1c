/*
 * Wires the six views of the last-entry row into the holder's fields by id and clears them on
 * unbind. Each lookup fails at binding time if its view is absent or of the wrong type, so a
 * layout change shows up at once rather than as a later null.
 */
package com.dranonor.android.module.medical.healthmetrics.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ObservationsLastEntryViewHolder_ViewBinding implements Unbinder {
    private ObservationsLastEntryViewHolder target;

    public ObservationsLastEntryViewHolder_ViewBinding(ObservationsLastEntryViewHolder target, View source) {
        this.target = target;
        target.mName = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_title, "field 'mName'", TextView.class);
        target.mValue = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_value, "field 'mValue'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_date, "field 'mDate'", TextView.class);
        target.mSource = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_source, "field 'mSource'", TextView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_icon, "field 'mIcon'", ImageView.class);
        // Only the separator's visibility is changed, so it is found as a plain View without a
        // type check.
        target.mSeparator = Utils.findRequiredView(source, R.id.cb_health_metrics_separator, "field 'mSeparator'");
    }

    @Override
    public void unbind() {
        ObservationsLastEntryViewHolder target = this.target;
        // A second unbind throws. Target is nulled first, so this check catches any repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mName = null;
        target.mValue = null;
        target.mDate = null;
        target.mSource = null;
        target.mIcon = null;
        target.mSeparator = null;
    }
}
