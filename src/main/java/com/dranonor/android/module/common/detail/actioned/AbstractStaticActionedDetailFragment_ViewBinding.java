/*
 * Binds the actioned fragment's content field to the view with the content ID and clears it on
 * unbind.
 */
package com.dranonor.android.module.common.detail.actioned;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AbstractStaticActionedDetailFragment_ViewBinding implements Unbinder {
  private AbstractStaticActionedDetailFragment target;

  public AbstractStaticActionedDetailFragment_ViewBinding(AbstractStaticActionedDetailFragment target,
      View source) {
    this.target = target;
    // findRequiredView fails at bind time if the layout has no view with this ID.
    target.mContentView = Utils.findRequiredView(source, R.id.cbContent, "field 'mContentView'");
  }

  @Override
  public void unbind() {
    // The stored target is nulled before the field, so any later unbind call returns at the null
    // check.
    AbstractStaticActionedDetailFragment target = this.target;
    if (target == null) return;
    this.target = null;
    target.mContentView = null;
  }
}
