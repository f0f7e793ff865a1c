/*
 * Inflates the walkthrough page layout, or wraps an existing view, and exposes its children as
 * public final fields. bind requires the description and title views and throws
 * NullPointerException naming the first one missing, while the image and subtitle fields may stay
 * null. The root is kept as a plain View, so unlike the sibling bindings no root cast can fail
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FtueWalkthroughPageBinding implements ViewBinding {

	private final View rootView;
	public final DranonorTextView cbDescription;
	public final ImageView cbImage;
	public final DranonorTextView cbSubtitle;
	public final DranonorTextView cbTitle;
	/**
	 * Same object as rootView, because bind passes root for both.
	 */
	public final View fragmentFtueWalkthroughPageContainer;

	public static FtueWalkthroughPageBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static FtueWalkthroughPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so inflate returns the new root itself; attaching is done by hand
		// below, which needs a non-null parent.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.fragment_ftue_walkthrough_page, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	private FtueWalkthroughPageBinding(View rootView, DranonorTextView cbDescription, ImageView cbImage, DranonorTextView cbSubtitle, DranonorTextView cbTitle, View fragmentFtueWalkthroughPageContainer) {
		this.rootView = rootView;
		this.cbDescription = cbDescription;
		this.cbImage = cbImage;
		this.cbSubtitle = cbSubtitle;
		this.cbTitle = cbTitle;
		this.fragmentFtueWalkthroughPageContainer = fragmentFtueWalkthroughPageContainer;
	}

	public static FtueWalkthroughPageBinding bind(View root) {
		final int cbDescriptionId = com.dranonor.android.ViewIds.cb_description;
		DranonorTextView cbDescription = (DranonorTextView) ViewBindings.findChildViewById(root, cbDescriptionId);
		if (cbDescription == null) {
			String missingId = root.getResources().getResourceName(cbDescriptionId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Image and subtitle are optional and may be null.
		ImageView cbImage = (ImageView) ViewBindings.findChildViewById(root, com.dranonor.android.ViewIds.cb_image);
		DranonorTextView cbSubtitle = (DranonorTextView) ViewBindings.findChildViewById(root, com.dranonor.android.ViewIds.cb_subtitle);
		final int cbTitleId = com.dranonor.android.ViewIds.cb_title;
		// Title is checked after description, so a layout missing both reports only the
		// description ID.
		DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbTitleId);
		if (cbTitle == null) {
			String missingId = root.getResources().getResourceName(cbTitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new FtueWalkthroughPageBinding(root, cbDescription, cbImage, cbSubtitle, cbTitle, root);
	}

	@Override
	public View getRoot() {
		return rootView;
	}
}
