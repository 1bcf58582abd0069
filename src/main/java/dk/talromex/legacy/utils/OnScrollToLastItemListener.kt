package dk.talromex.legacy.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging trigger for the legacy result lists: calls [onScrolledToLastPosition] whenever a scroll
 * leaves the adapter's last item visible (its position is passed). Needs a LinearLayoutManager;
 * with any other layout manager it never fires.
 */
abstract class OnScrollToLastItemListener(
    private val adapter: RecyclerView.Adapter<*>,
) : RecyclerView.OnScrollListener() {

    abstract fun onScrolledToLastPosition(pos: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val lastPosition = adapter.itemCount - 1
        if (lastPosition >= 0 && layoutManager.findLastVisibleItemPosition() == lastPosition) {
            onScrolledToLastPosition(lastPosition)
        }
    }
}
