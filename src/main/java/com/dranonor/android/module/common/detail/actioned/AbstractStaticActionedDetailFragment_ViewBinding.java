package com.dranonor.android.module.common.detail.actioned;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AbstractStaticActionedDetailFragment_ViewBinding implements Unbinder {
  public AbstractStaticActionedDetailFragment_ViewBinding(AbstractStaticActionedDetailFragment target,
      View source) {
    // Layouts for these fragments must provide a cbContent view; a missing one fails at bind time.
    target.mContentView = Utils.findRequiredView(source, R.id.cbContent, "field 'mContentView'");
  }
}
