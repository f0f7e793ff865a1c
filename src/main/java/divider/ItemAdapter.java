package divider;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Section data read by ItemDividerDecoration; positions run from 0 to getItemCount() - 1.
 */
public interface ItemAdapter<VH extends RecyclerView.ViewHolder> {

	/**
	 * Adjacent items with unequal ids fall in different sections.
	 */
	int getSectionId(int position);

	VH createSectionHolder(ViewGroup parent);

	void bindSectionHolder(VH holder, int position);

	/**
	 * Returns the number of list items in the adapter.
	 *
	 * @return The total number of items in this adapter.
	 */
	int getItemCount();
}
