/*
 * Contract for binding item views by position and reporting item types.
 */
package app.callback2;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterCallback {
    void bindItemView(int position, RecyclerView recyclerView);
    int getItemType(RecyclerView.LayoutManager holder);
}
