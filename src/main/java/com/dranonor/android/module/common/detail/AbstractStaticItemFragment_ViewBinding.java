/*
 * Binds the fragment's content field to the view with the content ID and clears it on unbind.
 */
package com.dranonor.android.module.common.detail;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AbstractStaticItemFragment_ViewBinding implements Unbinder {
  private AbstractStaticItemFragment target;

  public AbstractStaticItemFragment_ViewBinding(AbstractStaticItemFragment target, View source) {
    this.target = target;
    target.mContentView = Utils.findRequiredView(source, R.id.cbContent, "field 'mContentView'");
  }

  @Override
  public void unbind() {
    // Copying and then nulling the stored target means a second unbind finds null and returns
    // without touching the fragment.
    AbstractStaticItemFragment target = this.target;
    if (target == null) return;
    this.target = null;
    target.mContentView = null;
  }
}
