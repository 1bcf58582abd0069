package dk.talromex.components.composables

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A lazy column that appends a load-more item after [content] and calls [onLoadMore] once the
 * last item of the list becomes visible.
 *
 * @param contentKey: changes when the content changed eg list is refreshed with a new state
 * @param loadingMore: when pagination state is loading
 * @param isEnabled: when pagination is enabled. when false - onLoadMore is never called
 * @param loadMoreHiddenSpacing: height of the spacing when hidden
 * @param loadMoreVisibleSize: size of the loading spinner
 * @param onLoadMore: called when user reached the end of the list
 * @param state: state of the list
 * @param modifier: modifier
 * @param contentPadding: padding applied inside of the list the user can scroll to and from
 * @param reverseLayout: eg chat layout
 * @param verticalArrangement: vertical arrangement of the items
 * @param alignment: horizontal alignment of children
 * @param flingBehavior: how to fling
 * @param userScrollEnabled: allow user to scroll; set to false to remove scroll gesture but allow manual control
 * @param content: the items in the lazy column
 */

@Composable
fun PaginatedLazyColumn(
    contentKey: Any,
    loadingMore: Boolean,
    isEnabled: Boolean,
    onLoadMore: () -> Unit,
    state: LazyListState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    loadMoreHiddenSpacing: Dp = PaginatedLazyColumDefaults.loadMoreHiddenSpacing,
    loadMoreVisibleSize: Dp = PaginatedLazyColumDefaults.loadMoreVisibleSize,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    alignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit
) {
    LazyColumn(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = alignment,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) {
        content() // insert content from caller
        // Must come after content() so it stays the last index that the trigger below compares
        // against.
        item(key = "load_more_spinner", contentType = "spinner") { // item to insert spinner
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                if (loadingMore) {
                    Spinner(Modifier.size(loadMoreVisibleSize))
                } else {
                    Spacer(Modifier.height(loadMoreHiddenSpacing))
                }
            }
        }
    }
    // The block is rebuilt when contentKey, loadingMore or isEnabled changes, so the loadingMore
    // and isEnabled values in use are always the current ones.
    val triggerOnLoadMore by remember(contentKey, loadingMore, isEnabled) {
        derivedStateOf {
            // The spinner item is always the last index, so this is true once it is laid out. For
            // example, 20 content items plus the spinner give 21 in total, and it triggers when
            // index 20 is visible. With empty content the spinner is index 0 and triggers as soon
            // as it shows.
            !loadingMore && isEnabled && state.layoutInfo.visibleItemsInfo.lastOrNull()?.index == state.layoutInfo.totalItemsCount - 1
        }
    }
    // Runs only when the flag changes, so onLoadMore is called once per switch to true, not on
    // every recomposition while it stays true.
    LaunchedEffect(triggerOnLoadMore) { if (triggerOnLoadMore) onLoadMore() }
}
