/*
 * Inflates the user_card layout, or wraps an existing view, and exposes its LinearLayout root and
 * seven required children as public final fields, among them a button, a badge view with a tooltip
 * icon and several text views. bind checks them one at a time in field order and throws
 * NullPointerException with the resource name of the first ID not found, so no field of a returned
 * binding is null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dranonor.android.utils.ui.DranonorBadgeView;
import com.dranonor.android.utils.ui.DranonorButton;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserCardBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final DranonorButton cbAction;
	public final DranonorBadgeView cbBadge;
	public final ImageView cbBadgeTooltip;
	public final ImageView cbImage;
	public final DranonorTextView cbSubtitle;
	public final DranonorTextView cbTitle;
	public final DranonorTextView cbUserName;

	/**
	 * Null parent and no attach, so the root gets no layout parameters from a parent.
	 */
	public static UserCardBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	public static UserCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so the inflater returns the new root instead of parent, which bind
		// requires.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.user_card, parent, false);
		if (attachToParent) {
			// parent must be non-null here; attachToParent true with a null parent throws.
			parent.addView(root);
		}

		return bind(root);
	}

	private UserCardBinding(LinearLayout rootView, DranonorButton cbAction, DranonorBadgeView cbBadge,
							ImageView cbBadgeTooltip, ImageView cbImage, DranonorTextView cbSubtitle,
							DranonorTextView cbTitle, DranonorTextView cbUserName) {
		this.rootView = rootView;
		this.cbAction = cbAction;
		this.cbBadge = cbBadge;
		this.cbBadgeTooltip = cbBadgeTooltip;
		this.cbImage = cbImage;
		this.cbSubtitle = cbSubtitle;
		this.cbTitle = cbTitle;
		this.cbUserName = cbUserName;
	}

	public static UserCardBinding bind(View root) {
		final int cbActionId = com.dranonor.android.ViewIds.cb_action;
		DranonorButton cbAction = (DranonorButton) ViewBindings.findChildViewById(root, cbActionId);
		if (cbAction == null) {
			String missingId = root.getResources().getResourceName(cbActionId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbBadgeId = com.dranonor.android.ViewIds.cb_badge;
		// Cast to the custom badge type; a different widget under this ID throws
		// ClassCastException instead of returning null.
		DranonorBadgeView cbBadge = (DranonorBadgeView) ViewBindings.findChildViewById(root, cbBadgeId);
		if (cbBadge == null) {
			String missingId = root.getResources().getResourceName(cbBadgeId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbBadgeTooltipId = com.dranonor.android.ViewIds.cb_badge_tooltip;
		ImageView cbBadgeTooltip = (ImageView) ViewBindings.findChildViewById(root, cbBadgeTooltipId);
		if (cbBadgeTooltip == null) {
			String missingId = root.getResources().getResourceName(cbBadgeTooltipId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Unlike the walkthrough page, where cb_image may be absent, this layout must supply it,
		// though both look up the same ID constant.
		final int cbImageId = com.dranonor.android.ViewIds.cb_image;
		ImageView cbImage = (ImageView) ViewBindings.findChildViewById(root, cbImageId);
		if (cbImage == null) {
			String missingId = root.getResources().getResourceName(cbImageId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSubtitleId = com.dranonor.android.ViewIds.cb_subtitle;
		DranonorTextView cbSubtitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbSubtitleId);
		if (cbSubtitle == null) {
			String missingId = root.getResources().getResourceName(cbSubtitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// cb_title is the same ID constant other bindings look up; findChildViewById returns the
		// first match below root, so a layout with two views carrying it binds only one.
		final int cbTitleId = com.dranonor.android.ViewIds.cb_title;
		DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbTitleId);
		if (cbTitle == null) {
			String missingId = root.getResources().getResourceName(cbTitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbUserNameId = com.dranonor.android.ViewIds.cb_user_name;
		DranonorTextView cbUserName = (DranonorTextView) ViewBindings.findChildViewById(root, cbUserNameId);
		if (cbUserName == null) {
			String missingId = root.getResources().getResourceName(cbUserNameId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The root cast runs after all seven ID checks, so a wrong root type surfaces only once
		// every child has been found.
		return new UserCardBinding((LinearLayout) root, cbAction, cbBadge, cbBadgeTooltip, cbImage, cbSubtitle,
				cbTitle, cbUserName);
	}
}
