/*
 * Inflates the title layout, or wraps an existing view, and exposes its LinearLayout root and a
 * single required text view. bind throws NullPointerException naming the ID when the text view is
 * absent, and the root cast comes after that check.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final DranonorTextView cbTitle;

	/**
	 * No parent, so the root is created without parent layout parameters.
	 */
	public static TitleBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so inflate returns the new root for bind; the manual addView below
		// needs a non-null parent.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.title, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	private TitleBinding(LinearLayout rootView, DranonorTextView cbTitle) {
		this.rootView = rootView;
		this.cbTitle = cbTitle;
	}

	public static TitleBinding bind(View root) {
		final int cbTitleId = com.dranonor.android.ViewIds.cb_title;
		DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbTitleId);
		if (cbTitle == null) {
			String missingId = root.getResources().getResourceName(cbTitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new TitleBinding((LinearLayout) root, cbTitle);
	}
}
