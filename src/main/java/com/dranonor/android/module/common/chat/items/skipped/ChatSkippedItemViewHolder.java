/*
 * Shows a chat entry for a skipped answer, with an edit button and a status indicator. The
 * constructor inflates the row, binds its views and wires the edit button. bindItem sets the
 * indicator each time the row shows an item. A click hands the row's tagged item to the optional
 * listener.
 */
package com.dranonor.android.module.common.chat.items.skipped;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonor.android.module.common.chat.base.ChatItemViewHolder;

public class ChatSkippedItemViewHolder extends ChatItemViewHolder<ChatSkippedItem> {

    @BindView(R.id.cbChatItemEditButton)
    View mEditButton;

    @BindView(R.id.cbChatStatusImage)
    ImageView mStatusImage;

    @BindView(R.id.cbChatStatusProgress)
    View mStatusProgress;

    public ChatSkippedItemViewHolder(ViewGroup parent, OnEditClickListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_skipped_item_view, parent, false));
        ButterKnife.bind(this, itemView);
        mEditButton.setOnClickListener(v -> onEditClicked(listener, v));
    }

    /**
     * The item is read from the row's tag when the click happens, not captured in the constructor,
     * so a recycled row reports whatever item it holds at that moment. A null listener makes the
     * click do nothing.
     */
    private void onEditClicked(OnEditClickListener listener, View v) {
        if (listener != null) {
            listener.onEditClick((ChatSkippedItem) itemView.getTag());
        }
    }

    @Override
    public void bindItem(ChatSkippedItem item, boolean isSentByCurrentUser, boolean showTimeStamp) {
        super.bindItem(item, isSentByCurrentUser, showTimeStamp);
        // An error outranks processing: an item that has failed and is still processing shows the
        // error icon. Each branch sets both views because a recycled row may still carry the
        // previous item's visibility. Icon and spinner are never visible together.
        if (item.hasError()) {
            mStatusImage.setImageResource(R.drawable.cb_chat_error);
            mStatusImage.setVisibility(View.VISIBLE);
            mStatusProgress.setVisibility(View.GONE);
        } else {
            if (item.isProcessing()) {
                mStatusImage.setVisibility(View.GONE);
                mStatusProgress.setVisibility(View.VISIBLE);
            } else {
                mStatusImage.setImageResource(R.drawable.cb_chat_processed);
                mStatusImage.setVisibility(View.VISIBLE);
                mStatusProgress.setVisibility(View.GONE);
            }
        }
    }

    public interface OnEditClickListener {
        void onEditClick(ChatSkippedItem item);
    }
}
