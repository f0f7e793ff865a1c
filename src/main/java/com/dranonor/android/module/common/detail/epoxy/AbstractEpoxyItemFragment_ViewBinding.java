/*
 * Extends the content-view binding with the embedded RecyclerView field, so a fragment bound
 * through it gets both fields. Unbinding is inherited from the parent binding.
 */
package com.dranonor.android.module.common.detail.epoxy;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.letsbewell.android.R;

import butterknife.internal.Utils;

import com.dranonor.android.module.common.detail.AbstractStaticItemFragment_ViewBinding;

public class AbstractEpoxyItemFragment_ViewBinding extends AbstractStaticItemFragment_ViewBinding {
  public AbstractEpoxyItemFragment_ViewBinding(AbstractEpoxyItemFragment target, View source) {
    super(target, source);

    target.mEmbeddedRecyclerView = Utils.b(source, R.id.cb_epoxy_recyclerview, "field 'mEmbeddedRecyclerView'", RecyclerView.class);
  }
}
