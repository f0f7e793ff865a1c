/*
 * Shows one observation value as a row in the history list. The constructor inflates the row,
 * binds its views, sets the click handler and injects the UnitProvider used to format values. bind
 * stores the entry as the row's tag, which the click handler later reads, and fills date, value
 * and source through ObservationFormatter. Editability decides whether the row responds to clicks
 * and shows its edit marker.
 */
package com.dranonor.android.module.medical.healthmetrics.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.DranonorApplication;
import com.dranonor.android.module.common.list.viewholder.ViewHolderBinder;
import com.dranonor.android.module.common.list.viewholder.ViewHolderClickListener;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationEntry;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationFormatter;
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation;
import com.dranonor.android.network.providers.UnitProvider;

import javax.inject.Inject;

public class ObservationValueViewHolder extends RecyclerView.ViewHolder implements ViewHolderBinder<ObservationEntry> {

	@BindView(R.id.cb_health_metrics_details_date)
	TextView mDate;
	@BindView(R.id.cbHealthMetricsDetailsValue)
	TextView mValue;
	@BindView(R.id.cb_health_metrics_details_source)
	TextView mSource;
	@BindView(R.id.cb_health_metrics_details_editable)
	View mEditable;

	@Inject UnitProvider valueFormatter;

	private final ViewHolderClickListener<ObservationEntry> listener;

	/**
	 * Injection comes last in the constructor but before any bind call, so valueFormatter is set
	 * when getValue needs it.
	 */
	public ObservationValueViewHolder(final ViewGroup parent, ViewHolderClickListener<ObservationEntry> listener) {
		super(LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.cell_health_metrics_history_list_value, parent, false)
		);

		ButterKnife.bind(this, itemView);
		this.listener = listener;
		itemView.setOnClickListener(this::onClick);

		DranonorApplication.from(itemView.getContext()).getComponent().inject(this);
	}

	/**
	 * The tag is the entry stored by the latest bind, so a recycled row reports the item it
	 * currently shows.
	 */
	private void onClick(final View view) {
		this.listener.onItemClick(view, ((ObservationEntry) view.getTag()));
	}

	@Override
	public void bind(final ObservationEntry item) {
		final Context context = itemView.getContext();
		final FHIRObservation observation = item.getObservation();

		itemView.setTag(item);
		mDate.setText(ObservationFormatter.getDate(observation, context));
		mValue.setText(ObservationFormatter.getValue(observation, context, valueFormatter));
		mSource.setText(ObservationFormatter.getSource(observation, context));

		// Turning clickable off after the listener was attached keeps non-editable rows from
		// firing onItemClick. Turning it back on restores clicks when the view is reused for an
		// editable entry.
		final boolean editable = ObservationFormatter.isEditable(observation);
		if (editable) {
			itemView.setClickable(true);
			mEditable.setVisibility(View.VISIBLE);
		} else {
			itemView.setClickable(false);
			mEditable.setVisibility(View.GONE);
		}
	}
}
