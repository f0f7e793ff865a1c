package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A binding class for the contact information layout.
 * This class inflates and binds views used in the contact info UI.
 */
public final class ContactInfoBinding implements ViewBinding {
  /**
   * The root is a FrameLayout that has no field of its own. It is reached only through getRoot and
   * getRootView.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The hint for contact information input.
   */
  @NonNull
  public final DranonorTextInputLayout cbContactInfoHint;

  /**
   * The input field for entering the contact phone number.
   */
  @NonNull
  public final DranonorTextInputEditText cbContactPhoneNumber;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of ContactInfoBinding.
   */
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root FrameLayout.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root FrameLayout.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of ContactInfoBinding.
   */
  @NonNull
  public static ContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private ContactInfoBinding(@NonNull FrameLayout rootView,
      @NonNull DranonorTextInputLayout cbContactInfoHint,
      @NonNull DranonorTextInputEditText cbContactPhoneNumber) {
    this.rootView = rootView;
    this.cbContactInfoHint = cbContactInfoHint;
    this.cbContactPhoneNumber = cbContactPhoneNumber;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of ContactInfoBinding.
   * @throws NullPointerException If any required views are missing.
   */
  @NonNull
  public static ContactInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup that was last tried. If the hint layout is missing, the phone
    // field is never searched for.
    missingId: {
      id = R.id.cb_contact_info_hint; // cbContactInfoHint
      DranonorTextInputLayout cbContactInfoHint = ViewBindings.findChildViewById(rootView, id);
      if (cbContactInfoHint == null) {
        break missingId;
      }

      id = R.id.cb_contact_phone_number; // cbContactPhoneNumber
      DranonorTextInputEditText cbContactPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbContactPhoneNumber == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a FrameLayout.
      return new ContactInfoBinding((FrameLayout) rootView, cbContactInfoHint, cbContactPhoneNumber);
    }
    // This converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
