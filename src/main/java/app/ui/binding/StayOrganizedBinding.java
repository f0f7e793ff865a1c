/*
 * Binds the stay organized screen: a CoordinatorLayout root with a floating add button, a toolbar,
 * a StatefulView, a LinearLayout content area and two FragmentContainerViews. bind looks up six
 * children by id, throwing a NullPointerException that names the first one missing. The container
 * field is not looked up but taken by casting the root between the lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.StatefulView;
import com.dranonor.android.utils.ui.toolbar.DranonorToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class StayOrganizedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton cbAdd;

  @NonNull
  public final LinearLayout cbContent;

  /**
   * Only the host view for a fragment; the binding holds no reference to any fragment placed in
   * it.
   */
  @NonNull
  public final FragmentContainerView cbHeader;

  @NonNull
  public final StatefulView cbStatefulView;

  /**
   * A second fragment host, found by its own id independently of cbHeader.
   */
  @NonNull
  public final FragmentContainerView cbStayOrganizedContent;

  @NonNull
  public final CoordinatorLayout fragmentStayOrganizedContainer;

  @NonNull
  public final DranonorToolbar toolbar;

  private StayOrganizedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton cbAdd, @NonNull LinearLayout cbContent,
      @NonNull FragmentContainerView cbHeader, @NonNull StatefulView cbStatefulView,
      @NonNull FragmentContainerView cbStayOrganizedContent,
      @NonNull CoordinatorLayout fragmentStayOrganizedContainer,
      @NonNull DranonorToolbar toolbar) {
    this.rootView = rootView;
    this.cbAdd = cbAdd;
    this.cbContent = cbContent;
    this.cbHeader = cbHeader;
    this.cbStatefulView = cbStatefulView;
    this.cbStayOrganizedContent = cbStayOrganizedContent;
    this.fragmentStayOrganizedContainer = fragmentStayOrganizedContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StayOrganizedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StayOrganizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind gets this layout's root; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.stay_organized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StayOrganizedBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out with id holding the failing value: if cb_header is absent, cb_add
    // and cb_content have been found and the message names cb_header.
    missingId: {
      id = R.id.cb_add;
      FloatingActionButton cbAdd = ViewBindings.findChildViewById(rootView, id);
      if (cbAdd == null) {
        break missingId;
      }

      id = R.id.cb_content;
      LinearLayout cbContent = ViewBindings.findChildViewById(rootView, id);
      if (cbContent == null) {
        break missingId;
      }

      id = R.id.cb_header;
      FragmentContainerView cbHeader = ViewBindings.findChildViewById(rootView, id);
      if (cbHeader == null) {
        break missingId;
      }

      id = R.id.cb_stateful_view;
      StatefulView cbStatefulView = ViewBindings.findChildViewById(rootView, id);
      if (cbStatefulView == null) {
        break missingId;
      }

      id = R.id.cb_stay_organized_content;
      FragmentContainerView cbStayOrganizedContent = ViewBindings.findChildViewById(rootView, id);
      if (cbStayOrganizedContent == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException even when the toolbar is missing too; this field and getRoot are the
      // same object.
      CoordinatorLayout fragmentStayOrganizedContainer = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      DranonorToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The remaining root cast repeats the earlier one and cannot fail once execution reaches
      // here.
      return new StayOrganizedBinding((CoordinatorLayout) rootView, cbAdd, cbContent, cbHeader,
          cbStatefulView, cbStayOrganizedContent, fragmentStayOrganizedContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
