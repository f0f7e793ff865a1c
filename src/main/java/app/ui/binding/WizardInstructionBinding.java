/*
 * Gives typed access to a wizard instruction layout: a StatefulView and a title that comes from an
 * included header layout, under a LinearLayout root. The inflate overloads build the tree from
 * ResourceIds.wizard_instruction and pass it to bind. bind finds both children in order and wraps
 * the title view in its own HeaderBinding. Callers reach the title's inner views through that
 * nested binding.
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
import com.dranonor.android.utils.ui.StatefulView;

public final class WizardInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatefulView cbWizardInstructionStatefulView;

  /**
   * This field holds a nested binding, not a view. The title view found in this layout is that
   * binding's root.
   */
  @NonNull
  public final HeaderBinding cbWizardInstructionTitle;

  private WizardInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull StatefulView cbWizardInstructionStatefulView,
      @NonNull HeaderBinding cbWizardInstructionTitle) {
    this.rootView = rootView;
    this.cbWizardInstructionStatefulView = cbWizardInstructionStatefulView;
    this.cbWizardInstructionTitle = cbWizardInstructionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WizardInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WizardInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.wizard_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WizardInstructionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.cb_wizard_instruction_stateful_view;
      StatefulView cbWizardInstructionStatefulView = (StatefulView) ViewBindings.findChildViewById(rootView, id);
      if (cbWizardInstructionStatefulView == null) {
        break missingId;
      }

      id = ViewIds.cb_wizard_instruction_title;
      // The title is fetched as a plain View, because its typed handling is left to HeaderBinding.
      View cbWizardInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbWizardInstructionTitle == null) {
        break missingId;
      }
      // The nested bind runs after the stateful view was found but before the root is cast. Any
      // exception it raises for its own children surfaces ahead of a root-type ClassCastException.
      HeaderBinding binding_cbWizardInstructionTitle = HeaderBinding.bind(cbWizardInstructionTitle);

      return new WizardInstructionBinding((LinearLayout) rootView, cbWizardInstructionStatefulView,
          binding_cbWizardInstructionTitle);
    }
    // Reached only through a break, with id naming whichever of the two required children was
    // missing. That id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
