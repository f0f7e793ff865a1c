/*
 * Inflates or wraps the banner_view layout and holds typed references to its card root and five
 * child views: two buttons, a constraint container, an icon and a text view. Both inflate
 * overloads lead into bind, which looks each child up by id and throws a NullPointerException
 * naming the first id it cannot find. Each reference is final and set once in the private
 * constructor, so a binding only comes from inflate or bind and always has every view present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final DranonorButton cbViewBannerButtonMain;

  @NonNull
  public final DranonorButton cbViewBannerButtonSecondary;

  @NonNull
  public final ConstraintLayout cbViewBannerContainer;

  @NonNull
  public final ImageView cbViewBannerIcon;

  @NonNull
  public final DranonorTextView cbViewBannerText;

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is wanted, because LayoutInflater
    // would then return the parent and bind needs the layout's own root. The parent is still
    // passed so the root's layout params come from it. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(ResourceIds.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private BannerViewBinding(@NonNull MaterialCardView rootView,
      @NonNull DranonorButton cbViewBannerButtonMain,
      @NonNull DranonorButton cbViewBannerButtonSecondary,
      @NonNull ConstraintLayout cbViewBannerContainer, @NonNull ImageView cbViewBannerIcon,
      @NonNull DranonorTextView cbViewBannerText) {
    this.rootView = rootView;
    this.cbViewBannerButtonMain = cbViewBannerButtonMain;
    this.cbViewBannerButtonSecondary = cbViewBannerButtonSecondary;
    this.cbViewBannerContainer = cbViewBannerContainer;
    this.cbViewBannerIcon = cbViewBannerIcon;
    this.cbViewBannerText = cbViewBannerText;
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if both buttons are missing the message names only
      // cb_view_banner_button_main. The view found is cast to the declared type, and a view of
      // another type with this id throws ClassCastException.
      id = ViewIds.cb_view_banner_button_main;
      DranonorButton cbViewBannerButtonMain = ViewBindings.findChildViewById(rootView, id);
      if (cbViewBannerButtonMain == null) {
        break missingId;
      }

      id = ViewIds.cb_view_banner_button_secondary;
      DranonorButton cbViewBannerButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cbViewBannerButtonSecondary == null) {
        break missingId;
      }

      id = ViewIds.cb_view_banner_container;
      ConstraintLayout cbViewBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (cbViewBannerContainer == null) {
        break missingId;
      }

      id = ViewIds.cb_view_banner_icon;
      ImageView cbViewBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbViewBannerIcon == null) {
        break missingId;
      }

      id = ViewIds.cb_view_banner_text;
      DranonorTextView cbViewBannerText = ViewBindings.findChildViewById(rootView, id);
      if (cbViewBannerText == null) {
        break missingId;
      }

      // Every lookup succeeded; the root cast throws ClassCastException if the view passed in is
      // not a card view.
      return new BannerViewBinding((MaterialCardView) rootView, cbViewBannerButtonMain, cbViewBannerButtonSecondary, cbViewBannerContainer, cbViewBannerIcon, cbViewBannerText);
    }
    // Turns the numeric id into its full resource name for the message, of the form
    // package:id/cb_view_banner_icon; an id unknown to these resources would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
