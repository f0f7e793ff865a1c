package divider;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives the section header view of an adapter position, laid out and ready to draw.
 */
public interface ViewFinder {
	View getHeaderView(RecyclerView parent, int position);
}
