/*
 * Looks up the inbox detail views by id in the inflated layout and assigns them to the fragment's
 * fields, after the parent binding has done its own. The attachment name view is also given a
 * click listener that forwards to openAttachment. The Required lookups fail when an id is missing
 * from the layout or has the wrong type.
 */
package com.dranonor.android.module.inbox.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dranonor.android.module.common.detail.actioned.AbstractStaticActionedDetailFragment_ViewBinding;
import com.dranonor.android.utils.ui.DranonorTextView;

public class InboxDetailFragment_ViewBinding extends AbstractStaticActionedDetailFragment_ViewBinding {

	public InboxDetailFragment_ViewBinding(final InboxDetailFragment target, View source) {
		super(target, source);

		target.mTitleView = Utils.findRequiredViewAsType(
				source, R.id.cb_inbox_item_title, "field 'mTitleView'", DranonorTextView.class);

		target.mMessageView = Utils.findRequiredViewAsType(
				source, R.id.cb_inbox_item_message, "field 'mMessageView'", WebView.class);

		target.mFromView = Utils.findRequiredViewAsType(
				source, R.id.cb_inbox_item_from, "field 'mFromView'", DranonorTextView.class);

		target.mImageView = Utils.findRequiredViewAsType(
				source, R.id.cb_inbox_item_image, "field 'mImageView'", ImageView.class);

		target.mDateView = Utils.findRequiredViewAsType(
				source, R.id.cb_inbox_item_date, "field 'mDateView'", DranonorTextView.class);

		target.mAttachmentView = Utils.findRequiredView(
				source, R.id.cb_inbox_item_attachment, "field 'mAttachmentView'");

		// One lookup serves both the field and the click method, so its description names both for
		// the error message.
		View inboxItemAttachmentNameView = Utils.findRequiredView(
				source, R.id.cb_inbox_item_attachment_name,
				"field 'mAttachmentTextView' and method 'openAttachment'");
		target.mAttachmentTextView = Utils.castView(inboxItemAttachmentNameView, R.id.cb_inbox_item_attachment_name,
				"field 'mAttachmentTextView'", TextView.class);
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// opens the attachment only once.
		inboxItemAttachmentNameView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(final View clicked) {
				target.openAttachment(clicked);
			}
		});
	}

}
