/*
 * Declares the screen-specific display calls the presenter makes beyond the generic ScreenView:
 * placing the car and the user on the map and showing a lock or unlock success alert.
 */
package dk.talromex.screens.rental_ad.keylessstatus

import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionSuccess
import dk.talromex.backend.model.domain.rental.RentalAdKeylessStatus
import dk.talromex.screens.ScreenView

interface RentalAdKeylessStatusScreenView : ScreenView<RentalAdKeylessStatusScreenArgs, RentalAdKeylessStatusScreenContents> {
    // region View ================================================================================
    fun showCarLocation(position: RentalAdKeylessStatus.Position)

    fun showLockSuccessAlert(alert: RentalAdKeylessActionSuccess.Alert)

    /**
     * The presenter only ever passes true.
     */
    fun showUserLocation(show: Boolean)
    // endregion ==================================================================================
}
