/*
 * Makes and caches section header views. The first request for a section id creates a holder from
 * the adapter, binds it to the requested position, measures it against the list and lays it out at
 * the origin. Later requests for any position with that section id return the cached view without
 * rebinding.
 */
package divider;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.LayoutPositionSource;

/**
 * Builds one header view per section id from the adapter, measured against the list, and keeps
 * it for later draws.
 */
public class DecorationHelper implements ViewFinder {

	private final ItemAdapter sectionAdapter;
	private final LayoutPositionSource orientationHelper;
	private final SparseArray<View> headers = new SparseArray<>();

	public DecorationHelper(ItemAdapter sectionAdapter, LayoutPositionSource orientationHelper) {
		this.sectionAdapter = sectionAdapter;
		this.orientationHelper = orientationHelper;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getHeaderView(RecyclerView parent, int position) {
		final int sectionId = sectionAdapter.getSectionId(position);
		View header = headers.get(sectionId);
		if (header == null) {
			final RecyclerView.ViewHolder holder = sectionAdapter.createSectionHolder(parent);
			sectionAdapter.bindSectionHolder(holder, position);
			header = holder.itemView;
			// Views without layout params get MATCH_PARENT by WRAP_CONTENT, so the measure step
			// has sizes to read.
			if (header.getLayoutParams() == null) {
				header.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			}
			final boolean vertical = orientationHelper.getOrientation(parent) == RecyclerView.VERTICAL;
			// The cross axis is exact and the scroll axis free. For a vertical list 1080 wide with
			// 16 padding per side and a MATCH_PARENT header, getChildMeasureSpec gives an exact
			// width of 1048, and the height follows content.
			final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(),
					vertical ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED);
			final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(),
					vertical ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);
			header.measure(
					ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
							header.getLayoutParams().width),
					ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
							header.getLayoutParams().height));
			header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
			headers.put(sectionId, header);
		}
		return header;
	}
}
