/*
 * Binds the email-validation layout, a ScrollView root holding change-account, change-email,
 * resend-email and subtitle texts and a next button, to typed fields. inflate builds the tree from
 * that layout, optionally adds it to a parent, and passes the root to bind. bind finds each of the
 * five children by ID and throws, naming the first missing one, or builds the binding. The
 * container field is not looked up: it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFtueEmailValidationBinding implements ViewBinding {
  /**
   * The same object is exposed publicly as fragmentFtueEmailValidationContainer, and getRoot
   * returns it.
   */
  private final ScrollView rootView;

  public final DranonorTextView cbChangeAccount;

  public final DranonorTextView cbChangeEmail;

  public final DranonorButton cbNext;

  public final DranonorTextView cbResendEmail;

  public final DranonorTextView cbSubtitle;

  public final ScrollView fragmentFtueEmailValidationContainer;

  private FragmentFtueEmailValidationBinding(
    ScrollView rootView,
    DranonorTextView cbChangeAccount,
    DranonorTextView cbChangeEmail,
    DranonorButton cbNext,
    DranonorTextView cbResendEmail,
    DranonorTextView cbSubtitle,
    ScrollView fragmentFtueEmailValidationContainer
  ) {
    this.rootView = rootView;
    this.cbChangeAccount = cbChangeAccount;
    this.cbChangeEmail = cbChangeEmail;
    this.cbNext = cbNext;
    this.cbResendEmail = cbResendEmail;
    this.cbSubtitle = cbSubtitle;
    this.fragmentFtueEmailValidationContainer = fragmentFtueEmailValidationContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * parent is null here, so the root's layout_ attributes are not applied until the view is added
   * to a parent.
   */
  public static FragmentFtueEmailValidationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFtueEmailValidationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always gets the root view. attachToParent
    // with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_ftue_email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, because both casts below throw ClassCastException otherwise.
   */
  public static FragmentFtueEmailValidationBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_change_account;
      DranonorTextView cbChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (cbChangeAccount == null) {
        break missingId;
      }

      id = R.id.cb_change_email;
      DranonorTextView cbChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbChangeEmail == null) {
        break missingId;
      }

      id = R.id.cb_next;
      DranonorButton cbNext = ViewBindings.findChildViewById(rootView, id);
      if (cbNext == null) {
        break missingId;
      }

      id = R.id.cb_resend_email;
      DranonorTextView cbResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbResendEmail == null) {
        break missingId;
      }

      id = R.id.cb_subtitle;
      DranonorTextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      // The root view is reused as the container, so this field and getRoot() return the same
      // instance.
      ScrollView fragmentFtueEmailValidationContainer = (ScrollView) rootView;

      return new FragmentFtueEmailValidationBinding((ScrollView) rootView,
          cbChangeAccount, cbChangeEmail, cbNext, cbResendEmail, cbSubtitle,
          fragmentFtueEmailValidationContainer);
    }
    // The ID held at the break is the one whose lookup failed, because each lookup sets id just
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
