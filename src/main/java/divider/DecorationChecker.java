package divider;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.LayoutPositionSource;

/**
 * Works out where section headers go: which positions start a section, and the bounds of a
 * header above its item, kept at the top while its section scrolls and pushed up by the next one.
 */
public class DecorationChecker {

	private final ItemAdapter sectionAdapter;
	private final ViewFinder viewFinder;
	private final LayoutPositionSource orientationHelper;
	private final SectionOffsetCalculator sectionOffsets;
	private final Rect insets = new Rect();
	private final Rect nextInsets = new Rect();

	public DecorationChecker(ItemAdapter sectionAdapter, ViewFinder viewFinder,
			LayoutPositionSource orientationHelper, SectionOffsetCalculator sectionOffsets) {
		this.sectionAdapter = sectionAdapter;
		this.viewFinder = viewFinder;
		this.orientationHelper = orientationHelper;
		this.sectionOffsets = sectionOffsets;
	}

	/** The first position, and each one whose section differs from the one before it. */
	public boolean hasNewHeader(int position, boolean reverseLayout) {
		final int count = sectionAdapter.getItemCount();
		if (position < 0 || position >= count) {
			return false;
		}
		final int previous = position + (reverseLayout ? 1 : -1);
		final int first = reverseLayout ? count - 1 : 0;
		return position == first || previous < 0 || previous >= count
				|| sectionAdapter.getSectionId(position) != sectionAdapter.getSectionId(previous);
	}

	/** True for the item at the top of the list, whose header stays pinned there. */
	public boolean isSectionItem(View child, int orientation, int position) {
		sectionOffsets.fillInsets(insets, child);
		if (orientation == RecyclerView.VERTICAL) {
			return child.getTop() <= insets.top;
		}
		return child.getLeft() <= insets.left;
	}

	/**
	 * Fills [bounds] with the header's place above [child]; a pinned header stays at the top of
	 * the list until the next section's header pushes it up. Returns true when it is pushed.
	 */
	public boolean computeHeaderBounds(Rect bounds, RecyclerView parent, View header, View child, boolean pinned) {
		sectionOffsets.fillInsets(insets, header);
		final boolean vertical = orientationHelper.getOrientation(parent) == RecyclerView.VERTICAL;
		if (vertical) {
			int top = child.getTop() - header.getHeight() - insets.bottom;
			if (pinned) {
				top = Math.max(top, parent.getPaddingTop() + insets.top);
			}
			bounds.set(child.getLeft() + insets.left, top, child.getLeft() + insets.left + header.getWidth(), top + header.getHeight());
		} else {
			int left = child.getLeft() - header.getWidth() - insets.right;
			if (pinned) {
				left = Math.max(left, parent.getPaddingLeft() + insets.left);
			}
			bounds.set(left, child.getTop() + insets.top, left + header.getWidth(), child.getTop() + insets.top + header.getHeight());
		}
		return pinned && pushUpByNextHeader(bounds, parent, header, child, vertical);
	}

	private boolean pushUpByNextHeader(Rect bounds, RecyclerView parent, View header, View child, boolean vertical) {
		final int position = parent.getChildAdapterPosition(child);
		for (int i = 0; i < parent.getChildCount(); i++) {
			final View next = parent.getChildAt(i);
			final int nextPosition = parent.getChildAdapterPosition(next);
			if (nextPosition == RecyclerView.NO_POSITION || nextPosition <= position
					|| !hasNewHeader(nextPosition, orientationHelper.isReverseLayout(parent))) {
				continue;
			}
			final View nextHeader = viewFinder.getHeaderView(parent, nextPosition);
			sectionOffsets.fillInsets(nextInsets, nextHeader);
			if (vertical) {
				final int nextTop = next.getTop() - nextHeader.getHeight() - nextInsets.bottom - nextInsets.top;
				if (nextTop < bounds.bottom + insets.bottom) {
					bounds.offset(0, nextTop - bounds.bottom - insets.bottom);
					return true;
				}
			} else {
				final int nextLeft = next.getLeft() - nextHeader.getWidth() - nextInsets.right - nextInsets.left;
				if (nextLeft < bounds.right + insets.right) {
					bounds.offset(nextLeft - bounds.right - insets.right, 0);
					return true;
				}
			}
			return false;
		}
		return false;
	}

	/** True while [child] lies under the pinned [header], so the header needs its own clip. */
	public boolean isCoveredByHeader(RecyclerView parent, View child, View header, int orientation) {
		final int position = parent.getChildAdapterPosition(child);
		if (position == RecyclerView.NO_POSITION || viewFinder.getHeaderView(parent, position) != header) {
			return false;
		}
		sectionOffsets.fillInsets(insets, header);
		if (orientation == RecyclerView.VERTICAL) {
			return child.getTop() < parent.getPaddingTop() + header.getHeight() + insets.top + insets.bottom;
		}
		return child.getLeft() < parent.getPaddingLeft() + header.getWidth() + insets.left + insets.right;
	}

	/** Places the header over the top of [child] instead of in space kept above it. */
	public void computeOverlayBounds(Rect bounds, RecyclerView parent, View header, View child) {
		sectionOffsets.fillInsets(insets, header);
		final int left = child.getLeft() + insets.left;
		final int top = child.getTop() + insets.top;
		bounds.set(left, top, left + header.getWidth(), top + header.getHeight());
	}
}
