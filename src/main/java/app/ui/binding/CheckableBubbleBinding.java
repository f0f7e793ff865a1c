package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the checkable bubble layout.
 * This class inflates and binds views used in the checkable bubble UI.
 */
public final class CheckableBubbleBinding implements ViewBinding {
  /**
   * The root is a LinearLayout that has no field of its own. It is reached only through getRoot
   * and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The bubble view.
   */
  @NonNull
  public final View cbBubble;

  /**
   * The checkbox indicating selection state.
   */
  @NonNull
  public final AppCompatCheckBox cbCheck;

  /**
   * The text displayed inside the checkable bubble.
   */
  @NonNull
  public final DranonorTextView cbText;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of CheckableBubbleBinding.
   */
  @NonNull
  public static CheckableBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root LinearLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of CheckableBubbleBinding.
   */
  @NonNull
  public static CheckableBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.checkable_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private CheckableBubbleBinding(@NonNull LinearLayout rootView, @NonNull View cbBubble,
      @NonNull AppCompatCheckBox cbCheck, @NonNull DranonorTextView cbText) {
    this.rootView = rootView;
    this.cbBubble = cbBubble;
    this.cbCheck = cbCheck;
    this.cbText = cbText;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of CheckableBubbleBinding.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static CheckableBubbleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup that was last tried. Lookups run in the order bubble, check,
    // text, and the first missing view is the one reported.
    missingId: {
      id = R.id.cb_bubble; // cbBubble
      // This is typed as a plain View, so any widget type in the layout satisfies the lookup.
      View cbBubble = ViewBindings.findChildViewById(rootView, id);
      if (cbBubble == null) {
        break missingId;
      }

      id = R.id.cb_check; // cbCheck
      AppCompatCheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.cb_text; // cbText
      DranonorTextView cbText = ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      return new CheckableBubbleBinding((LinearLayout) rootView, cbBubble, cbCheck, cbText);
    }
    // This converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
