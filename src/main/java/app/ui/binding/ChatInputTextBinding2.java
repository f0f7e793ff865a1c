/*
 * Gives typed access to the chat text-input layout's views: a text input field, a unit label and
 * the LinearLayout root, which is also exposed as a container field. Both inflate overloads create
 * the layout and pass its root to bind, which may also be called on an existing tree. bind looks
 * up each required child by id, throws NullPointerException naming the first one absent, and
 * otherwise returns an immutable binding.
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

import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextView;

public final class ChatInputTextBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextInputEditText cbText;

  @NonNull
  public final DranonorTextView cbUnit;

  @NonNull
  public final LinearLayout fragmentChatInputTextContainer;

  @NonNull
  public static ChatInputTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to create layout params from, and the root stays
    // detached.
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
  public static ChatInputTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.CHAT_INPUT_TEXT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ChatInputTextBinding2(@NonNull LinearLayout rootView,
      @NonNull DranonorTextInputEditText cbText, @NonNull DranonorTextView cbUnit,
      @NonNull LinearLayout fragmentChatInputTextContainer) {
    this.rootView = rootView;
    this.cbText = cbText;
    this.cbUnit = cbUnit;
    this.fragmentChatInputTextContainer = fragmentChatInputTextContainer;
  }

  @NonNull
  public static ChatInputTextBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it still holds the id that failed. For
    // example, if the field is found but the unit is not, the message names the unit's resource.
    missingId: {
      id = com.dranonor.android.ViewIds.CHAT_INPUT_TEXT_FIELD;
      DranonorTextInputEditText cbText = (DranonorTextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (cbText == null) {
        break missingId;
      }

      id = com.dranonor.android.ViewIds.CHAT_INPUT_UNIT;
      DranonorTextView cbUnit = (DranonorTextView) ViewBindings.findChildViewById(rootView, id);
      if (cbUnit == null) {
        break missingId;
      }

      // The container is the root itself. Both casts need the root to be a LinearLayout, or they
      // throw ClassCastException.
      LinearLayout fragmentChatInputTextContainer = (LinearLayout) rootView;

      return new ChatInputTextBinding2((LinearLayout) rootView, cbText, cbUnit,
          fragmentChatInputTextContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
