/*
 * Binds the form fragment's scroll view, shadow and form content fields by ID, after the parent
 * binding has set the shared content field.
 */
package com.dranonor.android.module.common.form;

import android.view.View;
import android.widget.ScrollView;

import app.letsbewell.android.R;

import butterknife.internal.Utils;

import com.dranonor.android.module.common.detail.actioned.AbstractStaticActionedDetailFragment_ViewBinding;

public class FormFragment_ViewBinding extends AbstractStaticActionedDetailFragment_ViewBinding {
  public FormFragment_ViewBinding(FormFragment target, View source) {
    super(target, source);

    target.mScrollView = Utils.d(source, R.id.cb_form_scroll_view, "field 'mScrollView'", ScrollView.class);
    // findRequiredView fails at bind time if the fragment's layout lacks these IDs.
    target.mShadow = Utils.findRequiredView(source, R.id.cb_form_shadow, "field 'mShadow'");
    target.mFormContentView = Utils.findRequiredView(source, R.id.cb_form_content_view, "field 'mFormContentView'");
  }
}
