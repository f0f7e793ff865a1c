/*
 * Inflates the rx_list_item layout, or wraps an existing view, and exposes its ConstraintLayout
 * root, a Barrier, an ImageButton and two text views as public final fields. bind looks up the
 * four children in turn, throws NullPointerException naming the first missing ID, and only then
 * casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranonor.android.utils.ui.DranonorTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RxListItemBinding implements ViewBinding {

	private final ConstraintLayout rootView;
	/**
	 * A Barrier is a ConstraintLayout helper, not content, yet bind still requires it, so dropping
	 * it from the layout makes bind throw.
	 */
	public final Barrier cbLeftBarrier;
	public final ImageButton cbRemoveFromList;
	public final DranonorTextView cbRxNumber;
	public final DranonorTextView cbTitle;
	/**
	 * Not a separate child: bind sets this to the root, so it is the same ConstraintLayout that
	 * getRootLayout returns.
	 */
	public final ConstraintLayout linearLayout;

	/**
	 * Null parent and no attach, so the root gets no parent layout parameters.
	 */
	public static RxListItemBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@Override
	public View getRoot() {
		return getRootLayout();
	}

	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	public static RxListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attach stays false so the inflater returns the new root, not parent; a true flag with a
		// null parent throws at addView below.
		View root = inflater.inflate(com.dranonor.android.ResourceIds.rx_list_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}

	private RxListItemBinding(ConstraintLayout rootView, Barrier cbLeftBarrier, ImageButton cbRemoveFromList,
							  DranonorTextView cbRxNumber, DranonorTextView cbTitle, ConstraintLayout linearLayout) {
		this.rootView = rootView;
		this.cbLeftBarrier = cbLeftBarrier;
		this.cbRemoveFromList = cbRemoveFromList;
		this.cbRxNumber = cbRxNumber;
		this.cbTitle = cbTitle;
		this.linearLayout = linearLayout;
	}

	public static RxListItemBinding bind(View root) {
		final int cbLeftBarrierId = com.dranonor.android.ViewIds.cb_left_barrier;
		Barrier cbLeftBarrier = (Barrier) ViewBindings.findChildViewById(root, cbLeftBarrierId);
		if (cbLeftBarrier == null) {
			String missingId = root.getResources().getResourceName(cbLeftBarrierId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbRemoveFromListId = com.dranonor.android.ViewIds.cb_remove_from_list;
		ImageButton cbRemoveFromList = (ImageButton) ViewBindings.findChildViewById(root, cbRemoveFromListId);
		if (cbRemoveFromList == null) {
			String missingId = root.getResources().getResourceName(cbRemoveFromListId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbRxNumberId = com.dranonor.android.ViewIds.cb_rx_number;
		DranonorTextView cbRxNumber = (DranonorTextView) ViewBindings.findChildViewById(root, cbRxNumberId);
		if (cbRxNumber == null) {
			String missingId = root.getResources().getResourceName(cbRxNumberId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		final int cbTitleId = com.dranonor.android.ViewIds.cb_title;
		DranonorTextView cbTitle = (DranonorTextView) ViewBindings.findChildViewById(root, cbTitleId);
		if (cbTitle == null) {
			String missingId = root.getResources().getResourceName(cbTitleId);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Both this cast and the one below throw ClassCastException if the layout root is not a
		// ConstraintLayout, and only after all four ID checks have passed.
		ConstraintLayout linearLayout = (ConstraintLayout) root;
		return new RxListItemBinding((ConstraintLayout) root, cbLeftBarrier, cbRemoveFromList, cbRxNumber, cbTitle, linearLayout);
	}
}
