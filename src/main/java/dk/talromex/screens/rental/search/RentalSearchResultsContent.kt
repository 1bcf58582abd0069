/*
 * Draws the rental search results body for the current mode inside a box with constraints, picking
 * a map view or a list view drawn by the activity, then lays the mode-switch floating button over
 * it at the bottom center. One bottom padding is worked out first and shared by the chosen view
 * and the button. In list mode it is the navigation bar padding; in map mode it follows the bottom
 * sheet height.
 */
package dk.talromex.screens.rental.search

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.SpacingTokens
import androidx.compose.foundation.lazy.LazyListState

@OptIn(ExperimentalMaterial3Api::class)
class RentalSearchResultsContent(private val contents: RentalSearchResultsScreenContents,
                                               private val navigationBarsBottomPadding: Dp,
                                               private val activity: RentalSearchResultsActivity,
                                               private val lazyListState: LazyListState,
                                               private val scaffoldState: BottomSheetScaffoldState,
                                               private val lockUserScroll: (shouldLock: Boolean) -> Unit,
                                               private val bottomSheetHeightDpDelegate: State<Dp>) {


    /**
     * Must be called from inside a BoxWithConstraints content lambda, because that scope supplies
     * maxHeight for the map and the bottom-center alignment for the button.
     */
    @Composable
    fun invoke(boxWithConstraintsScope: BoxWithConstraintsScope) {
        // In map mode the content is padded by the bottom sheet, but never less than the navigation bar
        val bottomPadding: Dp = when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.MAP -> {
                // This takes the larger of sheet height and bar padding; equal values fall to the
                // bar padding. For example, a 40dp sheet with 48dp bar padding gives 48dp, and a
                // 300dp sheet gives 300dp.
                if (bottomSheetHeightDpDelegate.value <= navigationBarsBottomPadding) {
                    navigationBarsBottomPadding
                } else {
                    bottomSheetHeightDpDelegate.value
                }
            }
            RentalSearchResultsMode.LIST -> navigationBarsBottomPadding
        }

        // Only the map view gets the scaffold state, the scroll-lock callback and maxHeight; the
        // list view gets the lazy list state instead.
        when (contents.rentalSearchResultsMode) {
            RentalSearchResultsMode.MAP -> {
                activity.ResultsMapView(contents = contents, scaffoldState = scaffoldState, bottomPadding = bottomPadding, lockUserScroll = lockUserScroll, modifier = Modifier.fillMaxSize(), maxHeight = boxWithConstraintsScope.maxHeight)
            }

            RentalSearchResultsMode.LIST -> {
                activity.ResultsListView(contents = contents, lazyListState = lazyListState, modifier = Modifier.fillMaxSize(), bottomPadding = bottomPadding)
            }
        }

        // The floating button sits above the bottom padding, at most 150dp from the bottom
        val bottomViewPosition = (bottomPadding + SpacingTokens.spacing4).coerceAtMost(150.dp)
        // align is only reachable in the box scope, hence the with block. For example, 300dp of
        // map padding gives a 150dp offset, while 48dp of bar padding gives 48dp plus spacing4
        // unless that passes 150dp.
        activity.SwitchModeFloatingButton(contents, with(boxWithConstraintsScope) {
            Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = bottomViewPosition)
        })
    }
}
