package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorMarkdownTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the header layout.
 * This class inflates and binds views used in the header UI.
 */
public final class HeaderBinding implements ViewBinding {
  /**
   * The root is a LinearLayout that has no field of its own. It is reached only through getRoot
   * and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view stub for the header context.
   */
  @NonNull
  public final ViewStub cbHeaderContext;

  /**
   * The text view displaying the main header name.
   */
  @NonNull
  public final DranonorMarkdownTextView cbHeaderName;

  /**
   * The text view displaying the subheader name.
   */
  @NonNull
  public final DranonorMarkdownTextView cbSubHeaderName;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of HeaderBinding.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new instance of HeaderBinding.
   */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private HeaderBinding(@NonNull LinearLayout rootView, @NonNull ViewStub cbHeaderContext,
      @NonNull DranonorMarkdownTextView cbHeaderName,
      @NonNull DranonorMarkdownTextView cbSubHeaderName) {
    this.rootView = rootView;
    this.cbHeaderContext = cbHeaderContext;
    this.cbHeaderName = cbHeaderName;
    this.cbSubHeaderName = cbSubHeaderName;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of HeaderBinding.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup that was last tried, so a break names the first missing view.
    missingId: {
      id = R.id.cb_header_context; // cbHeaderContext
      // The stub has to be found under this ID at bind time. Once the stub is inflated it leaves
      // the hierarchy, so binding after that point fails on this lookup.
      ViewStub cbHeaderContext = ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderContext == null) {
        break missingId;
      }

      id = R.id.cb_header_name; // cbHeaderName
      DranonorMarkdownTextView cbHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (cbHeaderName == null) {
        break missingId;
      }

      id = R.id.cb_sub_header_name; // cbSubHeaderName
      DranonorMarkdownTextView cbSubHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (cbSubHeaderName == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, cbHeaderContext, cbHeaderName, cbSubHeaderName);
    }
    // This converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
