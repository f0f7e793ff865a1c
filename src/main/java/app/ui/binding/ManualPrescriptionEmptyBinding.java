/*
 * Inflates the manual_prescription_empty layout, or wraps an existing view, and exposes a
 * ConstraintLayout root plus two required text views. bind throws NullPointerException naming the
 * first missing ID, checking the cb_manual_prescription_empty text before the sub caption.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ManualPrescriptionEmptyBinding implements ViewBinding {

	private final ConstraintLayout rootView;
	public final DranonorTextView cbManualPrescriptionEmpty;
	/**
	 * Not a separate child: bind sets it to the root itself, so it and getRootLayout return the
	 * same view.
	 */
	public final ConstraintLayout cbManualPrescriptionHeader;
	public final DranonorTextView cbSubCaptionEmpty;

	/**
	 * Null parent and no attach; callers that need parent layout parameters use the three-argument
	 * overload.
	 */
	public static ManualPrescriptionEmptyBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	public static ManualPrescriptionEmptyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so the return value is the new root; with attachToParent true, parent
		// must be non-null for addView.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.manual_prescription_empty, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	private ManualPrescriptionEmptyBinding(ConstraintLayout rootView, DranonorTextView cbManualPrescriptionEmpty,
										   ConstraintLayout cbManualPrescriptionHeader, DranonorTextView cbSubCaptionEmpty) {
		this.rootView = rootView;
		this.cbManualPrescriptionEmpty = cbManualPrescriptionEmpty;
		this.cbManualPrescriptionHeader = cbManualPrescriptionHeader;
		this.cbSubCaptionEmpty = cbSubCaptionEmpty;
	}

	public static ManualPrescriptionEmptyBinding bind(View root) {
		final int cbManualPrescriptionEmptyId = com.dranonor.android.ViewIds.cb_manual_prescription_empty;
		DranonorTextView cbManualPrescriptionEmpty = (DranonorTextView) ViewBindings.findChildViewById(root, cbManualPrescriptionEmptyId);
		if (cbManualPrescriptionEmpty == null) {
			String missingId = root.getResources().getResourceName(cbManualPrescriptionEmptyId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		ConstraintLayout cbManualPrescriptionHeader = (ConstraintLayout) root;
		final int cbSubCaptionEmptyId = com.dranonor.android.ViewIds.cb_sub_caption_empty;
		DranonorTextView cbSubCaptionEmpty = (DranonorTextView) ViewBindings.findChildViewById(root, cbSubCaptionEmptyId);
		if (cbSubCaptionEmpty == null) {
			String missingId = root.getResources().getResourceName(cbSubCaptionEmptyId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The header cast above already fails for a non-ConstraintLayout root, after the first
		// text view check, so this second cast never throws on its own.
		return new ManualPrescriptionEmptyBinding((ConstraintLayout) root, cbManualPrescriptionEmpty, cbManualPrescriptionHeader, cbSubCaptionEmpty);
	}
}
