/*
 * Binds the data-row layout, a LinearLayout root with date, icon, separator, source, title and
 * value children, to typed fields. inflate builds the view tree, optionally adds it to a parent,
 * and then passes the root to bind. bind looks up each child by ID and either returns a binding
 * holding all six children or throws, naming the first missing ID. All fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DataRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DranonorTextView cbDate;

  public final ImageView cbIcon;

  public final View cbSeparator;

  public final DranonorTextView cbSource;

  public final DranonorTextView cbTitle;

  public final DranonorTextView cbValue;

  private DataRowBinding(
    LinearLayout rootView,
    DranonorTextView cbDate,
    ImageView cbIcon,
    View cbSeparator,
    DranonorTextView cbSource,
    DranonorTextView cbTitle,
    DranonorTextView cbValue
  ) {
    this.rootView = rootView;
    this.cbDate = cbDate;
    this.cbIcon = cbIcon;
    this.cbSeparator = cbSeparator;
    this.cbSource = cbSource;
    this.cbTitle = cbTitle;
    this.cbValue = cbValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes take no effect until it is added to a parent.
   */
  public static DataRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DataRowBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // Inflates without attaching and adds the view afterwards, so bind always receives the
    // inflated root and not the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched below rootView in the order the fields are declared. The final cast
   * throws ClassCastException if the root is not a LinearLayout.
   */
  public static DataRowBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_date;
      DranonorTextView cbDate = ViewBindings.findChildViewById(rootView, id);
      if (cbDate == null) {
        break missingId;
      }

      id = R.id.cb_icon;
      ImageView cbIcon = ViewBindings.findChildViewById(rootView, id);
      if (cbIcon == null) {
        break missingId;
      }

      id = R.id.cb_separator;
      View cbSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cbSeparator == null) {
        break missingId;
      }

      id = R.id.cb_source;
      DranonorTextView cbSource = ViewBindings.findChildViewById(rootView, id);
      if (cbSource == null) {
        break missingId;
      }

      id = R.id.cb_title;
      DranonorTextView cbTitle = ViewBindings.findChildViewById(rootView, id);
      if (cbTitle == null) {
        break missingId;
      }

      id = R.id.cb_value;
      DranonorTextView cbValue = ViewBindings.findChildViewById(rootView, id);
      if (cbValue == null) {
        break missingId;
      }

      return new DataRowBinding((LinearLayout) rootView, cbDate, cbIcon, cbSeparator,
          cbSource, cbTitle, cbValue);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
