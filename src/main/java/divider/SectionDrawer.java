package divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.recyclerview.LayoutPositionSource;

/**
 * Draws a header view at the bounds worked out for it.
 */
public class SectionDrawer {

	private final Rect clip = new Rect();

	public SectionDrawer(Context context, LayoutPositionSource orientationHelper) {
	}

	/**
	 * With clipToHeader the header is clipped to its own bounds, so it never covers the items
	 * around the space kept for it.
	 */
	public void drawHeader(RecyclerView parent, Canvas canvas, View header, Rect bounds, boolean clipToHeader) {
		canvas.save();
		if (parent.getClipToPadding()) {
			clip.set(parent.getPaddingLeft(), parent.getPaddingTop(),
					parent.getWidth() - parent.getPaddingRight(), parent.getHeight() - parent.getPaddingBottom());
			canvas.clipRect(clip);
		}
		if (clipToHeader) {
			canvas.clipRect(bounds);
		}
		canvas.translate(bounds.left, bounds.top);
		header.draw(canvas);
		canvas.restore();
	}

	/** Draws the header over the item at the top of its section. */
	public void drawOverlayHeader(RecyclerView parent, Canvas canvas, View header, Rect bounds) {
		drawHeader(parent, canvas, header, bounds, false);
	}
}
