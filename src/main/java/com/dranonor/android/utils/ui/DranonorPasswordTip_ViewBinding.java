/*
 * Binds a DranonorPasswordTip's icon and text views from its view tree and clears them again on
 * unbind.
 */
package com.dranonor.android.utils.ui;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DranonorPasswordTip_ViewBinding implements Unbinder {
  private DranonorPasswordTip target;

  public DranonorPasswordTip_ViewBinding(DranonorPasswordTip target, View source) {
    this.target = target;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.cb_view_password_tip_icon, "field 'mIcon'", TextView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.cb_view_password_tip_text, "field 'mText'", TextView.class);
  }

  @Override
  public void unbind() {
    DranonorPasswordTip target = this.target;
    // A second unbind returns quietly, because the first call already set target to null.
    if (target == null) return;
    this.target = null;
    target.mIcon = null;
    target.mText = null;
  }
}
