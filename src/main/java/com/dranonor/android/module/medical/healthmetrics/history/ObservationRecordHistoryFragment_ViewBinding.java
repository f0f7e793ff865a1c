/*
 * Binds the header, history chart and add-value menu by id onto the fragment after the base list
 * binding, failing if any id is missing or mistyped.
 */
package com.dranonor.android.module.medical.healthmetrics.history;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.internal.Utils;

import com.dranonor.android.external.fab.FloatingActionMenu;
import com.dranonor.android.module.common.list.AbstractListFragment_ViewBinding;

public class ObservationRecordHistoryFragment_ViewBinding
		extends AbstractListFragment_ViewBinding {

	public ObservationRecordHistoryFragment_ViewBinding(
			ObservationRecordHistoryFragment target, View source) {
		super(target, source);

		target.mHeader = Utils.findRequiredView(source, R.id.cb_observations_history_header, "field 'mHeader'");
		target.mChart = Utils.findRequiredViewAsType(source, R.id.cb_observations_history_chart, "field 'mChart'",
				ObservationRecordHistoryChartView.class);
		target.mFab = Utils.findRequiredViewAsType(source, R.id.cb_observation_add_value, "field 'mFab'",
				FloatingActionMenu.class);
	}

}
