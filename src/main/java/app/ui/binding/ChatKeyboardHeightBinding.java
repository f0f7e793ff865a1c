/*
 * Binds the chat keyboard height layout, whose FrameLayout root holds one LengthPickerView. bind
 * needs only that picker to be found by id. The container field comes from the root itself, so it
 * and getRoot refer to the same FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.LengthPickerView;

public final class ChatKeyboardHeightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LengthPickerView cbChatKeyboardHeightPicker;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an id lookup.
   */
  @NonNull
  public final FrameLayout fragmentChatKeyboardHeightPickerContainer;

  private ChatKeyboardHeightBinding(@NonNull FrameLayout rootView,
      @NonNull LengthPickerView cbChatKeyboardHeightPicker,
      @NonNull FrameLayout fragmentChatKeyboardHeightPickerContainer) {
    this.rootView = rootView;
    this.cbChatKeyboardHeightPicker = cbChatKeyboardHeightPicker;
    this.fragmentChatKeyboardHeightPickerContainer = fragmentChatKeyboardHeightPickerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatKeyboardHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatKeyboardHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // since it then receives addView.
    View root = inflater.inflate(R.layout.chat_keyboard_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatKeyboardHeightBinding bind(@NonNull View rootView) {
    // With one required child, a plain if/else stands in for the labeled-block search; a missing
    // picker throws NullPointerException naming the picker's resource id.
    int id = R.id.cb_chat_keyboard_height_picker;
    LengthPickerView cbChatKeyboardHeightPicker = ViewBindings.findChildViewById(rootView, id);
    if (cbChatKeyboardHeightPicker != null) {
      FrameLayout fragmentChatKeyboardHeightPickerContainer = (FrameLayout) rootView;

      return new ChatKeyboardHeightBinding((FrameLayout) rootView, cbChatKeyboardHeightPicker,
          fragmentChatKeyboardHeightPickerContainer);
    } else {
      String res = rootView.getResources().getResourceName(id);
      throw new NullPointerException(
          "Missing required view with ID: ".concat(res));
    }
  }
}
