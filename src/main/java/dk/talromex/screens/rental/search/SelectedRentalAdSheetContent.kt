/*
 * Shows the selected rental ad in the bottom sheet and writes the measured sheet height into the
 * shared bottomSheetHeightDp state. The sheet's expansion follows the selection state, but only in
 * MAP mode. With no contents or no selection, the height becomes 0dp. With no contents, in LIST
 * mode, or with no selection, the sheet is hidden.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.navigationBarsPadding

@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ComplexMethod", "LongParameterList")
internal class SelectedRentalAdSheetContent(
    private val density: Density,
    private val scaffoldState: BottomSheetScaffoldState,
    private val bottomSheetDragHandleTopPadding: Float,
    private val bottomSheetDragHandleHeight: Float,
    private val bottomSheetDragHandleBottomPadding: Float,
    private val bottomSheetHeightDp: MutableState<Dp>,
    private val activity: RentalSearchResultsActivity,
) {
    @Composable
    operator fun invoke(screenBottomSheetScaffold: ColumnScope, screenState: ScreenState<RentalSearchResultsScreenContents>) {
        val contents = screenState.contentsOrNull()
        val rentalAdSelection = contents?.rentalAdSelection
        // A height of 0dp tells readers of bottomSheetHeightDp that no sheet content is shown.
        if (contents == null || rentalAdSelection == null) {
            bottomSheetHeightDp.value = 0.dp
        } else {
            // Wrapping the RentalAdListingWithDistanceView in a Box so it's possible to read the height of it
            // for the height of the bottom sheet
            Box(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        val bottomSheetHeightDpVal = with(density) {
                            // The unclipped layout size is used, so a partly off-screen box
                            // reads its full height. For example, 120dp content plus 8, 4 and 8dp of
                            // handle spacing gives 140dp.
                            layoutCoordinates.size.height.toDp() +
                                bottomSheetDragHandleTopPadding.dp +
                                bottomSheetDragHandleHeight.dp +
                                bottomSheetDragHandleBottomPadding.dp
                        }
                        // This runs on every layout pass, but a state write only triggers readers
                        // when the Dp value actually changes.
                        bottomSheetHeightDp.value = bottomSheetHeightDpVal
                    },
            ) {
                // The navigation bar and bottom padding are applied inside the measured Box, so
                // they count toward the reported sheet height.
                activity.RentalAdListingWithDistanceView(
                    contents = contents,
                    rentalAdListing = rentalAdSelection.rentalAdListing,
                    modifier = Modifier.navigationBarsPadding()
                        .padding(
                            start = SpacingTokens.spacing2,
                            end = SpacingTokens.spacing2,
                            bottom = SpacingTokens.spacing2,
                        ),
                )
            }
        }

        // In LIST mode the state becomes null, whatever the selection holds, which hides the
        // sheet.
        val rentalAdSelectionState: RentalSearchResultsScreenContents.RentalAdSelection.State? =
            when (contents?.rentalSearchResultsMode) {
                RentalSearchResultsMode.MAP -> rentalAdSelection?.state
                RentalSearchResultsMode.LIST, null -> null
            }

        val coroutineScope = rememberCoroutineScope()

        // The animation is launched in the remembered scope rather than the effect's own scope.
        // That way, a running expand or hide is not cancelled when the key changes and the effect
        // restarts.
        LaunchedEffect(rentalAdSelectionState) {
            coroutineScope.launch {
                when (rentalAdSelectionState) {
                    // SELECTING also expands fully, and the map content waits for this Expanded
                    // value before it scrolls the selected marker into view.
                    RentalSearchResultsScreenContents.RentalAdSelection.State.SELECTING,
                    RentalSearchResultsScreenContents.RentalAdSelection.State.EXPANDED,
                    -> scaffoldState.bottomSheetState.expand()

                    RentalSearchResultsScreenContents.RentalAdSelection.State.PARTIALLY_EXPANDED ->
                        scaffoldState.bottomSheetState.partialExpand()

                    // A null state, from LIST mode, missing contents or no selection, hides the
                    // sheet just like HIDDEN.
                    RentalSearchResultsScreenContents.RentalAdSelection.State.HIDDEN,
                    null,
                    -> scaffoldState.bottomSheetState.hide()
                }
            }
        }
    }
}
