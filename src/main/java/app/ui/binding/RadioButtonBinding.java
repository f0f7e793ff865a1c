package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorRadioButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding class for the radio button layout.
 * This class inflates and binds views used in the radio button UI.
 */
public final class RadioButtonBinding implements ViewBinding {
  /**
   * The whole layout is a single radio button with no child views, so the binding holds only its
   * root.
   */
  @NonNull
  private final DranonorRadioButton rootView;

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return A new instance of RadioButtonBinding.
   */
  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast selects the three-argument overload explicitly. The call inflates with no parent,
    // so the root's layout params are not resolved against any container.
    return inflate(inflater, (ViewGroup)null, false);
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root DranonorRadioButton.
   */
  @NonNull
  @Override
  public View getRoot() {
    return getRootView();
  }

  /**
   * Returns the root view of the layout.
   *
   * @return The root DranonorRadioButton.
   */
  @NonNull
  public DranonorRadioButton getRootView() {
    return rootView;
  }

  /**
   * Inflates the layout and returns a new binding instance.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent   The parent view group.
   * @param attachToParent Whether to attach the inflated layout to the parent.
   * @return A new instance of RadioButtonBinding.
   */
  @NonNull
  public static RadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the layout root is returned, while parent still
    // supplies layout params. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Constructor for the binding class.
   */
  private RadioButtonBinding(@NonNull DranonorRadioButton rootView) {
    this.rootView = rootView;
  }

  /**
   * Binds the views from the provided root view.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of RadioButtonBinding.
   * @throws NullPointerException If the root view is null.
   */
  @NonNull
  public static RadioButtonBinding bind(@NonNull View rootView) {
    // No child is looked up, so the only failures possible here are a null view or a root of the
    // wrong type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a DranonorRadioButton.
    return new RadioButtonBinding((DranonorRadioButton) rootView);
  }
}
