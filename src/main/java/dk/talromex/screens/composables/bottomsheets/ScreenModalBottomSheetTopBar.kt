package dk.talromex.screens.composables.bottomsheets

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dk.talromex.R
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.DividerOnScrollTop
import dk.talromex.components.composables.TalroMexIcon
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

/**
 * A convenience Composable that automatically handles building an action bar based around the state of the
 * modal bottom sheet. This allows us to simply return a top bar from a Screen all the stateful logic for what the
 * top bar should do, based on the end consumers view of the world.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun ScreenModalBottomSheetTopBar(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String?,
) {
    // The scope is tied to this composition so the suspending hide() can start from a
    // non-suspending click handler.
    val coroutineScope = rememberCoroutineScope()
    // Unlike the scroll-aware overloads, this variant always shows the divider and adds bottom
    // spacing beneath it.
    Column(modifier = Modifier.padding(bottom = SpacingTokens.spacing2)) {
        ScreenModalBottomSheetTopBar(title, onBottomSheetClosed = {
            coroutineScope.launch {
                // hide() suspends until the sheet has animated away, so onBottomSheetClosed runs
                // only after that. If the scope is cancelled first, the CancellationException
                // skips the callback.
                sheetState.hide()
                onBottomSheetClosed()
            }
        })
        Divider()
    }
}

/**
 * A convenience Composable that automatically handles building an action bar based around the state of the
 * modal bottom sheet. This allows us to simply return a top bar from a Screen all the stateful logic for what the
 * top bar should do, based on the end consumers view of the world.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
fun ScreenModalBottomSheetTopBar(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    scrollState: ScrollState,
    title: String?,
) {
    val coroutineScope = rememberCoroutineScope()
    Column {
        ScreenModalBottomSheetTopBar(title = title, onBottomSheetClosed = {
            coroutineScope.launch {
                sheetState.hide()
                onBottomSheetClosed()
            }
        })
        // The divider follows the scroll state instead of always being drawn.
        DividerOnScrollTop(scrollState)
    }
}

@Composable
@Suppress("ktlint:standard:function-naming")
fun ScreenModalBottomSheetTopBar(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    lazyListState: LazyListState,
    title: String?,
) {
    val coroutineScope = rememberCoroutineScope()
    Column {
        ScreenModalBottomSheetTopBar(title = title, onBottomSheetClosed = {
            coroutineScope.launch {
                sheetState.hide()
                onBottomSheetClosed()
            }
        })
        // Same as the ScrollState overload, but for lazy lists.
        DividerOnScrollTop(lazyListState)
    }
}

/**
 * Row with an optional circular close button followed by the title.
 */
@Composable
@Suppress("ktlint:standard:function-naming")
private fun ScreenModalBottomSheetTopBar(
    title: String?,
    onBottomSheetClosed: (() -> Unit)?,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(all = SpacingTokens.spacing4),
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null callback leaves out the close button. The public overloads always pass one, so
        // only previews reach this branch.
        if (onBottomSheetClosed != null) {
            // clip comes before background so the gray fill is drawn as a 40dp circle rather than
            // a square.
            IconButton(
                modifier =
                    Modifier
                        .clip(TalroMexTheme.shapes.circle)
                        .background(TalroMexTheme.colors.backgroundGray10)
                        .size(40.dp),
                onClick = onBottomSheetClosed,
            ) {
                // The localized description labels the icon-only button for accessibility
                // services.
                TalroMexIcon(descriptorId = "nav-close", contentDescription = stringResource(R.string.gm_common_close))
            }
        }
        // A null title becomes empty text, so the Row still lays out a Text next to the button.
        Text(
            style = TalroMexTheme.typography.titleS,
            text = title ?: "",
        )
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewCloseOnly() {
    TalroMexThemePreview {
        // The trailing lambda becomes onBottomSheetClosed, giving a close button with no title.
        ScreenModalBottomSheetTopBar(null) {}
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewTitle() {
    TalroMexThemePreview {
        ScreenModalBottomSheetTopBar("Example title") {}
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewTitleNoClose() {
    TalroMexThemePreview {
        ScreenModalBottomSheetTopBar("Example title", null)
    }
}

@Preview
@Composable
private fun ScreenModalBottomSheetTopBarPreviewTitleSubtitle() {
    TalroMexThemePreview {
        ScreenModalBottomSheetTopBar("Example title") {
        }
    }
}
