/*
 * Binds the version layout, a LinearLayout whose only required child is the version text, to a
 * typed field. inflate builds and optionally attaches the tree, and then bind finds the child by
 * ID or throws, naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VersionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DranonorTextView cbVersionContent;

  private VersionBinding(LinearLayout rootView,
      DranonorTextView cbVersionContent) {
    this.rootView = rootView;
    this.cbVersionContent = cbVersionContent;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VersionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VersionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation so bind receives the root itself; parent must not be null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, a plain check is enough to report the missing ID. The root must
   * be a LinearLayout, or the cast throws.
   */
  public static VersionBinding bind(View rootView) {
    int id = R.id.cb_version_content;
    DranonorTextView cbVersionContent = ViewBindings.findChildViewById(rootView, id);
    if (cbVersionContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new VersionBinding((LinearLayout) rootView, cbVersionContent);
  }
}
