// Stand-in for recyclerview-stickyheaders (see StickyHeadersAdapter.java): what the app's lists call to make the
// decoration.
package com.eowise.recyclerview.stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

public class StickyHeadersBuilder {

    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private StickyHeadersAdapter headersAdapter;
    private boolean overlay;

    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    /** overlay: the header is drawn over the group's first item instead of taking room above it. */
    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter headersAdapter, boolean overlay) {
        this.headersAdapter = headersAdapter;
        this.overlay = overlay;
        return this;
    }

    public StickyHeadersItemDecoration build() {
        if (adapter == null || recyclerView == null || headersAdapter == null) {
            throw new IllegalStateException("adapter, recycler view and sticky headers adapter are required");
        }
        return new StickyHeadersItemDecoration(adapter, recyclerView, headersAdapter, overlay);
    }
}
