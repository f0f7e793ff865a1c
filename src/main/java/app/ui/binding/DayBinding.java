/*
 * Holds typed references to the views of one inflated day layout: a constraint root that also
 * serves as the day container, two text views and a small progress bar. Both inflate overloads end
 * in bind, which looks each child up by id in a fixed order and stops at the first one it cannot
 * find. Once built, the binding only exposes the views bind found, so callers read the children
 * from its fields rather than searching the tree again.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorMicroProgressBar;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class DayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cbDay;

  @NonNull
  public final DranonorTextView cbDayName;

  @NonNull
  public final DranonorTextView cbDayNumber;

  @NonNull
  public final DranonorMicroProgressBar cbDayProgress;

  private DayBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cbDay,
      @NonNull DranonorTextView cbDayName, @NonNull DranonorTextView cbDayNumber,
      @NonNull DranonorMicroProgressBar cbDayProgress) {
    this.rootView = rootView;
    this.cbDay = cbDay;
    this.cbDayName = cbDayName;
    this.cbDayNumber = cbDayNumber;
    this.cbDayProgress = cbDayProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout parameters, and the
    // view is added below only when asked, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(ResourceIds.day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // The root is stored twice, as rootView and as cbDay. This cast runs before any lookup, so a
      // root of another type fails with ClassCastException before any missing id can be reported.
      ConstraintLayout cbDay = (ConstraintLayout) rootView;

      id = ViewIds.cbDayName;
      // findChildViewById returns the view cast to the declared type, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view error.
      DranonorTextView cbDayName = ViewBindings.findChildViewById(rootView, id);
      if (cbDayName == null) {
        break missingId;
      }

      id = ViewIds.cbDayNumber;
      DranonorTextView cbDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbDayNumber == null) {
        break missingId;
      }

      id = ViewIds.cbDayProgress;
      DranonorMicroProgressBar cbDayProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbDayProgress == null) {
        break missingId;
      }

      return new DayBinding((ConstraintLayout) rootView, cbDay, cbDayName, cbDayNumber,
          cbDayProgress);
    }
    // getResourceName turns the id left by the failed lookup into its package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
