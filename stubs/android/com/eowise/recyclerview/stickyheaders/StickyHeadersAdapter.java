// Stand-in for recyclerview-stickyheaders (com.eowise:recyclerview-stickyheaders; Maven Central serves it only
// built for the old support library's RecyclerView, which cannot sit beside AndroidX): the adapter of the headers.
package com.eowise.recyclerview.stickyheaders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeadersAdapter<HeaderViewHolder extends RecyclerView.ViewHolder> {

    HeaderViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(HeaderViewHolder headerViewHolder, int position);

    /** Adjacent items with the same header id share one header. */
    long getHeaderId(int position);
}
