/*
 * Gives typed access to the observations history screen: a floating action menu, a history chart
 * view and a header text view inside a CoordinatorLayout root. inflate creates the layout and
 * passes its root to bind, and bind can also wrap an existing tree. bind searches for the menu,
 * the chart and the header, in that order. It either returns an immutable binding with all three
 * set, or throws NullPointerException with the resource name of the first one not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.external.fab.FloatingActionMenu;
import com.dranonor.android.module.medical.healthmetrics.history.ObservationRecordHistoryChartView;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ObservationsHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionMenu cbObservationAddValue;

  @NonNull
  public final ObservationRecordHistoryChartView cbObservationsHistoryChart;

  @NonNull
  public final DranonorTextView cbObservationsHistoryHeader;

  @NonNull
  public static ObservationsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public CoordinatorLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ObservationsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params, while the inflater
    // still returns the new root for bind.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.OBSERVATIONS_HISTORY, parent, false);
    // addView on a null parent throws, so attachToParent true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ObservationsHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionMenu cbObservationAddValue,
      @NonNull ObservationRecordHistoryChartView cbObservationsHistoryChart,
      @NonNull DranonorTextView cbObservationsHistoryHeader) {
    this.rootView = rootView;
    this.cbObservationAddValue = cbObservationAddValue;
    this.cbObservationsHistoryChart = cbObservationsHistoryChart;
    this.cbObservationsHistoryHeader = cbObservationsHistoryHeader;
  }

  @NonNull
  public static ObservationsHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor order. Each stores its id first so the throw can name the
      // failing view; for example, the chart is named if only the menu is present.
      id = com.dranonor.android.ViewIds.OBSERVATION_ADD_VALUE;
      FloatingActionMenu cbObservationAddValue = (FloatingActionMenu) ViewBindings.findChildViewById(rootView, id);
      if (cbObservationAddValue == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.OBSERVATIONS_HISTORY_CHART;
      ObservationRecordHistoryChartView cbObservationsHistoryChart = (ObservationRecordHistoryChartView) ViewBindings.findChildViewById(rootView, id);
      if (cbObservationsHistoryChart == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.OBSERVATIONS_HISTORY_HEADER;
      DranonorTextView cbObservationsHistoryHeader = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbObservationsHistoryHeader == null) {
        break missingId;
      }

      // If the layout root is not a CoordinatorLayout, ClassCastException is thrown here instead.
      return new ObservationsHistoryBinding((CoordinatorLayout) rootView, cbObservationAddValue,
          cbObservationsHistoryChart, cbObservationsHistoryHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
