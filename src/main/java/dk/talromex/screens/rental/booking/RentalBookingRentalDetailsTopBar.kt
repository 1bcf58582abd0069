/*
 * Builds the details screen's top app bar from the title in
 * RentalBookingRentalDetailsActivityComposables, the shared lazyListState and a single close
 * navigation action from RentalBookingRentalDetailsCloseAction.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState

internal class RentalBookingRentalDetailsTopBar(
    private val lazyListState: LazyListState,
    private val activity: RentalBookingRentalDetailsActivity
) {

   @Composable
   operator fun invoke(
       screenScaffold: ColumnScope,
       it: ScreenState<RentalBookingRentalDetailsScreenContents>
   ) {
       // TopAppBar is called inside the scaffold's ColumnScope, so it lays out as a child of that
       // column.
       with(screenScaffold) {
           TopAppBar(
               RentalBookingRentalDetailsActivityComposables.topAppBarTitle,
               lazyListState,
               navigationActions = {
                   RentalBookingRentalDetailsCloseAction(activity)(this)
               }
           )
       }
   }
}
