/*
 * Shows a list of single-choice items in a modal bottom sheet by filling the three slots of
 * ScreenModalBottomSheet: a top bar, a scrolling LazyColumn body and a bottom area. One
 * LazyListState created here is handed to the top bar, the list and DividerOnScrollBottom. No
 * selection state is kept here. selectedPosition and selectedPositionListener go straight to
 * singleChoiceItemsIndexed, so the caller owns the chosen index.
 */
package dk.talromex.screens.composables.bottomsheets

import androidx.compose.material3.SheetState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.singleChoiceItemsIndexed
import dk.talromex.domain.model.SingleChoiceItem
import androidx.compose.foundation.layout.ColumnScope

/**
 * The caller's bottomContent runs in a ColumnScope after the divider. Its empty default leaves
 * only the divider in the bottom slot.
 */
@Composable
fun SingleChoiceItemsScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String?,
    choices: List<SingleChoiceItem>,
    selectedPosition: Int,
    selectedPositionListener: (Int) -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit = {},
) {
    // Shared by the top bar, the list and the bottom divider so they react to the same scroll position
    val lazyListState = rememberLazyListState()
    ScreenModalBottomSheet(
        onBottomSheetClosed = onBottomSheetClosed,
        sheetState = sheetState,
        topContent = {
            ScreenModalBottomSheetTopBar(
                onBottomSheetClosed,
                sheetState,
                lazyListState,
                title,
            )
        },
        bodyContent = {
            LazyColumn(
                state = lazyListState,
                contentPadding = PaddingValues(vertical = SpacingTokens.spacing2),
            ) {
                // The choices list and selected index are passed through unchanged.
                singleChoiceItemsIndexed(
                    choices,
                    selectedPosition,
                    selectedPositionListener,
                )
            }
        },
        bottomContent = {
            DividerOnScrollBottom(lazyListState)
            bottomContent()
        },
    )
}
