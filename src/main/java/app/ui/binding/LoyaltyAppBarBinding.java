/*
 * Inflates or binds the loyalty app bar layout and keeps its badge, card icon, picked icon with
 * its container, progress text and toolbar. bind resolves the children in a fixed order and stops
 * at the first one missing. The root AppBarLayout is exposed both through getRoot and as
 * cbLoyaltyAppBar, since the layout root carries that id. Both inflate overloads end in bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Loyalty app bar
 */
public final class LoyaltyAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final DranonorTextView cbBadge;

  @NonNull
  public final ImageView cbCardIcon;

  /**
   * Holds the same instance as rootView; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final AppBarLayout cbLoyaltyAppBar;

  @NonNull
  public final ImageView cbPickedIcon;

  @NonNull
  public final ConstraintLayout cbPickedIconContainer;

  @NonNull
  public final DranonorTextView cbProgress;

  @NonNull
  public final Toolbar cbToolbar;

  @NonNull
  public static LoyaltyAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the view layout params from the parent without
    // adding it; the explicit addView below attaches it when requested.
    View root = inflater.inflate(ResourceIds.loyalty_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private LoyaltyAppBarBinding(@NonNull AppBarLayout rootView, @NonNull DranonorTextView cbBadge,
      @NonNull ImageView cbCardIcon, @NonNull AppBarLayout cbLoyaltyAppBar,
      @NonNull ImageView cbPickedIcon, @NonNull ConstraintLayout cbPickedIconContainer,
      @NonNull DranonorTextView cbProgress, @NonNull Toolbar cbToolbar) {
    this.rootView = rootView;
    this.cbBadge = cbBadge;
    this.cbCardIcon = cbCardIcon;
    this.cbLoyaltyAppBar = cbLoyaltyAppBar;
    this.cbPickedIcon = cbPickedIcon;
    this.cbPickedIconContainer = cbPickedIconContainer;
    this.cbProgress = cbProgress;
    this.cbToolbar = cbToolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyAppBarBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Each required lookup assigns id before searching, so a break carries the failing id; e.g. a
    // missing toolbar exits after five successful lookups with id set to cb_toolbar.
    missingId: {
      id = ViewIds.cb_badge;
      DranonorTextView cbBadge = ViewBindings.findChildViewById(rootView, id);
      if (cbBadge == null) {
        break missingId;
      }

      id = ViewIds.cb_card_icon;
      ImageView cbCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbCardIcon == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so the root's own id is resolved by
      // casting rootView instead; id keeps its previous value here because this step cannot fail
      // except by ClassCastException.
      AppBarLayout cbLoyaltyAppBar = (AppBarLayout) rootView;

      id = ViewIds.cb_picked_icon;
      ImageView cbPickedIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbPickedIcon == null) {
        break missingId;
      }

      id = ViewIds.cb_picked_icon_container;
      ConstraintLayout cbPickedIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbPickedIconContainer == null) {
        break missingId;
      }

      id = ViewIds.cb_progress;
      DranonorTextView cbProgress = ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      id = ViewIds.cb_toolbar;
      Toolbar cbToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cbToolbar == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as
      // cbLoyaltyAppBar, so both refer to one AppBarLayout.
      return new LoyaltyAppBarBinding((AppBarLayout) rootView, cbBadge, cbCardIcon,
          cbLoyaltyAppBar, cbPickedIcon, cbPickedIconContainer, cbProgress, cbToolbar);
    }
    // Reports the missing child by resource name; the root itself can never be the id reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
