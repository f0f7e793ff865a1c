/*
 * Inflates or binds a layout whose only view is a text view that is also the root. bind does no
 * child lookup: it casts the given view and stores it twice, as the private root and as the public
 * text view field, so getRoot and that field return the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranonor.android.ResourceIds;
import com.dranonor.android.utils.ui.DranonorTextView;

/**
 * Chat date-time input made of a single DranonorTextView.
 */
public final class FragmentChatInputDatetimeBinding implements ViewBinding {
  @NonNull
  private final DranonorTextView rootView;

  @NonNull
  public final DranonorTextView fragmentChatInputDatetimeTextview;

  @NonNull
  public static FragmentChatInputDatetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInputDatetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true the view is added
    // afterwards, and the root is returned in either case.
    View root = inflater.inflate(ResourceIds.fragment_chat_input_datetime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  private FragmentChatInputDatetimeBinding(@NonNull DranonorTextView rootView,
      @NonNull DranonorTextView fragmentChatInputDatetimeTextview) {
    this.rootView = rootView;
    this.fragmentChatInputDatetimeTextview = fragmentChatInputDatetimeTextview;
  }

  @Override
  @NonNull
  public DranonorTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInputDatetimeBinding bind(@NonNull View rootView) {
    // An explicit null check, because with no child lookup nothing else below would touch rootView
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the text view, so no findChildViewById is needed; a root of another type
    // throws ClassCastException.
    DranonorTextView fragmentChatInputDatetimeTextview = (DranonorTextView) rootView;

    // Both arguments are the same instance, so the root field and the public text view field
    // always refer to one view.
    return new FragmentChatInputDatetimeBinding((DranonorTextView) rootView, fragmentChatInputDatetimeTextview);
  }
}
