/*
 * Gives typed access to the chat keyboard layout: a RecyclerView and the FrameLayout root, which
 * is also exposed as a container field. inflate creates the layout and hands its root to bind.
 * bind requires the RecyclerView below the root and throws NullPointerException with the view's
 * resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatKeyboardRecyclerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cbRecyclerView;

  @NonNull
  public final FrameLayout fragmentChatKeyboardContainer;

  @NonNull
  public static ChatKeyboardRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ChatKeyboardRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(com.dranonor.android.ResourceIds.CHAT_KEYBOARD_RECYCLER, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private ChatKeyboardRecyclerBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cbRecyclerView, @NonNull FrameLayout fragmentChatKeyboardContainer) {
    this.rootView = rootView;
    this.cbRecyclerView = cbRecyclerView;
    this.fragmentChatKeyboardContainer = fragmentChatKeyboardContainer;
  }

  @NonNull
  public static ChatKeyboardRecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so the RecyclerView
      // must sit inside the FrameLayout.
      id = com.dranonor.android.ViewIds.RECYCLER_VIEW;
      RecyclerView cbRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cbRecyclerView == null) {
        break missingId;
      }

      // This is the same object as the root. The cast throws ClassCastException if the layout's
      // root is not a FrameLayout.
      FrameLayout fragmentChatKeyboardContainer = (FrameLayout) rootView;

      return new ChatKeyboardRecyclerBinding((FrameLayout) rootView, cbRecyclerView,
          fragmentChatKeyboardContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
