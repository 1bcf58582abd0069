/*
 * Holds three drag-handle dimensions and, when called like a function inside composition, passes
 * them unchanged to BottomSheetDragHandle.
 */
package dk.talromex.screens.rental.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import dk.talromex.screens.composables.bottomsheets.BottomSheetDragHandle

internal class ResultsSheetDragHandle(
    private val bottomSheetDragHandleHeight: Dp,
    private val bottomSheetDragHandleTopPadding: Dp,
    private val bottomSheetDragHandleBottomPadding: Dp
) {

    /**
     * As an invoke operator, an instance is drawn by writing handle() from another composable, so
     * the sizes are fixed once and not passed at each call.
     */
    @Composable
    operator fun invoke() {
        BottomSheetDragHandle(
            height = bottomSheetDragHandleHeight,
            topPadding = bottomSheetDragHandleTopPadding,
            bottomPadding = bottomSheetDragHandleBottomPadding
        )
    }

}
