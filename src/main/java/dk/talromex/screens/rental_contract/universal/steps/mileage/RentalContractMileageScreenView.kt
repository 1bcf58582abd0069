/*
 * Declares the mileage step's screen view, which can also show a popup menu for a given photo
 * state.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import dk.talromex.screens.ScreenView

interface RentalContractMileageScreenView :
    ScreenView<RentalContractMileageScreenArgs, RentalContractMileageScreenContents> {
    fun showPopupMenu(photoState: RentalContractMileageScreenContentsPhotoState)
}
