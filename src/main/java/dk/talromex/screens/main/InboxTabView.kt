/*
 * Renders the inbox tab: a top bar and a list of stream headers that loads more pages and supports
 * swipe-to-archive, or an empty-state placeholder when there are no headers. InboxTabView draws
 * its contents from the state that ScreenScaffold takes from the view model. Each header becomes
 * an InboxCell that wraps a classic StreamHeaderCell view, and a spinner footer shows while more
 * can load. One LazyListState is shared by the top bar and ListScrollReachingEndDetector, which
 * asks the view model for the next page near the end of the list. Clicks and archive swipes go
 * straight back to the view model.
 */
package dk.talromex.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getPainter
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.composables.ScreenPlaceholder
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.stream.StreamHeaderCell

/**
 * How many items may remain after the last visible one before more are requested. With 2 and a
 * list of 20 items, the request fires once index 17 is visible, because 17 + 2 + 1 = 20.
 */
private const val LIST_SCROLL_REACHING_END_ITEM_COUNT_THRESHOLD = 2

@Composable
private fun InboxCell(
    header: StreamHeader,
    model: InboxTabViewModel,
) = Cell(
    style = Cell.Style.Regular(),
    modifier = Modifier
        .clip(shape = TalroMexTheme.shapes.default)
        .background(
            color = TalroMexTheme.colors.backgroundPlain,
        ),
    onClick = {
        model.onHeaderClicked(id = header.id)
    },
) {
    // The factory builds the classic view once for this slot, and update runs again whenever
    // header changes, so a reused slot is rebound to the new header.
    AndroidView(
        modifier = Modifier.fillMaxWidth(),
        factory = { context ->
            StreamHeaderCell(context).apply {
                // Drops any padding the view sets on itself, so the spacing comes only from the
                // surrounding Cell.
                setPadding(0, 0, 0, 0)
            }
        },
        update = { view ->
            view.bind(streamHeader = header)
        },
    )
}

@Composable
internal fun InboxTabView(
    avatarMenuAction: @Composable (TopAppBarActionsScope.() -> Unit),
    viewModel: InboxTabViewModel,
) {
    // Created here so the top bar and the end detector both read the same scroll position as the
    // LazyColumn.
    val listState = rememberLazyListState()
    ScreenScaffold(
        viewModel,
        null,
        topBar = {
            TopAppBar(
                title = {
                    TopAppBarTitle(text = viewModel.args.title, style = TalroMexTheme.typography.titleS)
                },
                lazyListState = listState,
                actions = {
                    avatarMenuAction()
                },
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.exclude(WindowInsets.navigationBars),
        innerContents = { innerPaddingModifier, screenStateWithContents ->
            val state = screenStateWithContents.contents

            ListScrollReachingEndDetector(
                listState = listState,
                onListScrollReachingEnd = {
                    viewModel.onListScrollReachingEnd()
                },
            )

            when {
                // Any non-empty header list shows the list. An empty one shows the placeholder,
                // whatever canLoad or loadingMore say.
                state.headers.isNotEmpty() -> LazyColumn(
                    state = listState,
                    modifier = Modifier
                        .padding(innerPaddingModifier)
                        .background(
                            color = TalroMexTheme.colors.backgroundPlain,
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Items are keyed by id so each swipe state stays with its header when rows
                    // are removed or reordered. Compose rejects duplicate keys, so ids must be
                    // unique.
                    items(items = state.headers, key = { it.id }) { header ->
                        val swipeToDismissBoxState = rememberSwipeToDismissBoxState(
                            confirmValueChange = remember(viewModel, header) {
                                { value: SwipeToDismissBoxValue ->
                                    if (value == SwipeToDismissBoxValue.EndToStart) {
                                        // Only a right-to-left swipe archives. The other direction
                                        // is also turned off below.
                                        viewModel.onArchive(id = header.id)
                                    }
                                    // Returning true accepts every target value, including a
                                    // return to Settled. Archiving is therefore a side effect, and
                                    // the swipe is never blocked.
                                    true
                                }
                            },
                        )
                        // The background reveals a red trash icon at the end edge as the row
                        // slides left. Swiping is enabled only when header.canArchive is true.
                        SwipeToDismissBox(
                            state = swipeToDismissBoxState,
                            backgroundContent = {
                                Box(
                                    Modifier
                                        .fillMaxSize()
                                        .padding(horizontal = 12.dp),
                                    contentAlignment = Alignment.CenterEnd,
                                ) {
                                    Icon(
                                        painter = Assets.Account.trash.getPainter(),
                                        contentDescription = null,
                                        tint = Color.Red,
                                    )
                                }
                            },
                            enableDismissFromStartToEnd = false,
                            enableDismissFromEndToStart = header.canArchive,
                        ) {
                            InboxCell(
                                header = header,
                                model = viewModel,
                            )
                        }
                    }

                    // The spinner row counts as a list item, so it is included in totalItemsCount
                    // when the detector checks the threshold.
                    if (state.canLoad || state.loadingMore) {
                        item {
                            Box(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                contentAlignment = Alignment.Center,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
                else -> ScreenPlaceholder(
                    illustration = Assets.EmptyState.inbox,
                    title = L10n.Conversations.NoData.title,
                    body = L10n.Conversations.NoData.description,
                )
            }
        },
    )
}

/**
 * Calls [onListScrollReachingEnd] once the last visible item gets close to the end of the list.
 */
@Composable
private fun ListScrollReachingEndDetector(
    listState: LazyListState,
    onListScrollReachingEnd: () -> Unit,
) {
    val listScrollReachingEnd by remember {
        // The boolean is derived so that only a change in its value, and not every scroll frame,
        // causes recomposition.
        derivedStateOf {
            // With no visible items, the index falls back to 0.
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            val totalItemCount = listState.layoutInfo.totalItemsCount
            // An empty list never triggers. For example, with 10 items and index 7 as the last
            // visible one, 7 + 2 + 1 = 10 >= 10, so the result is true.
            totalItemCount > 0 && lastVisibleItem + LIST_SCROLL_REACHING_END_ITEM_COUNT_THRESHOLD + 1 >= totalItemCount
        }
    }

    // The effect is keyed on the boolean, so the callback runs once each time it turns true. If a
    // loaded page still leaves the flag true, no further call happens until the flag goes false
    // and then true again.
    LaunchedEffect(listScrollReachingEnd) {
        if (listScrollReachingEnd) {
            onListScrollReachingEnd()
        }
    }
}
