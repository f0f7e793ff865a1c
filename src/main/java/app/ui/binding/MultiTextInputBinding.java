/*
 * Inflates or binds a layout with left and right text inputs and a unit label, all inside a
 * LinearLayout root. bind finds the three children by id in order and throws on the first one
 * missing. The root is exposed both through getRoot and as fragmentChatInputMultitextContainer,
 * the field the layout root's id produces. Both inflate overloads end in bind.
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

import com.dranonor.android.ResourceIds;
import com.dranonor.android.ViewIds;
import com.dranonor.android.utils.ui.DranonorTextInputEditText;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Left and right text inputs with a unit label.
 */
public final class MultiTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DranonorTextInputEditText cbTextLeft;

  @NonNull
  public final DranonorTextInputEditText cbTextRight;

  @NonNull
  public final DranonorTextView cbUnit;

  /**
   * Always the same object as rootView; it is filled by casting the root rather than by an id
   * search.
   */
  @NonNull
  public final LinearLayout fragmentChatInputMultitextContainer;

  @NonNull
  public static MultiTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens below via addView when
    // attachToParent is true.
    View root = inflater.inflate(ResourceIds.multi_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private MultiTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull DranonorTextInputEditText cbTextLeft,
      @NonNull DranonorTextInputEditText cbTextRight, @NonNull DranonorTextView cbUnit,
      @NonNull LinearLayout fragmentChatInputMultitextContainer) {
    this.rootView = rootView;
    this.cbTextLeft = cbTextLeft;
    this.cbTextRight = cbTextRight;
    this.cbUnit = cbUnit;
    this.fragmentChatInputMultitextContainer = fragmentChatInputMultitextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTextInputBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id.
    int id;
    // Three required lookups in order, left then right then unit; the first null breaks to the
    // throw with id still set to that view, e.g. cb_text_right if only the right input is missing.
    missingId: {
      id = ViewIds.cb_text_left;
      DranonorTextInputEditText cbTextLeft = ViewBindings.findChildViewById(rootView, id);
      if (cbTextLeft == null) {
        break missingId;
      }

      id = ViewIds.cb_text_right;
      DranonorTextInputEditText cbTextRight = ViewBindings.findChildViewById(rootView, id);
      if (cbTextRight == null) {
        break missingId;
      }

      id = ViewIds.cb_unit;
      DranonorTextView cbUnit = ViewBindings.findChildViewById(rootView, id);
      if (cbUnit == null) {
        break missingId;
      }

      // The container is the root itself, which findChildViewById would not match among the
      // children, so it is taken by cast and no id is checked.
      LinearLayout fragmentChatInputMultitextContainer = (LinearLayout) rootView;

      // Passes the root twice, as rootView and as the container field, after all three child
      // lookups have succeeded.
      return new MultiTextInputBinding((LinearLayout) rootView, cbTextLeft, cbTextRight, cbUnit, fragmentChatInputMultitextContainer);
    }
    // Names the missing child by resource name; only the three looked-up ids can appear here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
