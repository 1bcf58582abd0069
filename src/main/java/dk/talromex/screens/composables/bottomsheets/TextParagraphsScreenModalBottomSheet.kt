/*
 * Shows text paragraphs in a modal bottom sheet using the same three-slot ScreenModalBottomSheet
 * layout: top bar, scrolling LazyColumn body and bottom area. A single LazyListState created here
 * ties the top bar, list and DividerOnScrollBottom to one scroll position. onLinkClicked is only
 * passed through to paragraphItemsIndexed along with the paragraphs, and no state is held in this
 * function.
 */
package dk.talromex.screens.composables.bottomsheets

import io.ktor.http.Url
import androidx.compose.material3.SheetState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.composables.DividerOnScrollBottom
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.paragraphItemsIndexed
import androidx.compose.foundation.layout.ColumnScope

/**
 * onLinkClicked defaults to a no-op lambda. bottomContent is drawn after the divider, so with its
 * default only the divider appears.
 */
@Composable
fun TextParagraphsScreenModalBottomSheet(
    onBottomSheetClosed: () -> Unit,
    sheetState: SheetState,
    title: String?,
    paragraphs: List<Paragraph>,
    onLinkClicked: (Url) -> Unit = {},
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
                modifier = Modifier.padding(horizontal = SpacingTokens.spacing4),
                state = lazyListState,
                contentPadding = PaddingValues(vertical = SpacingTokens.spacing4),
            ) {
                // The horizontal padding on the modifier stays fixed at the sides of the column.
                // The vertical contentPadding lies inside the scroll area, so the top and bottom
                // gaps scroll together with the paragraphs.
                paragraphItemsIndexed(
                    paragraphs = paragraphs,
                    onLinkClicked = onLinkClicked,
                )
            }
        },
        bottomContent = {
            DividerOnScrollBottom(lazyListState)
            bottomContent()
        },
    )
}
