/*
 * Gives typed access to a user profile block: a title, a subtitle and a profile picture under a
 * LinearLayout root. The inflate overloads build the tree from ResourceIds.user_profile and pass
 * it to bind. bind looks up subtitle, title and picture in that order and fails on the first one
 * that is missing. It then stores the three views with the cast root in final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class UserProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbSubtitle;

  @NonNull
  public final DranonorTextView cbTitle;

  @NonNull
  public final ImageView userProfilePicture;

  private UserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextView cbSubtitle, @NonNull DranonorTextView cbTitle,
      @NonNull ImageView userProfilePicture) {
    this.rootView = rootView;
    this.cbSubtitle = cbSubtitle;
    this.cbTitle = cbTitle;
    this.userProfilePicture = userProfilePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the root's layout attributes be applied. When
    // attachToParent is true, the manual addView needs a non-null parent.
    View root = inflater.inflate(ResourceIds.user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfileBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the subtitle and title are found but
    // user_profile_picture is not, the break leaves id at ViewIds.user_profile_picture and the
    // error names it.
    missingId: {
      id = ViewIds.cb_subtitle;
      DranonorTextView cbSubtitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      id = ViewIds.cb_title;
      DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = ViewIds.user_profile_picture;
      ImageView userProfilePicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userProfilePicture == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children were found, so a wrong root type
      // surfaces as ClassCastException after the lookups.
      return new UserProfileBinding((LinearLayout) rootView, cbSubtitle, cbTitle, userProfilePicture);
    }
    // getResourceName gives the readable name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
