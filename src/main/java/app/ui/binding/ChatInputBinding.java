package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the chat input layout.
 * This class inflates the layout and binds views to access them programmatically.
 */
public final class ChatInputBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot and getRootView. Every public field
   * below is non-null once bind has returned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Layout container for the input fragment.
   */
  @NonNull
  public final FrameLayout cbInputFragment;

  /**
   * Layout of the input area.
   */
  @NonNull
  public final LinearLayout cbInputLayout;

  /**
   * Layout container for the keyboard fragment.
   */
  @NonNull
  public final FrameLayout cbKeyboardFragment;

  /**
   * Button to send the chat message.
   */
  @NonNull
  public final ImageView cbSend;

  /**
   * Text view used to skip the input.
   */
  @NonNull
  public final DranonorTextView cbSkip;

  /**
   * Layout container for the skip button.
   */
  @NonNull
  public final FrameLayout cbSkipLayout;

  /**
   * The root layout container for all chat input components.
   */
  @NonNull
  public final LinearLayout fragmentChatInputContainer;

  /**
   * Inflates the layout and creates a new instance of {@link ChatInputBinding}.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of {@link ChatInputBinding}.
   */
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater) {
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
    // This satisfies the ViewBinding contract by returning the same LinearLayout that getRootView
    // returns.
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root LinearLayout.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and optionally attaches it to a parent ViewGroup.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent ViewGroup to attach the layout to, or null.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of {@link ChatInputBinding}.
   */
  @NonNull
  public static ChatInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the returned view is the layout root
    // rather than the parent. The parent is still passed so the root's layout params are built for
    // it. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Constructs the binding class instance.
   */
  private ChatInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cbInputFragment,
      @NonNull LinearLayout cbInputLayout, @NonNull FrameLayout cbKeyboardFragment,
      @NonNull ImageView cbSend, @NonNull DranonorTextView cbSkip,
      @NonNull FrameLayout cbSkipLayout, @NonNull LinearLayout fragmentChatInputContainer) {
    this.rootView = rootView;
    this.cbInputFragment = cbInputFragment;
    this.cbInputLayout = cbInputLayout;
    this.cbKeyboardFragment = cbKeyboardFragment;
    this.cbSend = cbSend;
    this.cbSkip = cbSkip;
    this.cbSkipLayout = cbSkipLayout;
    this.fragmentChatInputContainer = fragmentChatInputContainer;
  }

  /**
   * Binds an existing view hierarchy to this class.
   *
   * @param view The root view of the inflated layout.
   * @return A new instance of {@link ChatInputBinding}.
   * @throws NullPointerException If a required view is missing.
   */
  @NonNull
  public static ChatInputBinding bind(@NonNull View view) {
    // Binding each view by its ID.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this block therefore
    // leaves id naming the first view that was not found.
    missingId: {
      id = R.id.cb_input_fragment;  // ID for cbInputFragment
      FrameLayout cbInputFragment = ViewBindings.findChildViewById(view, id);
      if (cbInputFragment == null) {
        break missingId;
      }

      id = R.id.cb_input_layout;  // ID for cbInputLayout
      LinearLayout cbInputLayout = ViewBindings.findChildViewById(view, id);
      if (cbInputLayout == null) {
        break missingId;
      }

      id = R.id.cb_keyboard_fragment;  // ID for cbKeyboardFragment
      FrameLayout cbKeyboardFragment = ViewBindings.findChildViewById(view, id);
      if (cbKeyboardFragment == null) {
        break missingId;
      }

      id = R.id.cb_send;  // ID for cbSend
      ImageView cbSend = ViewBindings.findChildViewById(view, id);
      if (cbSend == null) {
        break missingId;
      }

      id = R.id.cb_skip;  // ID for cbSkip
      DranonorTextView cbSkip = ViewBindings.findChildViewById(view, id);
      if (cbSkip == null) {
        break missingId;
      }

      id = R.id.cb_skip_layout;  // ID for cbSkipLayout
      FrameLayout cbSkipLayout = ViewBindings.findChildViewById(view, id);
      if (cbSkipLayout == null) {
        break missingId;
      }

      // The root itself is this container, so this field and rootView hold the same object. The
      // casts throw ClassCastException if the layout root is not a LinearLayout.
      LinearLayout fragmentChatInputContainer = (LinearLayout) view;

      return new ChatInputBinding((LinearLayout) view, cbInputFragment, cbInputLayout,
          cbKeyboardFragment, cbSend, cbSkip, cbSkipLayout, fragmentChatInputContainer);
    }
    // This turns the failed ID into its resource name so the exception says which view is absent.
    // An ID unknown to the resources would make getResourceName throw instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
