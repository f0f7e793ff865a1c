/*
 * Inflates the reason_prompt layout, or wraps an existing view, and exposes its LinearLayout root
 * and eight required children as public final fields. bind checks them in field order and throws
 * NullPointerException with the resource name of the first ID not found, so no field of a returned
 * binding is null. Each lookup result is cast to its declared type, so a layout that gives an ID
 * to a different widget class fails with ClassCastException instead.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranonor.android.utils.ui.BubblyLayout;
import com.dranonor.android.utils.ui.DranonorMarkdownTextView;
import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReasonPromptBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final ImageView cbEditBtn;
	public final DranonorMarkdownTextView cbReasonTexts;
	/**
	 * Typed as plain View, so any widget class may carry this ID in the layout.
	 */
	public final View cbSeparator;
	/**
	 * Button and title are separate fields; the title is found by its own ID from root, not
	 * reached through the BubblyLayout.
	 */
	public final BubblyLayout cbSkipBtn;
	public final DranonorTextView cbSkipBtnTitle;
	public final ConstraintLayout cbSkipReasons;
	public final BubblyLayout cbTakeBtn;
	public final DranonorTextView cbTakeBtnTitle;

	/**
	 * Null parent, so no layout parameters come from a parent and nothing is attached.
	 */
	public static ReasonPromptBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	public static ReasonPromptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so inflate returns the new root that bind needs; attaching is done
		// below instead.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.reason_prompt, parent, false);
		if (attachToParent) {
			// Throws if parent is null while attachToParent is true.
			parent.addView(root);
		}

		return bind(root);
	}

	private ReasonPromptBinding(LinearLayout rootView, ImageView cbEditBtn, DranonorMarkdownTextView cbReasonTexts,
								View cbSeparator, BubblyLayout cbSkipBtn, DranonorTextView cbSkipBtnTitle,
								ConstraintLayout cbSkipReasons, BubblyLayout cbTakeBtn, DranonorTextView cbTakeBtnTitle) {
		this.rootView = rootView;
		this.cbEditBtn = cbEditBtn;
		this.cbReasonTexts = cbReasonTexts;
		this.cbSeparator = cbSeparator;
		this.cbSkipBtn = cbSkipBtn;
		this.cbSkipBtnTitle = cbSkipBtnTitle;
		this.cbSkipReasons = cbSkipReasons;
		this.cbTakeBtn = cbTakeBtn;
		this.cbTakeBtnTitle = cbTakeBtnTitle;
	}

	public static ReasonPromptBinding bind(View root) {
		// Checks stop at the first failure; once one throws, later IDs are not examined.
		final int cbEditBtnId = com.dranonor.android.ViewIds.cb_edit_btn;
		ImageView cbEditBtn = (ImageView) ViewBindings.findChildViewById(root, cbEditBtnId);
		if (cbEditBtn == null) {
			String missingId = root.getResources().getResourceName(cbEditBtnId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbReasonTextsId = com.dranonor.android.ViewIds.cb_reason_texts;
		DranonorMarkdownTextView cbReasonTexts = (DranonorMarkdownTextView) ViewBindings.findChildViewById(root, cbReasonTextsId);
		if (cbReasonTexts == null) {
			String missingId = root.getResources().getResourceName(cbReasonTextsId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSeparatorId = com.dranonor.android.ViewIds.cb_separator;
		// No cast here, matching the plain View field type.
		View cbSeparator = ViewBindings.findChildViewById(root, cbSeparatorId);
		if (cbSeparator == null) {
			String missingId = root.getResources().getResourceName(cbSeparatorId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSkipBtnId = com.dranonor.android.ViewIds.cb_skip_btn;
		BubblyLayout cbSkipBtn = (BubblyLayout) ViewBindings.findChildViewById(root, cbSkipBtnId);
		if (cbSkipBtn == null) {
			String missingId = root.getResources().getResourceName(cbSkipBtnId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSkipBtnTitleId = com.dranonor.android.ViewIds.cb_skip_btn_title;
		DranonorTextView cbSkipBtnTitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbSkipBtnTitleId);
		if (cbSkipBtnTitle == null) {
			String missingId = root.getResources().getResourceName(cbSkipBtnTitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbSkipReasonsId = com.dranonor.android.ViewIds.cb_skip_reasons;
		// findChildViewById searches only below root, so this group may sit at any depth, but root
		// itself never matches an ID.
		ConstraintLayout cbSkipReasons = (ConstraintLayout) ViewBindings.findChildViewById(root, cbSkipReasonsId);
		if (cbSkipReasons == null) {
			String missingId = root.getResources().getResourceName(cbSkipReasonsId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbTakeBtnId = com.dranonor.android.ViewIds.cb_take_btn;
		BubblyLayout cbTakeBtn = (BubblyLayout) ViewBindings.findChildViewById(root, cbTakeBtnId);
		if (cbTakeBtn == null) {
			String missingId = root.getResources().getResourceName(cbTakeBtnId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbTakeBtnTitleId = com.dranonor.android.ViewIds.cb_take_btn_title;
		DranonorTextView cbTakeBtnTitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbTakeBtnTitleId);
		if (cbTakeBtnTitle == null) {
			String missingId = root.getResources().getResourceName(cbTakeBtnTitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The root cast comes last, so a layout with the wrong root type still passes all eight ID
		// checks before failing here with ClassCastException.
		return new ReasonPromptBinding((LinearLayout) root, cbEditBtn, cbReasonTexts, cbSeparator, cbSkipBtn,
				cbSkipBtnTitle, cbSkipReasons, cbTakeBtn, cbTakeBtnTitle);
	}
}
