/*
 * Connects the holder's three view fields to views in the inflated row by ID, and clears them
 * again on unbind.
 */
package com.dranonor.android.module.common.chat.items.skipped;

import android.view.View;
import android.widget.ImageView;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChatSkippedItemViewHolder_ViewBinding implements Unbinder {
  private ChatSkippedItemViewHolder target;

  public ChatSkippedItemViewHolder_ViewBinding(ChatSkippedItemViewHolder target, View source) {
    this.target = target;
    // findRequiredView fails at bind time when the row layout lacks this ID, rather than leaving a
    // null field.
    target.mEditButton = Utils.findRequiredView(source, R.id.cbChatItemEditButton, "field 'mEditButton'");
    target.mStatusImage = Utils.d(source, R.id.cbChatStatusImage, "field 'mStatusImage'", ImageView.class);
    target.mStatusProgress = Utils.findRequiredView(source, R.id.cbChatStatusProgress, "field 'mStatusProgress'");
  }

  @Override
  public void unbind() {
    // Clearing the stored target first makes a repeated unbind stop at the null check instead of
    // touching the holder again.
    ChatSkippedItemViewHolder target = this.target;
    if (target == null) return;
    this.target = null;
    target.mEditButton = null;
    target.mStatusImage = null;
    target.mStatusProgress = null;
  }
}
