/*
 * Binds the topic-question cell, a LinearLayout root with a radio button, a divider and a topic
 * text, to typed fields. inflate creates the tree and optionally attaches it, and bind finds the
 * three children by ID. The binding is returned only when all three are found. Otherwise bind
 * throws, naming the first ID that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranonor.android.R;
import com.dranonor.android.utils.ui.DranonorRadioButton;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TopicCellBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final DranonorRadioButton cbCellRadioBtn;

  public final View cbDivider;

  public final DranonorTextView topic;

  private TopicCellBinding(
    LinearLayout rootView,
    DranonorRadioButton cbCellRadioBtn,
    View cbDivider,
    DranonorTextView topic
  ) {
    this.rootView = rootView;
    this.cbCellRadioBtn = cbCellRadioBtn;
    this.cbDivider = cbDivider;
    this.topic = topic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TopicCellBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TopicCellBinding inflate(
    LayoutInflater inflater,
    ViewGroup parent,
    boolean attachToParent
  ) {
    // Passing false and calling addView afterwards keeps the inflated root as the value handed to
    // bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cb_topic_question_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is radio button, divider, topic, so a layout missing several of them reports the
   * radio button first. The root must be a LinearLayout, or the cast throws.
   */
  public static TopicCellBinding bind(View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.cb_cell_radio_btn;
      DranonorRadioButton cbCellRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (cbCellRadioBtn == null) {
        break missingId;
      }

      id = R.id.cb_divider;
      View cbDivider = ViewBindings.findChildViewById(rootView, id);
      if (cbDivider == null) {
        break missingId;
      }

      id = R.id.topic;
      DranonorTextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      return new TopicCellBinding((LinearLayout) rootView, cbCellRadioBtn, cbDivider,
          topic);
    }
    // getResourceName gives the readable resource name of the failed ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
