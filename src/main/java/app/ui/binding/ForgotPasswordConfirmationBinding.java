/*
 * Gives typed access to the forgot-password confirmation layout: an email text view, a sign-in
 * button and the root LinearLayout. The inflate overloads build the tree from
 * ResourceIds.forgot_password_confirmation and pass its root to bind. bind finds the two children
 * in order and reuses the root for the container field. The resulting immutable object is what
 * callers use to set the email text and handle the button.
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

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ForgotPasswordConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbEmail;

  @NonNull
  public final DranonorButton cbSignIn;

  /**
   * The container field refers to the same object as the private root, giving that view a second,
   * public name.
   */
  @NonNull
  public final LinearLayout fragmentFtueForgotPasswordConfirmationContainer;

  private ForgotPasswordConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextView cbEmail, @NonNull DranonorButton cbSignIn,
      @NonNull LinearLayout fragmentFtueForgotPasswordConfirmationContainer) {
    this.rootView = rootView;
    this.cbEmail = cbEmail;
    this.cbSignIn = cbSignIn;
    this.fragmentFtueForgotPasswordConfirmationContainer = fragmentFtueForgotPasswordConfirmationContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root's layout attributes apply, but it is attached only by
    // the following addView. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ResourceIds.forgot_password_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view that was missing. For
    // example, a missing cb_sign_in leaves id at ViewIds.cb_sign_in.
    missingId: {
      id = ViewIds.cb_email;
      DranonorTextView cbEmail = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbEmail == null) {
        break missingId;
      }

      id = ViewIds.cb_sign_in;
      DranonorButton cbSignIn = (DranonorButton) ViewBindings.findChildViewById(rootView, id);
      if (cbSignIn == null) {
        break missingId;
      }

      // The container is taken from the root, not searched for among its children. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs only after both children
      // were found.
      LinearLayout fragmentFtueForgotPasswordConfirmationContainer = (LinearLayout) rootView;
      return new ForgotPasswordConfirmationBinding((LinearLayout) rootView, cbEmail, cbSignIn,
          fragmentFtueForgotPasswordConfirmationContainer);
    }
    // getResourceName converts the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
