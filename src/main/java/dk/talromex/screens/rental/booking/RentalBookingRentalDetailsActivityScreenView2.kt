package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBar
import dk.talromex.screens.ScreenState
import o0.f_2
import p0.B_2

internal class RentalBookingRentalDetailsActivityScreenView2(
    private val lazyListState: B_2,
    private val activity: RentalBookingRentalDetailsActivity
) {

   /**
    * A top app bar with a close action.
    */
   @Composable
   operator fun invoke(
       screenScaffold: f_2,
       it: ScreenState<RentalBookingRentalDetailsScreenContents>
   ) {
       // The title comes from a fixed lambda with no captures. lazyListState is the screen's list
       // state, passed on as is.
       dk.talromex.components.composables.TopAppBar(
           RentalBookingRentalDetailsActivityComposableSingletons.`lambda-1`,
           lazyListState,
           navigationActions = {
               RentalBookingRentalDetailsActivityScreenView21(activity)(this)
           }
       )
   }
}
