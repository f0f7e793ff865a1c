/*
 * Reads the orientation and reverse-layout flag from the linear layout manager of the RecyclerView
 * it is given. Both queries check the manager's type first and fail on any other kind.
 */
package app.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutHeaderHelper implements LayoutPositionSource {
    /**
     * A null manager fails the instanceof test too, so a RecyclerView with no layout manager also
     * throws.
     */
    private void ensureLinearLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return;
        }
        throw new IllegalStateException("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
    }

    @Override // app.recyclerview.LayoutPositionSource
    public int getOrientation(RecyclerView recyclerView) {
        // The manager is fetched on each call, so a later swap to another manager is noticed.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        ensureLinearLayoutManager(layoutManager);
        // Orientation of the linear layout manager (RecyclerView.VERTICAL or HORIZONTAL).
        return ((LinearLayoutManager) layoutManager).getOrientation();
    }

    @Override // app.recyclerview.LayoutPositionSource
    public boolean isReverseLayout(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        ensureLinearLayoutManager(layoutManager);
        // Reports whether the linear layout manager lays its items out in reverse.
        return ((LinearLayoutManager) layoutManager).getReverseLayout();
    }
}
