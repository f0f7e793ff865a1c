/*
 * Copies a header's margins into a Rect as left, top, right and bottom insets, or zeros when it
 * has no margins.
 */
package divider;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Reads the margins that a header view asks for around itself.
 */
public class SectionOffsetCalculator {

	public void fillInsets(Rect insets, View header) {
		final ViewGroup.LayoutParams params = header.getLayoutParams();
		if (params instanceof ViewGroup.MarginLayoutParams) {
			final ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
			insets.set(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
		} else {
			// Plain LayoutParams, which DecorationHelper sets by default, give zero insets.
			insets.set(0, 0, 0, 0);
		}
	}
}
