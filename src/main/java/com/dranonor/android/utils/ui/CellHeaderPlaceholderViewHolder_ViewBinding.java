/*
 * Binds a CellHeaderPlaceholderViewHolder to a view tree: the constructor looks up four child
 * views by id and stores them on the holder, and unbind clears those fields again.
 */
package com.dranonor.android.utils.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CellHeaderPlaceholderViewHolder_ViewBinding implements Unbinder {
  private CellHeaderPlaceholderViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws if source lacks the id or the view has
   * the wrong type, so the layout must contain all four ids.
   */
  public CellHeaderPlaceholderViewHolder_ViewBinding(CellHeaderPlaceholderViewHolder target,
      View source) {
    this.target = target;
    target.imageView = Utils.findRequiredViewAsType(source, R.id.cb_cell_header_image, "field 'imageView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.cb_cell_header_title, "field 'titleView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.cb_cell_header_text, "field 'textView'", TextView.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.cb_cell_header_button, "field 'buttonView'", TextView.class);
  }

  @Override
  public void unbind() {
    // This unbind keeps target and has no null check, so calling it twice just sets the same
    // fields to null again.
    target.imageView = null;
    target.titleView = null;
    target.textView = null;
    target.buttonView = null;
  }
}
