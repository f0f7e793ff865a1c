/*
 * Binds a StatefulView's optional title, subtitle, image and two buttons plus a required loading
 * view, and routes button clicks to onMainButtonClick and onSecondaryButtonClick. Only the loading
 * view must exist; any other view the layout lacks is left null.
 */
package com.dranonor.android.utils.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

public class StatefulView_ViewBinding implements Unbinder {
  public StatefulView_ViewBinding(final StatefulView target, View source) {
    // findOptionalViewAsType returns null instead of throwing when the id is absent, so
    // StatefulView must null-check these fields.
    target.mTitleView = Utils.findOptionalViewAsType(source, R.id.cb_stateful_title, "field 'mTitleView'", TextView.class);
    target.mSubtitleView = Utils.findOptionalViewAsType(source, R.id.cb_stateful_subtitle, "field 'mSubtitleView'", TextView.class);
    target.mImageView = Utils.findOptionalViewAsType(source, R.id.cb_stateful_image, "field 'mImageView'", ImageView.class);
    View view;
    view = source.findViewById(R.id.cb_stateful_mainbutton);
    // castView passes a null view through, so the field may be null, and the click listener is
    // attached only when the button was found.
    target.mMainButtonView = Utils.castView(view, R.id.cb_stateful_mainbutton, "field 'mMainButtonView'", Button.class);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onMainButtonClick(clicked);
        }
      });
    }
    view = source.findViewById(R.id.cb_stateful_secondarybutton);
    // This button must be a MaterialButton, while the main one only needs to be a Button.
    target.mSecondaryButtonView = Utils.castView(view, R.id.cb_stateful_secondarybutton, "field 'mSecondaryButtonView'", MaterialButton.class);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View clicked) {
          target.onSecondaryButtonClick(clicked);
        }
      });
    }
    target.mLoadingView = Utils.findRequiredView(source, R.id.cb_stateful_loading, "field 'mLoadingView'");
  }

  /**
   * unbind is empty, so the fields and listeners stay set.
   */
  @Override
  public void unbind() {
  }
}
