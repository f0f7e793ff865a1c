/*
 * Gives typed access to a static list screen: a RecyclerView and a toolbar inside a
 * CoordinatorLayout root, which is also exposed as a container field. inflate creates the layout
 * and passes its root to bind. bind looks up the RecyclerView, then the toolbar, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.utils.ui.toolbar.DranonorToolbar;

public final class StaticListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView cbRecyclerView;

  @NonNull
  public final CoordinatorLayout fragmentStaticListContainer;

  @NonNull
  public final DranonorToolbar toolbar;

  @NonNull
  public static StaticListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static StaticListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the new root as the return value for bind. An attachToParent of
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.STATIC_LIST, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private StaticListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView cbRecyclerView,
      @NonNull CoordinatorLayout fragmentStaticListContainer, @NonNull DranonorToolbar toolbar) {
    this.rootView = rootView;
    this.cbRecyclerView = cbRecyclerView;
    this.fragmentStaticListContainer = fragmentStaticListContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static StaticListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.dranonor.android.ViewIds.RECYCLER_VIEW;
      RecyclerView cbRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cbRecyclerView == null) {
        break missingId;
      }

      // The container is the root itself. This cast runs before the toolbar lookup, so a root that
      // is not a CoordinatorLayout throws ClassCastException even when the toolbar is also absent.
      CoordinatorLayout fragmentStaticListContainer = (CoordinatorLayout) rootView;

      // Reached only after the RecyclerView was found. id is reassigned first, so a missing
      // toolbar is what the exception names.
      id = com.dranonor.android.ViewIds.TOOLBAR;
      DranonorToolbar toolbar = (DranonorToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StaticListBinding((CoordinatorLayout) rootView, cbRecyclerView,
          fragmentStaticListContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
