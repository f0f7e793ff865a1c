/*
 * Lists the recorded values of one health observation as a paginated list with a chart and header
 * above it. onCreate reads the profile id, kind and observation from the arguments, and the other
 * methods depend on those fields. bindListEvents makes chart scrolling emit the same list-end
 * event as list scrolling, so the chart can request more pages. Row clicks and the add button both
 * go through openRecordDetails, which builds a deep link for an existing or a new record. Loading
 * and empty states hide the chart and header, and onDataLoaded shows them again.
 */
package com.dranonor.android.module.medical.healthmetrics.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.BindView;

import com.dranonor.android.core.utils.general.KeyboardUtils;
import com.dranonor.android.core.utils.general.ResourceFormatter;
import com.dranonor.android.external.fab.FloatingActionMenu;
import com.dranonor.android.module.common.detail.DetailArguments;
import com.dranonor.android.module.common.list.AbstractPaginatedListFragment;
import com.dranonor.android.module.common.list.viewholder.ViewHolderClickListener;
import com.dranonor.android.module.medical.healthmetrics.HealthMetricsRouter;
import com.dranonor.android.mvp.presenter.RequiresPresenter;
import com.dranonor.android.mvp.view.LoadCallback;
import com.dranonor.android.network.model.medical.MedicalConstants$SupportedFHIRObservationKind;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationEntry;
import com.dranonor.android.network.model.medical.fhir.dstu3.base.ObservationFormatter;
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation;
import com.dranonor.android.utils.deeplink.DeepLink;

import io.reactivex.Emitter;

import java.util.List;

@RequiresPresenter(presenter = HealthProfileView.class)
public class ObservationRecordHistoryFragment extends AbstractPaginatedListFragment<ObservationEntry, Object, Object>
		implements LoadCallback, ViewHolderClickListener<ObservationEntry> {

	@BindView(R.id.cb_observations_history_chart) ObservationRecordHistoryChartView mChart;
	@BindView(R.id.cb_observation_add_value) FloatingActionMenu mFab;
	@BindView(R.id.cb_observations_history_header) View mHeader;

	private MedicalConstants$SupportedFHIRObservationKind kind;
	private FHIRObservation observation;
	private String profileId;

	/**
	 * A null entry means "add a value" and uses newRecordLink. That link can be null, and then
	 * nothing opens. A non-null entry links to the existing record by its observation identifier.
	 */
	private void openRecordDetails(ObservationEntry entry) {
		DeepLink link;
		if (entry == null) {
			final String observationId = ObservationFormatter.getObservationId(observation);
			link = HealthMetricsRouter.Links.newRecordLink(profileId, kind, observationId, this);
			if (link == null) {
				return;
			}
		} else {
			final String observationId = ObservationFormatter.getObservationId(observation);
			final String recordId = entry.getObservation().getIdentifier();

			link = HealthMetricsRouter.Links.recordLink(profileId, kind, observationId, recordId);
		}
		link.open(getActivity());
	}

	/**
	 * Registered as the emitter's cancellable. Disposing the subscription therefore detaches the
	 * chart listener and stops further emits. The throws clause matches RxJava's Cancellable
	 * signature.
	 */
	private void clearViewportListener() throws Exception {
		mChart.setViewportChangeListener(null);
	}

	private void onAddValueClicked(View view) {
		openNewRecord();
	}

	@SuppressWarnings("CheckResult")
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.profileId = getArguments().getString("profile-id");
		this.kind = MedicalConstants$SupportedFHIRObservationKind
				.fromValue(getArguments().getString("kind"));
		this.observation = (FHIRObservation) DetailArguments.unwrap(getArguments());
	}

	@SuppressWarnings("CheckResult")
	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mFab.setOnMenuButtonClickListener(this::onAddValueClicked);
		// The supplier is checked through KeyboardUtils, so the add button stays hidden for
		// read-only observations.
		KeyboardUtils.bindFabVisibility(mFab, this::shouldShowFab);
	}

	private Boolean shouldShowFab() {
		return !ObservationFormatter.isReadOnly(observation);
	}

	private void openNewRecord() {
		openRecordDetails(null);
	}

	@Override
	public void bindListEvents(io.reactivex.ObservableEmitter<ListEvent> emitter) {
		super.bindListEvents(emitter);
		final ViewportChangeListener listener = new ViewportChangeListener(emitter);
		emitter.setCancellable(this::clearViewportListener);
		mChart.setViewportChangeListener(listener);
	}

	@Override
	public void onItemClick(final View view, final ObservationEntry item) {
		openRecordDetails(item);
	}

	@Override
	public String getEmptyTitle() {
		return getString(R.string.cb_metrics_history_empty_title);
	}

	@Override
	public String getEmptySubtitle() {
		return ResourceFormatter.format(getResources(), R.string.cb_metrics_history_empty_subtitle,
				ObservationFormatter.getName(observation));
	}

	@Override
	protected RecyclerView.Adapter createAdapter(final List<ObservationEntry> data) {
		return new ObservationHistoryAdapter(data, this, this, this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_observations_history;
	}

	@Override
	protected void onDataLoaded(final List<ObservationEntry> data) {
		// The chart's kind is taken from the first entry, so this path expects a non-empty list.
		// The adapter is notified after super so the rows reflect the loaded data.
		super.onDataLoaded(data);

		mChart.setVisibility(View.VISIBLE);
		mHeader.setVisibility(View.VISIBLE);

		((ObservationHistoryAdapter) mRecyclerView.getAdapter()).notifyDataSetChanged();

		mChart.setEntries(data.get(0).getKind(), data);
	}

	@Override
	protected void onLoadingStarted() {
		// The chart and header are hidden while a load runs and shown again by onDataLoaded.
		super.onLoadingStarted();
		mChart.setVisibility(View.GONE);
		mHeader.setVisibility(View.GONE);
	}

	@Override
	protected void onEmptyList() {
		super.onEmptyList();
		mChart.setVisibility(View.GONE);
		mHeader.setVisibility(View.GONE);
	}

	/**
	 * Connects the chart library's viewport callback to the list emitter held by bindListEvents.
	 */
	private class ViewportChangeListener implements lecho.lib.hellocharts.listener.ViewportChangeListener {
		private final Emitter<ListEvent> emitter;

		private ViewportChangeListener(Emitter<ListEvent> emitter) {
			this.emitter = emitter;
		}

		@Override
		public void onViewportChanged(lecho.lib.hellocharts.model.Viewport viewport) {
			// Ask for the next page when the viewport nears the end of the loaded entries
			int count = layoutManager.getItemCount();
			// With 50 loaded items the threshold is -40. A viewport left edge of -42 emits, but
			// -30 does not. Every viewport change inside the range emits again.
			if (viewport.left <= -count + 10) {
				emitter.onNext(ListEvent.LIST_END_REACHED);
			}
		}
	}
}
