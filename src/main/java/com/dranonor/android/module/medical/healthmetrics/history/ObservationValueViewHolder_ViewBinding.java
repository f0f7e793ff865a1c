/*
 * Binds the four row views of ObservationValueViewHolder by id, and unbind clears them and the
 * stored holder.
 */
package com.dranonor.android.module.medical.healthmetrics.history;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ObservationValueViewHolder_ViewBinding implements Unbinder {
	private ObservationValueViewHolder target;

	public ObservationValueViewHolder_ViewBinding(ObservationValueViewHolder target, View source) {

		this.target = target;

		target.mDate = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_details_date, "field 'mDate'",
				TextView.class);
		target.mValue = Utils.findRequiredViewAsType(source, R.id.cbHealthMetricsDetailsValue, "field 'mValue'",
				TextView.class);
		target.mSource = Utils.findRequiredViewAsType(source, R.id.cb_health_metrics_details_source, "field 'mSource'"
				, TextView.class);
		target.mEditable = Utils.findRequiredView(source, R.id.cb_health_metrics_details_editable, "field 'mEditable'");

	}

	@Override
	public void unbind() {

		ObservationValueViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, so the holder is released even though this
		// binding object lives on.
		this.target = null;

		target.mDate = null;
		target.mValue = null;
		target.mSource = null;
		target.mEditable = null;

	}
}
