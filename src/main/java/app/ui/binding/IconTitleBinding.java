/*
 * Gives typed access to a LinearLayout with an ImageView and two text views, read as subtitle and
 * title. inflate creates the layout and passes its root to bind, which may also wrap an existing
 * tree. bind looks up the icon, subtitle and title in that order and throws NullPointerException
 * naming the first one absent.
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

import com.dranonor.android.utils.ui.DranonorTextView;

public final class IconTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbIcon;

  @NonNull
  public final DranonorTextView cbSubtitle;

  @NonNull
  public final DranonorTextView cbTitle;

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static IconTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params. Attaching is left to addView, so the new
    // root, not the parent, reaches bind.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.ICON_TITLE, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private IconTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbIcon,
      @NonNull DranonorTextView cbSubtitle, @NonNull DranonorTextView cbTitle) {
    this.rootView = rootView;
    this.cbIcon = cbIcon;
    this.cbSubtitle = cbSubtitle;
    this.cbTitle = cbTitle;
  }

  @NonNull
  public static IconTitleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the most recent search, so a break reports that view. For example,
    // a layout lacking both subtitle and title reports only the subtitle, since the search stops
    // there.
    missingId: {
      id = com.dranonor.android.ViewIds.ICON;
      ImageView cbIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbIcon == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.SUBTITLE;
      DranonorTextView cbSubtitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.TITLE;
      DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; otherwise it throws ClassCastException.
      return new IconTitleBinding((LinearLayout) rootView, cbIcon, cbSubtitle, cbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
