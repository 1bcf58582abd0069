/*
 * Shows a modal bottom sheet for the given content and drives its visibility from whether content
 * is present. One remembered sheet state is shared between the sheet composable and the effect
 * that shows or hides it.
 */
package dk.talromex.screens.api

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ApiScreenBottomSheet(
    content: ApiScreenContents.BottomSheetContent?,
    onBottomSheetClosed: () -> Unit,
) {
    // Skipping the partially expanded state makes show() open the sheet fully.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )

    when (content) {
        is ApiScreenContents.BottomSheetContent.ParagraphItems -> {
            TextParagraphsScreenModalBottomSheet(
                sheetState = modalBottomSheetState,
                title = content.title,
                paragraphs = content.paragraphs,
                onBottomSheetClosed = onBottomSheetClosed,
            )
        }
        // With no content nothing is composed here, but the effect below still runs hide().
        null -> {
        }
    }

    // Keyed on content, so each change of content restarts the effect and opens or closes the
    // sheet to match.
    LaunchedEffect(content) {
        if (content != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
