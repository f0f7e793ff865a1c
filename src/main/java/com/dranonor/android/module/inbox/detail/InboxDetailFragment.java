/*
 * Shows one inbox message on a detail screen and reports what the user does with it to analytics.
 * The presenter calls showMessage, which fills the title, sender, date, optional image and
 * optional attachment row, and renders the body inside an HTML template in the WebView. The
 * message is stored as the tag of the WebView and of the attachment name view. Later link clicks
 * and attachment clicks read it back from there, so both only work after showMessage has run. The
 * options menu offers an unread action that tells the presenter and closes the activity.
 */
package com.dranonor.android.module.inbox.detail;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.letsbewell.android.R;

import butterknife.BindView;
import butterknife.OnClick;

import com.dranonor.android.analytics.AnalyticsEvents;
import com.dranonor.android.analytics.AnalyticsLinkTypeEnum;
import com.dranonor.android.analytics.AnalyticsOriginEnum;
import com.dranonor.android.analytics.AnalyticsScreenNameEnum;
import com.dranonor.android.Encodings;
import com.dranonor.android.core.utils.general.StreamUtils;
import com.dranonor.android.module.common.detail.actioned.AbstractStaticActionedDetailFragment;
import com.dranonor.android.module.common.web.LinkWebViewClient;
import com.dranonor.android.module.common.file.FileRouter;
import com.dranonor.android.mvp.presenter.RequiresPresenter;
import com.dranonor.android.network.model.inbox.InboxMessage;
import com.dranonor.android.utils.deeplink.DeepLinkHandler;
import com.dranonor.android.utils.general.DateFormatter;
import com.dranonor.android.utils.ui.DranonorTextView;
import com.squareup.picasso.Picasso;

import java.io.IOException;

@RequiresPresenter(presenter = InboxDetailPresenterImpl.class)
public class InboxDetailFragment
		extends AbstractStaticActionedDetailFragment<InboxMessage, InboxDetailView, InboxDetailPresenter>
		implements InboxDetailView, DeepLinkHandler.DeepLinkListener {

	@BindView(R.id.cb_inbox_item_title)
	DranonorTextView mTitleView;
	@BindView(R.id.cb_inbox_item_from)
	DranonorTextView mFromView;
	@BindView(R.id.cb_inbox_item_message)
	WebView mMessageView;
	@BindView(R.id.cb_inbox_item_image)
	ImageView mImageView;
	@BindView(R.id.cb_inbox_item_date)
	DranonorTextView mDateView;
	@BindView(R.id.cb_inbox_item_attachment)
	View mAttachmentView;
	@BindView(R.id.cb_inbox_item_attachment_name)
	TextView mAttachmentTextView;

	@Override
	public AnalyticsScreenNameEnum getAnalyticsScreenName() {
		return AnalyticsScreenNameEnum.INBOX_DETAILS;
	}

	/**
	 * Called back by the LinkWebViewClient installed in showMessage, so the WebView tag already
	 * holds the displayed message, which goes into the link-clicked event.
	 */
	@Override
	public void onLinkClicked(String link, AnalyticsLinkTypeEnum linkType) {
		InboxMessage expectedMessage = (InboxMessage) mMessageView.getTag();
		getAnalyticsTracker().track(AnalyticsEvents.linkClicked(linkType, link, expectedMessage));
	}

	/**
	 * Invalidating makes the activity rebuild the menu, which runs onCreateOptionsMenu again.
	 */
	@Override
	public void refreshOptionsMenu() {
		getActivity().invalidateOptionsMenu();
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_inbox_details;
	}

	@Override
	public void showMessage(final InboxMessage message) {
		// The origin comes from the fragment arguments under "origin". The inbox-opened event is
		// tracked only when parseEnum yields a non-null value.
		final AnalyticsOriginEnum origin = AnalyticsEvents.parseEnum(AnalyticsOriginEnum.class,
				getArguments().getString("origin"));
		if (origin != null) {
			getAnalyticsTracker().track(AnalyticsEvents.inboxOpened(message, origin));
		}

		mTitleView.setText(message.getCampaignTitle());
		try {
			// The template is read from assets on every call. A read failure goes to the catch,
			// which shows an error and closes the screen.
			final String template = StreamUtils.readToString(getResources().getAssets().open("html/dranonor-template" +
					".html"));
			// String.replace swaps every occurrence of the placeholder, so the body appears
			// wherever the template names it.
			final String styledHtml = template.replace("{message-body}", message.getCampaignBody());

			// The asset base URL makes relative references in the template resolve inside the
			// app's assets folder. The text is read as UTF-8 HTML with no history URL.
			mMessageView.loadDataWithBaseURL("file:///android_asset/", styledHtml, "text/html", Encodings.UTF_8.name
					(),
					null);
			mMessageView.setWebViewClient(new LinkWebViewClient(this));
			// The tag is set only after loading succeeds, and onLinkClicked reads it back.
			mMessageView.setTag(message);
		} catch (IOException e) {
			showError(R.string.cb_error_unable_to_open_inbox_message_feedback_android);
			p.a.a.k(e);
			close();
		}

		mFromView.setText(message.getSender());
		mDateView.setText(DateFormatter.format(message.getCreateDate(), requireActivity()));
		// TextUtils.isEmpty is true for both null and "". In those cases the image view keeps
		// whatever visibility the layout gave it.
		if (!TextUtils.isEmpty(message.getCampaignImageUrl())) {
			mImageView.setVisibility(View.VISIBLE);
			Picasso.with(getContext()).load(message.getCampaignImageUrl()).into(mImageView);
		}

		if (message.hasVolumeFile()) {
			mAttachmentView.setVisibility(View.VISIBLE);
			// The generated binding sends clicks on this view to openAttachment, which reads this
			// tag to find the file.
			mAttachmentTextView.setTag(message);
			mAttachmentTextView.setText(message.getVolumeFileName());
		} else {
			mAttachmentView.setVisibility(View.GONE);
		}
	}

	/**
	 * The action_mode_unread item must already be in the menu once super returns, because findItem
	 * returns null for an absent id.
	 */
	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menu.findItem(R.id.action_mode_unread)
				.setVisible(true)
				.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
	}

	/**
	 * Only items that super did not handle reach the switch. The unread action calls the
	 * presenter's markAsRead and then finishes the whole activity.
	 */
	@Override public boolean onOptionsItemSelected(final MenuItem item) {
		if (!super.onOptionsItemSelected(item)) {
			switch (item.getItemId()) {
				case R.id.action_mode_unread:
					getPresenter().markAsRead();
					getActivity().finish();
					break;
				default:
					p.a.a.j("Unknown view ID " + item.getItemId());
					break;
			}
		}

		return false;
	}

	/**
	 * The generated binding calls this with the attachment name view. That view's tag is the
	 * message, so the event is tracked and FileRouter then opens the file by its URI and display
	 * name.
	 */
	@OnClick
	@SuppressWarnings("CheckResult")
	protected void openAttachment(View view) {
		final InboxMessage message = (InboxMessage) view.getTag();
		getAnalyticsTracker().track(AnalyticsEvents.attachmentOpened(message));
		FileRouter.Builder.withFile(message.getVolumeFileUri(), message.getVolumeFileName()).open(getActivity());
	}

}
