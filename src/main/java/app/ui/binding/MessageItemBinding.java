/*
 * Inflates or wraps the message_item layout, a LinearLayout root holding an attachment image and
 * the text views cbDate, cbFrom, cbMessage and cbTitle. bind looks up the five children in the
 * order attachment, date, from, message, title and throws a NullPointerException naming the first
 * absent id. A layout lacking both cb_date and cb_title therefore reports cb_date. All fields are
 * final and non-null once bind returns.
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

@SuppressWarnings({"UnusedDeclaration", "unused"})
public final class MessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  // Required like every other field: bind fails if the layout has no view with this id.
  @NonNull
  public final ImageView cbAttachment;

  @NonNull
  public final DranonorTextView cbDate;

  @NonNull
  public final DranonorTextView cbFrom;

  @NonNull
  public final DranonorTextView cbMessage;

  @NonNull
  public final DranonorTextView cbTitle;

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's LinearLayout root, not the parent, reaches bind;
    // addView then attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(ResourceIds.message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private MessageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbAttachment,
      @NonNull DranonorTextView cbDate, @NonNull DranonorTextView cbFrom,
      @NonNull DranonorTextView cbMessage, @NonNull DranonorTextView cbTitle) {
    this.rootView = rootView;
    this.cbAttachment = cbAttachment;
    this.cbDate = cbDate;
    this.cbFrom = cbFrom;
    this.cbMessage = cbMessage;
    this.cbTitle = cbTitle;
  }

  @NonNull
  public static MessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = ViewIds.cb_attachment;
      ImageView cbAttachment = ViewBindings.findChildViewById(rootView, id);
      if (cbAttachment == null) {
        break missingId;
      }

      id = ViewIds.cb_date;
      DranonorTextView cbDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDate == null) {
        break missingId;
      }

      id = ViewIds.cb_from;
      DranonorTextView cbFrom = ViewBindings.findChildViewById(rootView, id);
      if (cbFrom == null) {
        break missingId;
      }

      id = ViewIds.cb_message;
      DranonorTextView cbMessage = ViewBindings.findChildViewById(rootView, id);
      if (cbMessage == null) {
        break missingId;
      }

      id = ViewIds.cb_title;
      DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups found views; the root is cast to LinearLayout here.
      return new MessageItemBinding((LinearLayout) rootView, cbAttachment, cbDate, cbFrom,
          cbMessage, cbTitle);
    }
    // id still holds the lookup that failed; getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
