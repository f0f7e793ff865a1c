/*
 * Binds the holder's sublist field to the nested list view with the given ID. It fails when the ID
 * is missing or the view is not a LinearListEpoxyView.
 */
package com.dranonor.android.module.common.detail.epoxy.holder;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LinearListEpoxyModel$Holder_ViewBinding implements Unbinder {
  public LinearListEpoxyModel$Holder_ViewBinding(LinearListEpoxyModel.Holder target, View source) {
    target.sublist = Utils.findRequiredViewAsType(source, R.id.cb_epoxy_linear_list, "field 'sublist'", LinearListEpoxyView.class);
  }

  @Override
  public void unbind() {}
}
