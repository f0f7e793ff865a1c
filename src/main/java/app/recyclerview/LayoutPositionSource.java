/*
 * Abstracts reading a RecyclerView's orientation and reverse-layout flag from its layout.
 */
package app.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface LayoutPositionSource {
    int getOrientation(RecyclerView recyclerView);

    boolean isReverseLayout(RecyclerView recyclerView);
}
