/*
 * Inflates the detail_cell layout, or wraps a view that is already inflated, and exposes its
 * LinearLayout root plus two required text views as public final fields. Both inflate overloads
 * end in bind, which looks up each child by ID and throws NullPointerException with the resource
 * name if either is missing, so a returned binding never holds a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCellBinding implements ViewBinding {

	private final LinearLayout rootView;
	public final DranonorTextView cbDetailCellHint;
	public final DranonorTextView cbDetailCellValue;

	/**
	 * Passes a null parent, so the root gets no layout parameters from a parent and is never
	 * attached.
	 */
	public static DetailCellBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public LinearLayout getRootLayout() {
		return rootView;
	}

	public static DetailCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// Always inflates with attach false: with true, the inflater would return parent instead
		// of the new root that bind needs.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.detail_cell, parent, false);
		if (attachToParent) {
			// parent must be non-null when attachToParent is true, or this call throws.
			parent.addView(root);
		}

		return bind(root);
	}

	private DetailCellBinding(LinearLayout rootView, DranonorTextView cbDetailCellHint, DranonorTextView cbDetailCellValue) {
		this.rootView = rootView;
		this.cbDetailCellHint = cbDetailCellHint;
		this.cbDetailCellValue = cbDetailCellValue;
	}

	public static DetailCellBinding bind(View root) {
		final int detailCellHintId = com.dranonor.android.ViewIds.cb_detail_cell_hint;
		DranonorTextView cbDetailCellHint = (DranonorTextView) ViewBindings.findChildViewById(root, detailCellHintId);
		if (cbDetailCellHint == null) {
			String missingId = root.getResources().getResourceName(detailCellHintId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int detailCellValueId = com.dranonor.android.ViewIds.cb_detail_cell_value;
		DranonorTextView cbDetailCellValue = (DranonorTextView) ViewBindings.findChildViewById(root, detailCellValueId);
		if (cbDetailCellValue == null) {
			String missingId = root.getResources().getResourceName(detailCellValueId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The cast assumes the layout's root is a LinearLayout; any other root type throws
		// ClassCastException here.
		return new DetailCellBinding((LinearLayout) root, cbDetailCellHint, cbDetailCellValue);
	}
}
