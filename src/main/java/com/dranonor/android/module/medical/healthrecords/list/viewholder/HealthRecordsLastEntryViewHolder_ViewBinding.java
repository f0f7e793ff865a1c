/*
 * Finds the five views of the health-record row by id and assigns them to the holder's fields. It
 * fails at binding time if a view is missing or, for the typed lookups, of the wrong class, and
 * unbind nulls the fields again.
 */
package com.dranonor.android.module.medical.healthrecords.list.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonor.android.utils.ui.DranonorBadgeView;

public class HealthRecordsLastEntryViewHolder_ViewBinding implements Unbinder {
    private HealthRecordsLastEntryViewHolder target;

    public HealthRecordsLastEntryViewHolder_ViewBinding(HealthRecordsLastEntryViewHolder target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.cbBasicTitle, "field 'mTitle'", TextView.class);
        // The badge must be the app's badge view class, since the holder calls setStatus on it.
        target.mType = Utils.findRequiredViewAsType(source, R.id.cbBasicBadge, "field 'mType'", DranonorBadgeView.class);
        target.mIcon = Utils.findRequiredViewAsType(source, R.id.cbBasicImage, "field 'mIcon'", ImageView.class);
        target.mStart = Utils.findRequiredViewAsType(source, R.id.cbBasicSubtitle, "field 'mStart'", TextView.class);
        // The separator is looked up as a plain View without a type check, because only its
        // visibility is changed.
        target.mSeparator = Utils.findRequiredView(source, R.id.cb_health_record_separator, "field 'mSeparator'");
    }

    @Override
    public void unbind() {
        HealthRecordsLastEntryViewHolder target = this.target;
        // A repeated unbind throws here, because target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mType = null;
        target.mIcon = null;
        target.mStart = null;
        target.mSeparator = null;
    }
}
