/*
 * Gives typed access to the chat list layout: a bottom shadow that comes from an included layout,
 * a RecyclerView and a StatefulView. The inflate overloads build the tree from
 * ResourceIds.chat_list and pass its root to bind. bind finds each child in order and wraps the
 * shadow view in its own ImageOnlyBinding. Callers reach the shadow's inner views through that
 * nested binding, not through a plain view field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.StatefulView;

public final class ChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field holds a nested binding object, not a view. The shadow view itself is that binding's
   * root.
   */
  @NonNull
  public final ImageOnlyBinding cbChatBottomShadow;

  @NonNull
  public final RecyclerView cbRecyclerView;

  @NonNull
  public final StatefulView cbStatefulView;

  private ChatListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageOnlyBinding cbChatBottomShadow, @NonNull RecyclerView cbRecyclerView,
      @NonNull StatefulView cbStatefulView) {
    this.rootView = rootView;
    this.cbChatBottomShadow = cbChatBottomShadow;
    this.cbRecyclerView = cbRecyclerView;
    this.cbStatefulView = cbStatefulView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cb_chat_bottom_shadow;
      // The shadow is fetched as a plain View with no cast, because its concrete type is handled
      // by the nested binding built from it.
      View cbChatBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (cbChatBottomShadow == null) {
        break missingId;
      }
      // The nested bind runs before the recycler view and stateful view are looked up. Any
      // exception it raises for its own views therefore surfaces before this binding checks its
      // remaining children.
      ImageOnlyBinding binding_cbChatBottomShadow = ImageOnlyBinding.bind(cbChatBottomShadow);

      id = ViewIds.cb_recycler_view;
      RecyclerView cbRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cbRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.cb_stateful_view;
      StatefulView cbStatefulView = (StatefulView) ViewBindings.findChildViewById(rootView, id);
      if (cbStatefulView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children were found. A root of
      // another type fails here with ClassCastException, not with the missing-view
      // NullPointerException.
      return new ChatListBinding((LinearLayout) rootView, binding_cbChatBottomShadow, cbRecyclerView,
          cbStatefulView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
