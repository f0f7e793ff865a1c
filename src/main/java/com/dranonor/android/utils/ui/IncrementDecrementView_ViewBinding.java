/*
 * Binds an IncrementDecrementView's value text and wires its plus and minus views to increment and
 * decrement through debouncing click listeners.
 */
package com.dranonor.android.utils.ui;

import android.view.View;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class IncrementDecrementView_ViewBinding implements Unbinder {
  public IncrementDecrementView_ViewBinding(final IncrementDecrementView target, View source) {
    target.mValue = Utils.findRequiredViewAsType(source, R.id.cb_increment_decrement_value, "field 'mValue'", TextView.class);
    View view;
    // Both buttons are required lookups, so a layout without either id throws while binding.
    view = Utils.findRequiredView(source, R.id.cb_increment_decrement_plus, "method 'increment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.increment();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_increment_decrement_minus, "method 'decrement'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.decrement();
      }
    });
  }

  /**
   * unbind does nothing, so the field and both click listeners stay attached.
   */
  @Override
  public void unbind() {
  }
}
