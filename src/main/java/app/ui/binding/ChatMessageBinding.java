/*
 * Wraps the chat_message layout so callers get typed references to its text view, two image views
 * and progress bar without repeated lookups. Both inflate overloads end in bind, which can also
 * take an already-inflated view directly. bind resolves each child by id and builds a holder of
 * final fields, or fails fast with the resource name of the first id it cannot find.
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

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class ChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextView cbChatText;

  @NonNull
  public final ImageView cbEditButton;

  @NonNull
  public final ImageView cbImage;

  @NonNull
  public final MaterialProgressBar cbProgress;

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root takes no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching is done separately
    // below, because inflating with attach on would return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(ResourceIds.chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextView cbChatText, @NonNull ImageView cbEditButton,
      @NonNull ImageView cbImage, @NonNull MaterialProgressBar cbProgress) {
    this.rootView = rootView;
    this.cbChatText = cbChatText;
    this.cbEditButton = cbEditButton;
    this.cbImage = cbImage;
    this.cbProgress = cbProgress;
  }

  @NonNull
  public static ChatMessageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path. id keeps the last id tried,
    // so the message names the first missing view in lookup order.
    missingId: {
      id = ViewIds.cb_chat_text;
      DranonorTextView cbChatText = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbChatText == null) {
        break missingId;
      }

      id = ViewIds.cb_edit_button;
      ImageView cbEditButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbEditButton == null) {
        break missingId;
      }

      id = ViewIds.cb_image;
      ImageView cbImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cbImage == null) {
        break missingId;
      }

      id = ViewIds.cb_progress;
      MaterialProgressBar cbProgress = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (cbProgress == null) {
        break missingId;
      }

      // If the view passed in is not a LinearLayout, this cast throws ClassCastException rather
      // than the missing-view error.
      return new ChatMessageBinding((LinearLayout) rootView, cbChatText, cbEditButton, cbImage,
          cbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
