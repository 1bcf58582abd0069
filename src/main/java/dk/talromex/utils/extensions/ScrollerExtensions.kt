/*
 * Checks whether scrollable views have content beyond their visible area, and detaches a
 * NestedScrollView scroll listener.
 */
package dk.talromex.utils.extensions

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * E.g. child 1200, no padding, view 1000: overflow 200 beats threshold 150, so true.
 */
fun NestedScrollView.canScroll(threshold: Int): Boolean =
    getChildAt(0).height + paddingTop + paddingBottom - height > threshold

fun NestedScrollView.removeOnScrollChangeListener() {
    setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
}

fun RecyclerView.canScroll(): Boolean {
    val layoutManager = if (layoutManager != null) layoutManager as LinearLayoutManager else null
    val adapter = adapter

    // True only while the last item is not yet visible, and false without a layout manager or
    // adapter.
    return layoutManager != null &&
        adapter != null &&
        layoutManager.findLastVisibleItemPosition() < adapter.getItemCount() - 1
}
