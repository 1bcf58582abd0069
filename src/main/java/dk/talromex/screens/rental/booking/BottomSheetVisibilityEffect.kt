package dk.talromex.screens.rental.booking

import H0.D0_2
import kotlinx.coroutines.CoroutineScope

/**
 * Which call runs is decided only by whether content is present: non-null content calls p, null
 * calls k.
 */
class BottomSheetVisibilityEffect(
  private val bottomSheetContent: RentalBookingRentalDetailsScreenContents.BottomSheetContent?,
  private val modalBottomSheetState: D0_2
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    if (bottomSheetContent != null) modalBottomSheetState.p() else modalBottomSheetState.k()
  }
}
