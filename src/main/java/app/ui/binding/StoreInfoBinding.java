package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;
import com.dranonor.android.utils.ui.StoreInfoView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the store information layout.
 * This class inflates and binds views used to display store details.
 */
public final class StoreInfoBinding implements ViewBinding {
  /**
   * The root is a LinearLayout that has no field of its own. It is reached only through getRoot
   * and getRootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The body text.
   */
  @NonNull
  public final DranonorTextView cbBody;

  /**
   * The label text.
   */
  @NonNull
  public final DranonorTextView cbLabel;

  /**
   * The text view for the pic name.
   */
  @NonNull
  public final DranonorTextView cbPicName;

  /**
   * The store information view.
   */
  @NonNull
  public final StoreInfoView cbStoreInfoView;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of StoreInfoBinding.
   */
  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
   * @return A new instance of StoreInfoBinding.
   */
  @NonNull
  public static StoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private StoreInfoBinding(@NonNull LinearLayout rootView, @NonNull DranonorTextView cbBody,
      @NonNull DranonorTextView cbLabel, @NonNull DranonorTextView cbPicName,
      @NonNull StoreInfoView cbStoreInfoView) {
    this.rootView = rootView;
    this.cbBody = cbBody;
    this.cbLabel = cbLabel;
    this.cbPicName = cbPicName;
    this.cbStoreInfoView = cbStoreInfoView;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of StoreInfoBinding.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static StoreInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cb_body, cb_label, cb_pic_name, cb_store_info_view. The first one
    // that is missing is the one reported.
    missingId: {
      id = R.id.cb_body; // cbBody
      DranonorTextView cbBody = ViewBindings.findChildViewById(rootView, id);
      if (cbBody == null) {
        break missingId;
      }

      id = R.id.cb_label; // cbLabel
      DranonorTextView cbLabel = ViewBindings.findChildViewById(rootView, id);
      if (cbLabel == null) {
        break missingId;
      }

      id = R.id.cb_pic_name; // cbPicName
      DranonorTextView cbPicName = ViewBindings.findChildViewById(rootView, id);
      if (cbPicName == null) {
        break missingId;
      }

      id = R.id.cb_store_info_view; // cbStoreInfoView
      StoreInfoView cbStoreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (cbStoreInfoView == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a LinearLayout.
      return new StoreInfoBinding((LinearLayout) rootView, cbBody, cbLabel, cbPicName, cbStoreInfoView);
    }
    // This converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
