/*
 * Renders the inbox tab as a scaffolded screen with a collapsing top app bar and a lazy list of
 * stream headers, where each row can be swiped from end to start to archive it. A spinner row is
 * added at the end while more items can be loaded or are loading. InboxTabView reads the headers
 * from the screen state that ScreenScaffold hands to its content lambda. It forwards clicks,
 * archive swipes and reaching the end of the list to the view model. ListScrollReachingEndDetector
 * watches the same LazyListState as the list, and the top bar and the list share one nested scroll
 * connection, so scrolling the list drives the bar.
 */
package dk.talromex.screens_mvvm.main

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.Text
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.stream.overview.StreamHeader
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.view.widget.SpinnerView
import dk.talromex.view.widget.component.stream.StreamHeaderCell
import kotlinx.coroutines.CoroutineScope

/**
 * Counts how many items from the end of the list the load-more callback fires. With 20 items it
 * fires once index 17 is visible, because 17 + 1 + 2 = 20.
 */
private const val LIST_SCROLL_REACHING_END_ITEM_COUNT_THRESHOLD: Int = 2

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: InboxTabViewModel,
) {
    // The connection is remembered so it survives recomposition. Passing the same instance to the
    // top bar and to the list's nestedScroll lets the list's scroll deltas collapse and expand the
    // bar.
    val topAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection =
        rememberTalroMexTopAppBarNestedScrollConnection()

    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            TalroMexTopAppBar(
                title = {
                    Title(
                        text = viewModel.args.title,
                        style = TalroMexTypography.BASE.mediumTitle,
                    )
                },
                talroMexTopAppBarNestedScrollConnection = topAppBarNestedScrollConnection,
                systemUiController = systemUiController,
                actions = avatarMenuAction,
            )
        },
    ) { innerPaddingModifier: PaddingValues, screenStateWithContents: ScreenState.ScreenStateWithContents<InboxTabScreenContents> ->
        val contents: InboxTabScreenContents = screenStateWithContents.contents
        // This one state is read by the detector below and drives the LazyColumn, so both see the
        // same scroll position and layout info.
        val listState: LazyListState = rememberLazyListState()

        // The callback is remembered per view model so it keeps the same lambda instance across
        // recompositions. A new lambda each time would change the detector's remember and
        // LaunchedEffect keys, restart the effect, and call load-more again while the list stays
        // near its end.
        ListScrollReachingEndDetector(
            listState = listState,
            onListScrollReachingEnd = remember(viewModel) { { viewModel.onListScrollReachingEnd() } },
        )

        Column {
            LazyColumn(
                modifier = Modifier
                    .padding(innerPaddingModifier)
                    .background(color = TalroMexTheme.colors.backgroundPlain)
                    .nestedScroll(connection = topAppBarNestedScrollConnection),
                state = listState,
            ) {
                // Items are keyed by header id, so remembered per-item state such as the dismiss
                // state follows its header rather than its position when headers are added or
                // removed.
                items(
                    items = contents.headers,
                    key = { header: StreamHeader -> header.id },
                ) { header: StreamHeader ->
                    val dismissState: DismissState = rememberDismissState(
                        confirmStateChange = { dismissValue ->
                            if (dismissValue == DismissValue.DismissedToStart) {
                                // Archiving is requested from inside the confirm callback, so it
                                // runs when the swipe to start is confirmed. The callback then
                                // returns true, and the row stays in the dismissed state. Any
                                // value other than DismissedToEnd is accepted; DismissedToEnd is
                                // rejected.
                                viewModel.onArchive(header.id)
                            }

                            dismissValue != DismissValue.DismissedToEnd
                        },
                    )

                    // Only end-to-start swipes are enabled, so a swipe can never produce
                    // DismissedToEnd.
                    SwipeToDismiss(
                        state = dismissState,
                        directions = setOf(DismissDirection.EndToStart),
                        background = {
                            if (dismissState.dismissDirection == DismissDirection.EndToStart) {
                                // The background is drawn only while dismissDirection is
                                // EndToStart, which is the case during a swipe in that direction.
                                // The outer padding insets the red area horizontally from the row
                                // edges.
                                Box(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(horizontal = TalroMexSpacings.spacing4),
                                ) {
                                    // The background is clipped to the same default shape as the
                                    // cell on top of it, and its content is aligned to the end.
                                    // The icon and label therefore sit on the side that the swipe
                                    // uncovers first.
                                    Row(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clip(shape = TalroMexTheme.shapes.default)
                                            .background(color = TalroMexTheme.colors.backgroundRed60)
                                            .padding(horizontal = TalroMexSpacings.spacing4),
                                        horizontalArrangement = Arrangement.End,
                                        verticalAlignment = Alignment.CenterVertically,
                                    ) {
                                        Column(
                                            verticalArrangement = Arrangement.spacedBy(
                                                space = TalroMexSpacings.spacing1,
                                            ),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                        ) {
                                            Icon(
                                                painter = painterResource(
                                                    id = Assets.Stream.archive.drawableResId,
                                                ),
                                                contentDescription = L10n.Conversations.Archive.Action.title,
                                                tint = TalroMexTheme.colors.foregroundGray0,
                                            )

                                            Text(
                                                text = L10n.Conversations.Archive.Action.title,
                                                color = TalroMexTheme.colors.foregroundGray0,
                                                style = TalroMexTypography.BASE.regularTitle,
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        dismissContent = {
                            Cell(
                                style = Cell.Style.Regular(),
                                modifier = Modifier
                                    .clip(shape = TalroMexTheme.shapes.default)
                                    .background(color = TalroMexTheme.colors.backgroundPlain),
                                content = {
                                    AndroidView(
                                        factory = { context: Context ->
                                            StreamHeaderCell(
                                                context = context,
                                            ).apply {
                                                // Clears the view's own padding so its spacing comes
                                                // only from the surrounding Compose modifiers and
                                                // Cell.
                                                setPadding(0, 0, 0, 0)
                                            }
                                        },
                                        modifier = Modifier.fillMaxWidth(),
                                        update = { streamHeaderCell: StreamHeaderCell ->
                                            streamHeaderCell.bind(header)
                                        },
                                    )
                                },
                                onClick = { viewModel.onHeaderClicked(header.id) },
                            )
                        },
                    )
                }

                // The spinner item counts toward totalItemsCount, so the detector's threshold
                // includes it. With the spinner present, being near the end means being near the
                // spinner.
                if (contents.canLoad || contents.loadingMore) {
                    item {
                        // The SpinnerView constructor taking a Context serves as the factory.
                        // Update sets LOADING on every recomposition, so the spinner never shows
                        // another state here.
                        AndroidView(
                            factory = ::SpinnerView,
                            modifier = Modifier
                                .padding(TalroMexSpacings.spacing4)
                                .fillMaxWidth()
                                .height(32.dp)
                                .align(Alignment.CenterHorizontally),
                            update = { spinnerView: SpinnerView ->
                                spinnerView.setState(SpinnerView.State.LOADING)
                            },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Calls onListScrollReachingEnd when the last visible item comes within the threshold of the
 * list's end. It calls it once each time that condition turns true, not on every scroll frame.
 */
@Composable
fun ListScrollReachingEndDetector(
    listState: LazyListState,
    onListScrollReachingEnd: () -> Unit,
) {
    // When nothing is visible the index falls back to 0. For an empty list the itemsCount > 0
    // check below keeps shouldLoadMore false.
    val lastVisibleItemIndex: Int =
        listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
    val itemsCount: Int = listState.layoutInfo.totalItemsCount
    // The end counts as reached once the last visible item is within the threshold of the list's end.
    val shouldLoadMore: Boolean = itemsCount > 0 &&
        lastVisibleItemIndex + 1 + LIST_SCROLL_REACHING_END_ITEM_COUNT_THRESHOLD >= itemsCount
    // The effect body is remembered with the same keys as the LaunchedEffect, so the body captured
    // by a run matches that run's shouldLoadMore. It only calls back when shouldLoadMore is true,
    // so a restart caused by the value turning false does nothing.
    val onListScrollReachingEndEffect: suspend CoroutineScope.() -> Unit =
        remember<suspend CoroutineScope.() -> Unit>(shouldLoadMore, onListScrollReachingEnd) {
            {
                if (shouldLoadMore) {
                    onListScrollReachingEnd()
                }
            }
        }

    // The effect restarts only when shouldLoadMore or the callback changes. It fires on the first
    // composition if a short list already meets the threshold, and again on each false-to-true
    // change. If appended items leave the list still near its end, the value stays true and no new
    // call happens.
    LaunchedEffect(shouldLoadMore, onListScrollReachingEndEffect)
}
