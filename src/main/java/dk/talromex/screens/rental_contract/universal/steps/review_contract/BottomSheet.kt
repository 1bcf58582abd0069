/*
 * Shows a modal bottom sheet for the review-contract step, driven only by whether
 * bottomSheetContent is null. Paragraph content is rendered as text paragraphs, and tapping a link
 * opens it in a web-view screen with an empty title. A LaunchedEffect keyed on the content opens
 * or hides the sheet whenever that value changes.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenScope
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenScope.BottomSheet(
    bottomSheetContent: RentalContractReviewContractScreenContents.BottomSheetContent?,
    onBottomSheetClosed: () -> Unit,
) {
    // skipPartiallyExpanded means the sheet opens straight to its expanded state and has no
    // half-expanded stop.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    when (bottomSheetContent) {
        is RentalContractReviewContractScreenContents.BottomSheetContent.ParagraphItems ->
            TextParagraphsScreenModalBottomSheet(
                onBottomSheetClosed = onBottomSheetClosed,
                sheetState = modalBottomSheetState,
                null,
                paragraphs = bottomSheetContent.paragraphs,
                onLinkClicked = {
                    navigate(
                        ScreenNavigation.Start(
                            SimpleTalroMexWebViewScreenArgs(
                                title = "",
                                url = it
                            )
                        )
                    )
                }
            )

        // With no content nothing is composed here, but the effect below still runs and hides the
        // sheet.
        null -> Unit
    }

    // Show the sheet while there is content, hide it otherwise.
    LaunchedEffect(bottomSheetContent) {
        if (bottomSheetContent != null) {
            modalBottomSheetState.show()
        } else {
            modalBottomSheetState.hide()
        }
    }
}
