/*
 * Assigns the four text views and the attachment view of an inbox row from the given item view.
 * Each uses a required lookup that fails if the id is missing or the type does not match.
 */
package com.dranonor.android.module.inbox;

import android.view.View;

import app.letsbewell.android.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dranonor.android.utils.ui.DranonorTextView;

public class InboxListViewHolder_ViewBinding implements Unbinder {
  public InboxListViewHolder_ViewBinding(InboxListViewHolder holder, View view) {
    holder.mTitleView = Utils.findRequiredViewAsType(view, R.id.cb_inbox_item_title, "field 'mTitleView'", DranonorTextView.class);
    holder.mMessageView = Utils.findRequiredViewAsType(view, R.id.cb_inbox_item_message, "field 'mMessageView'", DranonorTextView.class);
    holder.mFromView = Utils.findRequiredViewAsType(view, R.id.cb_inbox_item_from, "field 'mFromView'", DranonorTextView.class);
    holder.mDateView = Utils.findRequiredViewAsType(view, R.id.cb_inbox_item_date, "field 'mDateView'", DranonorTextView.class);
    // Taken as a plain View because the holder only changes its visibility.
    holder.mAttachment = Utils.findRequiredView(view, R.id.cb_inbox_item_attachment, "field 'mAttachment'");
  }
  
  @Override
  public void unbind() {}
}
