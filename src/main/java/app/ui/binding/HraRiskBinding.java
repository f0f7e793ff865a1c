/*
 * Gives typed access to a layout with a badge view and a title text view under a LinearLayout
 * root. inflate creates the layout and passes its root to bind. bind finds the badge and then the
 * title, throwing NullPointerException with the resource name of the first one missing; otherwise
 * it returns an immutable binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.utils.ui.DranonorBadgeView;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class HraRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorBadgeView cbHraRiskStatus;

  @NonNull
  public final DranonorTextView cbHraRiskTitle;

  @NonNull
  public static HraRiskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static HraRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value for bind. Attaching is done
    // separately, and that needs a non-null parent.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.HRA_RISK, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private HraRiskBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorBadgeView cbHraRiskStatus, @NonNull DranonorTextView cbHraRiskTitle) {
    this.rootView = rootView;
    this.cbHraRiskStatus = cbHraRiskStatus;
    this.cbHraRiskTitle = cbHraRiskTitle;
  }

  @NonNull
  public static HraRiskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dranonor.android.ViewIds.HRA_RISK_STATUS;
      DranonorBadgeView cbHraRiskStatus = (DranonorBadgeView) ViewBindings.findChildViewById(rootView, id);
      if (cbHraRiskStatus == null) {
        break missingId;
      }

      // Reached only if the badge was found. Assigning id before the search is what lets the throw
      // name the title when it is missing.
      id = com.dranonor.android.ViewIds.HRA_RISK_TITLE;
      DranonorTextView cbHraRiskTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbHraRiskTitle == null) {
        break missingId;
      }

      return new HraRiskBinding((LinearLayout) rootView, cbHraRiskStatus, cbHraRiskTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
