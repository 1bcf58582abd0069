/*
 * Defines the commands the rental details view accepts beyond the generic ScreenView contract,
 * with the same args and contents types as the rest of this screen.
 */
package dk.talromex.screens.rental.details

import dk.talromex.domain.model.map.MapMarkerInfo
import dk.talromex.screens.ScreenView

interface RentalDetailsScreenView : ScreenView<RentalDetailsScreenArgs, RentalDetailsScreenContents> {
  fun showUserActions(firstName: String, streamId: Long?, mobile: String?)
  fun showCallSupportDialog(supportPhoneNumber: String)
  fun showRejectConfirmationDialog()
  fun setMapMarker(mapMarkerInfo: MapMarkerInfo)
  fun zoomMap(value: Float)
  /**
   * The continue action comes in as a callback, so the dialog decides when that path runs.
   */
  fun showWarningDialog(title: String, message: String, onContinue: () -> Unit)
  fun showBlockedDialog(title: String, message: String)
}
