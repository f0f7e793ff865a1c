/*
 * Renders one inbox message as a list row. The constructor inflates the cell layout, hands it and
 * the item listener to the base holder, and binds the view fields. bind then fills the title,
 * body, sender and formatted date, toggles the attachment marker and picks the title style by read
 * state.
 */
package com.dranonor.android.module.inbox;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.module.common.list.BaseItemViewHolder;
import com.dranonor.android.network.model.inbox.InboxMessage;
import com.dranonor.android.utils.general.DateFormatter;
import com.dranonor.android.utils.ui.DranonorTextView;

import recyclerview.adapter.item.listener.ItemListener;

class InboxListViewHolder extends BaseItemViewHolder<InboxMessage> {
  @BindView(R.id.cb_inbox_item_attachment)
  View mAttachment;
  
  @BindView(R.id.cb_inbox_item_date)
  DranonorTextView mDateView;
  
  @BindView(R.id.cb_inbox_item_from)
  DranonorTextView mFromView;
  
  @BindView(R.id.cb_inbox_item_message)
  DranonorTextView mMessageView;
  
  @BindView(R.id.cb_inbox_item_title)
  DranonorTextView mTitleView;
  
  InboxListViewHolder(ViewGroup parent, ItemListener listener) {
    // attachToRoot is false because the RecyclerView attaches rows itself.
    super(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_inbox_message, parent, false), listener);
    ButterKnife.bind(this, this.itemView);
  }
  
  @Override
  public void bind(InboxMessage message) {
    super.bind(message);
    this.mTitleView.setText(message.getCampaignTitle());
    this.mMessageView.setText(message.getDescriptionText());
    this.mFromView.setText(message.getSender());
    this.mDateView.setText(DateFormatter.formatDate(message.getCreateDate(), this.itemView.getContext()));
    // 0 is View.VISIBLE and 8 is View.GONE, so a message without a volume file removes the
    // marker's space instead of leaving a gap.
    this.mAttachment.setVisibility(message.hasVolumeFile() ? 0 : 8);
    // Read messages use the regular style, unread ones the bold style
    if (message.isRead()) {
      DranonorTextView titleView = this.mTitleView;
      Context context = titleView.getContext();
      titleView.setTextAppearance(context, R.style.Dranonor_TextAppearance_Body);
      return;
    } 
    DranonorTextView titleView = this.mTitleView;
    Context context = titleView.getContext();
    titleView.setTextAppearance(context, R.style.Dranonor_TextAppearance_Body_Bold);
  }
}
