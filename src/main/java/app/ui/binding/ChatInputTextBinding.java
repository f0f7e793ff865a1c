package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the chat input text field.
 * This class inflates the layout and binds views to access them programmatically.
 */
public final class ChatInputTextBinding implements ViewBinding {
  /**
   * The whole layout is a single text view, so rootView and fragmentChatInputTextview are the same
   * object.
   */
  @NonNull
  private final DranonorTextView rootView;

  /**
   * Text view for the chat input.
   */
  @NonNull
  public final DranonorTextView fragmentChatInputTextview;

  /**
   * Inflates the layout and creates a new instance of {@link ChatInputTextBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of {@link ChatInputTextBinding}.
   */
  @NonNull
  public static ChatInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root view (TextView).
   */
  @NonNull
  public DranonorTextView getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and optionally attaches it to a parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the layout to, or null.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link ChatInputTextBinding}.
   */
  @NonNull
  public static ChatInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.chat_input_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructs the binding class instance.
   */
  private ChatInputTextBinding(@NonNull DranonorTextView rootView,
      @NonNull DranonorTextView fragmentChatInputTextview) {
    this.rootView = rootView;
    this.fragmentChatInputTextview = fragmentChatInputTextview;
  }

  /**
   * Binds an existing view hierarchy to this class.
   *
   * @param rootView The root view of the inflated layout.
   * @return A new instance of {@link ChatInputTextBinding}.
   * @throws NullPointerException If the root view is null.
   */
  @NonNull
  public static ChatInputTextBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only failures possible here are a null view or a root of the
    // wrong type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a DranonorTextView.
    DranonorTextView fragmentChatInputTextview = (DranonorTextView) rootView;

    return new ChatInputTextBinding((DranonorTextView) rootView, fragmentChatInputTextview);
  }
}
