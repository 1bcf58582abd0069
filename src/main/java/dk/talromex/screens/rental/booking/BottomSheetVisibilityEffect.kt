package dk.talromex.screens.rental.booking

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Which call runs is decided only by whether content is present: non-null content calls show(), null
 * calls hide().
 */
class BottomSheetVisibilityEffect(
  private val bottomSheetContent: RentalBookingRentalDetailsScreenContents.BottomSheetContent?,
  private val modalBottomSheetState: SheetState
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    if (bottomSheetContent != null) modalBottomSheetState.show() else modalBottomSheetState.hide()
  }
}
