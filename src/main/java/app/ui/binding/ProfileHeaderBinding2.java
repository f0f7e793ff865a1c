package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the profile header layout.
 * This class inflates and binds views used in the profile header UI.
 */
public final class ProfileHeaderBinding2 implements ViewBinding {
  /**
   * The root is a ConstraintLayout. It is the same object that cbProfileHeaderLayout holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The icon displayed in the profile header item.
   */
  @NonNull
  public final ImageView cbProfileHeaderItemIcon;

  /**
   * The subtitle text of the profile header item.
   */
  @NonNull
  public final DranonorTextView cbProfileHeaderItemSubtitle;

  /**
   * The constraint layout of the profile header.
   */
  @NonNull
  public final ConstraintLayout cbProfileHeaderLayout;

  /**
   * The toolbar title text.
   */
  @NonNull
  public final DranonorTextView toolbarTitle;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ProfileHeaderBinding2.
   */
  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root ConstraintLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root ConstraintLayout.
   */
  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of ProfileHeaderBinding2.
   */
  @NonNull
  public static ProfileHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.profile_header_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private ProfileHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cbProfileHeaderItemIcon,
      @NonNull DranonorTextView cbProfileHeaderItemSubtitle,
      @NonNull ConstraintLayout cbProfileHeaderLayout, @NonNull DranonorTextView toolbarTitle) {
    this.rootView = rootView;
    this.cbProfileHeaderItemIcon = cbProfileHeaderItemIcon;
    this.cbProfileHeaderItemSubtitle = cbProfileHeaderItemSubtitle;
    this.cbProfileHeaderLayout = cbProfileHeaderLayout;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of ProfileHeaderBinding2.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ProfileHeaderBinding2 bind(@NonNull View rootView) {
    int id;
    // id records the ID of each lookup before it runs, so a break reports the first view that is
    // missing.
    missingId: {
      id = R.id.cb_profile_header_item_icon; // cbProfileHeaderItemIcon
      ImageView cbProfileHeaderItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbProfileHeaderItemIcon == null) {
        break missingId;
      }

      id = R.id.cb_profile_header_item_subtitle; // cbProfileHeaderItemSubtitle
      DranonorTextView cbProfileHeaderItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbProfileHeaderItemSubtitle == null) {
        break missingId;
      }

      // This is the root cast rather than a lookup, so it cannot fail the null check. It throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout cbProfileHeaderLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar_title; // toolbarTitle
      DranonorTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ProfileHeaderBinding2((ConstraintLayout) rootView, cbProfileHeaderItemIcon,
          cbProfileHeaderItemSubtitle, cbProfileHeaderLayout, toolbarTitle);
    }
    // This converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
