/*
 * Decorates a RecyclerView. It reserves space below each item and paints one divider there. The
 * drawable is chosen by position: the last item gets one kind, an item whose section id differs
 * from the next item's gets another, and every other item gets the regular divider. When sections
 * are in play, items that start a new header are also offset by the header view's size, and
 * headers are painted over the list in onDrawOver. The chained constructors share a single
 * orientation helper and offset calculator across the drawer, view finder and checker.
 * hasSectionBoundaries is set at construction and changes only when updateSectionFlag runs again.
 */
package divider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.LayoutPositionSource;
import app.recyclerview.LinearLayoutHeaderHelper;
import app.ids.DividerResources;

/**
 * Draws dividers around items and between section items.
 */
public class ItemDividerDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Read in this order by the constructor, so indices 0, 1 and 2 map to the item,
	 * between-section and last-section drawables.
	 */
	private static final int[] DIVIDER_ATTRS = new int[] {
			android.R.attr.listDivider,
			DividerResources.cbBetweenSectionDivider,
			DividerResources.cbLastSectionDivider
	};

	private final ItemAdapter sectionAdapter;
	private final SectionDrawer sectionDrawer;
	private final ViewFinder viewFinder;
	private final LayoutPositionSource orientationHelper;

	/**
	 * Header rectangles keyed by adapter position, reused across draw passes instead of allocated
	 * per frame. Entries are added but never removed.
	 */
	private final SparseArray<Rect> itemRects = new SparseArray<Rect>();
	/**
	 * Scratch rectangle that sectionOffsets fills for each header measured in setOffset.
	 */
	private final Rect insets = new Rect();
	private final SectionOffsetCalculator sectionOffsets;

	private Drawable dividerDrawable;
	private Drawable sectionDivider;
	private Drawable lastSectionDivider;

	private final DecorationChecker decorationChecker;

	private final Rect decorBounds = new Rect();

	/**
	 * True once two items in the adapter have different section ids. Header offsets and header
	 * drawing need this flag or ignoreSections.
	 */
	private boolean hasSectionBoundaries = false;
	private boolean ignoreSections = false;
	private boolean drawBeforeSection = true;
	private boolean drawItemDividers = true;

	/**
	 * The chained private constructors build the default collaborators so that one orientation
	 * helper and one offset calculator are shared.
	 */
	public ItemDividerDecoration(Context context, ItemAdapter sectionAdapter) {
		this(context, sectionAdapter, new LinearLayoutHeaderHelper(), new SectionOffsetCalculator());
	}

	private ItemDividerDecoration(Context context, ItemAdapter sectionAdapter, LayoutPositionSource orientationHelper, SectionOffsetCalculator sectionOffsets) {
		// Builds the drawer and a DecorationHelper, used as the ViewFinder, on the same
		// orientation helper passed down the chain.
		this(context, sectionAdapter, orientationHelper, sectionOffsets, new SectionDrawer(context, orientationHelper), new DecorationHelper(sectionAdapter, orientationHelper));
	}

	private ItemDividerDecoration(Context context, ItemAdapter sectionAdapter, LayoutPositionSource orientationHelper, SectionOffsetCalculator sectionOffsets, SectionDrawer sectionDrawer, ViewFinder viewFinder) {
		this(context, sectionAdapter, sectionDrawer, orientationHelper, sectionOffsets, viewFinder, new DecorationChecker(sectionAdapter, viewFinder, orientationHelper, sectionOffsets));
	}

	private ItemDividerDecoration(Context context, ItemAdapter sectionAdapter, SectionDrawer sectionDrawer, LayoutPositionSource orientationHelper, SectionOffsetCalculator sectionOffsets, ViewFinder viewFinder, DecorationChecker decorationChecker) {
		this.sectionAdapter = sectionAdapter;
		this.viewFinder = viewFinder;
		this.orientationHelper = orientationHelper;
		this.sectionDrawer = sectionDrawer;
		this.sectionOffsets = sectionOffsets;
		this.decorationChecker = decorationChecker;

		//initialize section flags
		updateSectionFlag();

		// An attribute missing from the theme yields a null drawable. Later code skips that
		// divider kind, both for insets and for drawing.
		final TypedArray dividerStyles = context.obtainStyledAttributes(DIVIDER_ATTRS);
		dividerDrawable = dividerStyles.getDrawable(0);
		sectionDivider = dividerStyles.getDrawable(1);
		lastSectionDivider = dividerStyles.getDrawable(2);

		if (dividerDrawable == null) {
			Log.w("ItemDivider", "@android:attr/listDivider was not set in the theme used for this "
					+ "DividerItemDecoration.");
		}
		if (sectionDivider == null) {
			Log.w("ItemDivider", "@attr/cbBetweenSectionDivider"
					+ " was not set in the theme used for this DividerItemDecoration.");
		}
		if (lastSectionDivider == null) {
			Log.w("ItemDivider", "@attr/cbLastSectionDivider"
					+ " was not set in the theme used for this DividerItemDecoration.");
		}
		// The TypedArray is recycled only after all three drawables are read from it.
		dividerStyles.recycle();
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		final int position = parent.getChildAdapterPosition(view);

		// A view for which getChildAdapterPosition returns -1 gets no offsets.
		if (position == -1)
			return;

		// The header offset sets top or left, and the bottom inset is then added on top of
		// whatever bottom value is present.
		applyItemOffsets(position, outRect, view, parent);
		addBottomInset(position, outRect);
	}

	/**
	 * Add offset for a section header above the item.
	 *
	 * @param position item position
	 * @param outRect top offset
	 */
	private void applyItemOffsets(int position, Rect outRect, View view, RecyclerView parent) {
		if (decorationChecker.hasNewHeader(position, orientationHelper.isReverseLayout(parent))) {
			// setOffset assigns outRect.top or outRect.left rather than adding to it.
			setOffset(outRect, findViewAt(parent, position), orientationHelper.getOrientation(parent));
		}
	}

	/**
	 * Apply the last item, section or regular item divider to the item's bottom inset.
	 *
	 * @param position item position
	 * @param outRect bottom offset
	 */
	private void addBottomInset(int position, Rect outRect) {
		// With section ids [a, a, b, b, b], position 4 gets the last-section divider and position
		// 1 the between-section divider. Positions 0, 2 and 3 get the regular divider, and only if
		// drawItemDividers is set.
		if (isLastItem(position)) {
			if (lastSectionDivider != null)
				outRect.bottom += lastSectionDivider.getIntrinsicHeight();
		} else if (isLastInSection(position)) {
			if (sectionDivider != null)
				outRect.bottom += sectionDivider.getIntrinsicHeight();
		} else if (drawItemDividers) {
			if (dividerDrawable != null)
				outRect.bottom += dividerDrawable.getIntrinsicHeight();
		}
	}

	private boolean isLastItem(int position) {
		// For an empty adapter the target is -1, which no real position matches.
		return position == sectionAdapter.getItemCount() - 1;
	}

	private boolean isLastInSection(int position) {
		// The first clause keeps getSectionId(position + 1) inside the adapter. The last item is
		// handled by isLastItem.
		return position < sectionAdapter.getItemCount() - 1
				&& sectionAdapter.getSectionId(position) != sectionAdapter.getSectionId(position + 1);
	}

	@Override
	public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		int orientation = orientationHelper.getOrientation(parent);
		// Only orientation value 1 gets dividers painted; the bottom insets from getItemOffsets
		// are reserved whatever the orientation.
		if (orientation == 1) {
			drawVertical(canvas, parent);
		}
	}

	@Override
	public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
		super.onDrawOver(canvas, parent, state);

		// Same gate as setOffset: headers appear only when sections exist or ignoreSections forces
		// them.
		if (!ignoreSections && !hasSectionBoundaries)
			return;

		final int childCount = parent.getChildCount();
		final int itemCount = sectionAdapter.getItemCount();
		if (childCount <= 0 || itemCount <= 0)
			return;

		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final int position = parent.getChildAdapterPosition(child);
			if (position == -1)
				continue;
			boolean isSection = decorationChecker.isSectionItem(child,
					orientationHelper.getOrientation(parent), position);
			// In the default mode, headers are drawn for section items and for items that received
			// header padding. Otherwise only non-section items that start a new header get an
			// overlay header.
			if (drawBeforeSection) {
				boolean paddingAdded = decorationChecker.hasNewHeader(position,
						orientationHelper.isReverseLayout(parent));

				//only draw headers if necessary
				if (isSection || paddingAdded) {
					final View headerView = viewFinder.getHeaderView(parent, position);
					Rect headerRect = itemRects.get(position);
					if (headerRect == null) {
						headerRect = new Rect();
						itemRects.put(position, headerRect);
					}
					// The boolean result is kept as isRTL; when it is true, isValidPadding stays
					// false.
					boolean isRTL = decorationChecker.computeHeaderBounds(
							headerRect, parent, headerView, child, isSection);
					boolean isValidPadding = false;
					if (!isRTL) {
						// position == 0 is tested first, so the getSectionId(position - 1) reads
						// never receive -1. The remaining cases are a padded item starting a new
						// section id, or a section item continuing the previous one.
						if (position == 0 || (paddingAdded
								&& sectionAdapter.getSectionId(position) != sectionAdapter.getSectionId(position - 1))
								|| (isSection && sectionAdapter.getSectionId(position) == sectionAdapter.getSectionId(position - 1))) {
							isValidPadding = decorationChecker.isCoveredByHeader(parent, child, headerView,
									orientationHelper.getOrientation(parent));
						}
					}
					sectionDrawer.drawHeader(parent, canvas, headerView, headerRect, isValidPadding);
				}
			} else {
				if (!isSection && decorationChecker.hasNewHeader(position,
						orientationHelper.isReverseLayout(parent))) {
					final View headerView = viewFinder.getHeaderView(parent, position);

					Rect headerRect = itemRects.get(position);
					if (headerRect == null) {
						headerRect = new Rect();
						itemRects.put(position, headerRect);
					}
					decorationChecker.computeOverlayBounds(headerRect, parent, headerView, child);
					sectionDrawer.drawOverlayHeader(parent, canvas, headerView, headerRect);
				}
			}
		}
	}

	/**
	 * Set whether section headers are drawn and offset even when the adapter has no section boundaries.
	 */
	public ItemDividerDecoration setIgnoreSections(boolean ignore) {
		this.ignoreSections = ignore;

		return this;
	}

	public ItemDividerDecoration setDrawItemDividers(boolean drawItemDividers) {
		this.drawItemDividers = drawItemDividers;

		return this;
	}

	/**
	 * Set whether section headers use the default drawing mode (enabled by default).
	 */
	public ItemDividerDecoration setDrawBeforeSection(boolean drawBeforeSection) {
		this.drawBeforeSection = drawBeforeSection;

		return this;
	}

	/**
	 * Set the offset with the height of the header view.
	 */
	private void setOffset(Rect outRect, View header, int orientation) {
		if (!ignoreSections && !hasSectionBoundaries)
			return;

		// Vertical example: a 48-pixel header with 8-pixel top and bottom insets gives a top
		// offset of 64. Horizontal layouts use width plus left and right insets instead.
		sectionOffsets.fillInsets(insets, header);
		if (orientation == 1) {
			outRect.top = header.getHeight() + insets.top + insets.bottom;
		} else {
			outRect.left = header.getWidth() + insets.left + insets.right;
		}
	}

	public View findViewAt(RecyclerView parent, int position) {
		return viewFinder.getHeaderView(parent, position);
	}

	/**
	 * Recompute whether the adapter's items span more than one section.
	 */
	public void updateSectionFlag() {
		// While ignoreSections is set, the scan is skipped and hasSectionBoundaries keeps its
		// previous value.
		if (ignoreSections)
			return;
		// Ids [3, 3, 7] set the flag at index 2 and return early. An empty adapter, a single item
		// or identical ids all end with false.
		long lastHeaderId = 0;
		for (int i = 0; i < sectionAdapter.getItemCount(); i++) {
			if (i == 0) {
				lastHeaderId = sectionAdapter.getSectionId(i);
			} else {
				if (lastHeaderId != sectionAdapter.getSectionId(i)) {
					hasSectionBoundaries = true;
					return;
				}
			}
		}

		hasSectionBoundaries = false;
	}

	/**
	 * A null value stops the regular divider from reserving space or drawing from the next layout
	 * and draw pass onward.
	 */
	public void setDividerDrawable(Drawable dividerDrawable) {
		this.dividerDrawable = dividerDrawable;
	}

	private void drawVertical(Canvas canvas, RecyclerView parent) {
		// Paired with restore at the end, so the padding clip applies only to these dividers.
		canvas.save();
		final int left;
		final int right;
		// With clipToPadding, dividers span only the padded width and are clipped to the padded
		// area.
		if (parent.getClipToPadding()) {
			left = parent.getPaddingLeft();
			right = parent.getWidth() - parent.getPaddingRight();
			canvas.clipRect(left, parent.getPaddingTop(), right,
					parent.getHeight() - parent.getPaddingBottom());
		} else {
			left = 0;
			right = parent.getWidth();
		}

		final int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			final View child = parent.getChildAt(i);
			final int position = parent.getChildAdapterPosition(child);
			// A child with no adapter position ends the whole pass, so later children get no
			// divider in this frame.
			if (position == -1)
				break;

			parent.getDecoratedBoundsWithMargins(child, decorBounds);
			// Decorated bounds include the bottom inset added in getItemOffsets, so each divider
			// fills that inset. Adding translationY keeps dividers with animating items. A bottom
			// of 200, a translation of 10.4 and a 2-pixel divider give bounds 208 to 210.
			final int bottom = decorBounds.bottom + Math.round(child.getTranslationY());

			if (isLastItem(position)) {
				// A missing drawable skips only this child; the loop continues with the next.
				if (lastSectionDivider == null)
					continue;
				final int top = bottom - lastSectionDivider.getIntrinsicHeight();
				lastSectionDivider.setBounds(left, top, right, bottom);
				lastSectionDivider.draw(canvas);
			} else if (isLastInSection(position)) {
				if (sectionDivider == null)
					continue;
				final int top = bottom - sectionDivider.getIntrinsicHeight();
				sectionDivider.setBounds(left, top, right, bottom);
				sectionDivider.draw(canvas);
			} else if (drawItemDividers) {
				if (dividerDrawable == null)
					continue;
				final int top = bottom - dividerDrawable.getIntrinsicHeight();
				dividerDrawable.setBounds(left, top, right, bottom);
				dividerDrawable.draw(canvas);
			}
		}
		canvas.restore();
	}
}
