/*
 * Inflates the text_input layout, or wraps an existing view, and exposes its LinearLayout root and
 * one required DranonorTextInputLayout. bind throws NullPointerException with the resource name
 * when that child is missing, and ClassCastException when the root is not a LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranonor.android.utils.ui.DranonorTextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextInputBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final DranonorTextInputLayout cbEditTextTil;

	/**
	 * Null parent and no attach, so no parent layout parameters apply.
	 */
	public static TextInputBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	public static TextInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so the new root is the return value; parent must be non-null when
		// attachToParent is true.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.text_input, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	private TextInputBinding(LinearLayout rootView, DranonorTextInputLayout cbEditTextTil) {
		this.rootView = rootView;
		this.cbEditTextTil = cbEditTextTil;
	}

	public static TextInputBinding bind(View root) {
		final int cbEditTextTilId = com.dranonor.android.ViewIds.cb_edit_text_til;
		DranonorTextInputLayout cbEditTextTil = (DranonorTextInputLayout) ViewBindings.findChildViewById(root, cbEditTextTilId);
		if (cbEditTextTil == null) {
			String missingId = root.getResources().getResourceName(cbEditTextTilId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new TextInputBinding((LinearLayout) root, cbEditTextTil);
	}
}
