/*
 * Binds a list item layout whose constraint root holds an action button with its caption, a badge,
 * an icon, a barrier and several text lines. inflate creates the view and passes it to bind, which
 * resolves nine children by id one after another. It keeps the id of the current lookup so that
 * the first miss can be named in the thrown error. The root is not looked up; it is stored both as
 * rootView and as linearLayout. Nothing here sets text or listeners, because the fields are only
 * references.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorBadgeView;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DranonorButton cbAction;

  @NonNull
  public final DranonorTextView cbActionCaption;

  @NonNull
  public final DranonorBadgeView cbBadge;

  @NonNull
  public final DranonorTextView cbCaption;

  @NonNull
  public final ImageView cbIcon;

  @NonNull
  public final Barrier cbLeftBarrier;

  @NonNull
  public final DranonorTextView cbRxNumber;

  @NonNull
  public final DranonorTextView cbSubtitle;

  @NonNull
  public final DranonorTextView cbTitle;

  @NonNull
  public final ConstraintLayout linearLayout;

  private ListItemBinding2(@NonNull ConstraintLayout rootView, @NonNull DranonorButton cbAction,
      @NonNull DranonorTextView cbActionCaption, @NonNull DranonorBadgeView cbBadge,
      @NonNull DranonorTextView cbCaption, @NonNull ImageView cbIcon,
      @NonNull Barrier cbLeftBarrier, @NonNull DranonorTextView cbRxNumber,
      @NonNull DranonorTextView cbSubtitle, @NonNull DranonorTextView cbTitle,
      @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.cbAction = cbAction;
    this.cbActionCaption = cbActionCaption;
    this.cbBadge = cbBadge;
    this.cbCaption = cbCaption;
    this.cbIcon = cbIcon;
    this.cbLeftBarrier = cbLeftBarrier;
    this.cbRxNumber = cbRxNumber;
    this.cbSubtitle = cbSubtitle;
    this.cbTitle = cbTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes layout parameters and
    // addView below does the attaching, so parent is required when the flag is true.
    View root = inflater.inflate(ResourceIds.listItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the error.
    int id;
    missingId: {
      // The order of these lookups decides which id appears in the error when several are missing.
      // For example, with both cbBadge and cbTitle absent, the block is left at cbBadge, only that
      // name is reported, and cbTitle is never looked up.
      id = ViewIds.cbAction;
      // findChildViewById returns the view cast to the declared type, so a view with this id but a
      // different class fails with ClassCastException rather than the missing-view error.
      DranonorButton cbAction = ViewBindings.findChildViewById(rootView, id);
      if (cbAction == null) {
        break missingId;
      }

      id = ViewIds.cbActionCaption;
      DranonorTextView cbActionCaption = ViewBindings.findChildViewById(rootView, id);
      if (cbActionCaption == null) {
        break missingId;
      }

      id = ViewIds.cbBadge;
      DranonorBadgeView cbBadge = ViewBindings.findChildViewById(rootView, id);
      if (cbBadge == null) {
        break missingId;
      }

      id = ViewIds.cbCaption;
      DranonorTextView cbCaption = ViewBindings.findChildViewById(rootView, id);
      if (cbCaption == null) {
        break missingId;
      }

      id = ViewIds.cbIcon;
      ImageView cbIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbIcon == null) {
        break missingId;
      }

      id = ViewIds.cbLeftBarrier;
      // The barrier is a non-drawing constraint helper, yet it is required here just like the
      // visible children.
      Barrier cbLeftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cbLeftBarrier == null) {
        break missingId;
      }

      id = ViewIds.cbRxNumber;
      DranonorTextView cbRxNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbRxNumber == null) {
        break missingId;
      }

      id = ViewIds.cbSubtitle;
      DranonorTextView cbSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cbSubtitle == null) {
        break missingId;
      }

      id = ViewIds.cbTitle;
      DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // linearLayout is the root itself rather than a lookup, so it can never be the missing view;
      // it and getRoot() return the same object.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      return new ListItemBinding2((ConstraintLayout) rootView, cbAction, cbActionCaption, cbBadge,
          cbCaption, cbIcon, cbLeftBarrier, cbRxNumber, cbSubtitle, cbTitle, linearLayout);
    }
    // getResourceName turns the id left by the failed lookup into a package, type and entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
